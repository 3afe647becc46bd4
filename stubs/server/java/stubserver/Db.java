// Stand-in for the app's backend: its in-memory tables (users, tokens, SMS codes, captchas, records, files) and seed data.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.utils.Encryptor;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.StubServer.j;

public final class Db {
    public static final String FREE = "免费会员", VIP = "高级会员";
    static JSONObject seed;
    /** Record tables by name: "users", "goods", "boats", "boattrades", "trades", "records", "history", ... */
    static final Map<String, List<JSONObject>> tables = new HashMap<>();
    static final Map<String, Integer> tokens = new HashMap<>();
    static final Set<String> kicked = new HashSet<>();
    static final Map<String, String> sms = new HashMap<>(), captcha = new HashMap<>();
    /** Served files by path: /idimg/<userid>.jpg (avatars), /upload/<n>.jpg. */
    static final Map<String, byte[]> files = new HashMap<>();
    static String lastSms, lastCaptcha;
    static int seq;
    static final Random rnd = new Random();

    static synchronized void reset() throws Exception {
        tables.clear();
        tokens.clear();
        kicked.clear();
        sms.clear();
        captcha.clear();
        files.clear();
        lastSms = lastCaptcha = null;
        seq = 100;
        try (InputStream in = Db.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public static JSONObject seed() {
        return seed;
    }

    public static int nextId() {
        return ++seq;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Records of a table whose int field equals v. */
    public static List<JSONObject> where(String table, String field, int v) {
        return table(table).stream().filter(o -> o.getIntValue(field) == v).collect(Collectors.toList());
    }

    public static JSONObject byId(String table, int id) {
        List<JSONObject> l = where(table, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- users ----
    public static JSONObject user(int id) {
        List<JSONObject> l = where("users", "userid", id);
        return l.isEmpty() ? null : l.get(0);
    }

    static JSONObject byAccount(String account) {
        for (JSONObject u : table("users")) if (u.getString("account").equalsIgnoreCase(account)) return u;
        return null;
    }

    static List<JSONObject> byMobile(String mobile) {
        return table("users").stream().filter(u -> u.getString("mobile").equals(mobile)).collect(Collectors.toList());
    }

    static JSONObject addUser(String account, String password, String mobile) {
        JSONObject u = j("userid", nextId(), "account", account, "password", password, "mobile", mobile, "name", account,
                "sex", "男", "lx", "货主", "gs", "个人", "qymc", "", "hy", "", "qyjj", "", "zycp", "", "qq", "", "dh", "",
                "sf", "", "city", "", "email", "", "addr", "", "www", "", "fax", "", "cimg", "", "openid", "",
                "regtime", now(), "level", FREE, "enddate", "", "balance", 0);
        table("users").add(u);
        return u;
    }

    static void setVip(JSONObject u, boolean vip) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        u.put("level", vip ? VIP : FREE);
        u.put("enddate", vip ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()) : "");
    }

    static boolean vip(JSONObject u) {
        return u != null && !u.getString("level").contains("免");
    }

    /** The phone a viewer may see: its own, or any when VIP; otherwise the "会员到期" mask. */
    static String phoneFor(JSONObject viewer, JSONObject u) {
        if (u == null) return "";
        return viewer != null && (viewer == u || vip(viewer)) ? u.getString("mobile") : "会员到期";
    }

    static String name(int uid) {
        JSONObject u = user(uid);
        return u == null ? "" : u.getString("name");
    }

    // ---- sessions ----
    static String login(JSONObject u) {
        int uid = u.getIntValue("userid");
        logout(uid);
        String t = "T" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return t;
    }

    /** Ends the user's sessions; their tokens then get E_Error_User_Not_Exist. */
    static void logout(int uid) {
        tokens.entrySet().removeIf(e -> {
            if (e.getValue() == uid) kicked.add(e.getKey());
            return e.getValue() == uid;
        });
    }

    /** The user of the request's token, or the session-error reply. */
    static JSONObject me(StubServer.Req r) {
        String t = r.get("token");
        Integer uid = tokens.get(t);
        JSONObject u = uid == null ? null : user(uid);
        if (u != null) return u;
        throw new StubServer.Fail(kicked.contains(t) ? StubServer.err("E_Error_User_Not_Exist", "你已经在别处登陆")
                : StubServer.err("E_Error_User_Not_Login", "登录会话已过期，请重新登录"));
    }

    static JSONObject meOrNull(StubServer.Req r) {
        Integer uid = tokens.get(r.get("token"));
        return uid == null ? null : user(uid);
    }

    // ---- codes ----
    static String newSms(String phone) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, c);
        return lastSms = c;
    }

    /** Checks and uses up the SMS code last sent to the phone. */
    static boolean smsOk(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(sms.get(phone))) return false;
        sms.remove(phone);
        return true;
    }

    static String newCaptcha(String sid) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 4; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32)));
        captcha.put(sid, b.toString());
        return lastCaptcha = b.toString();
    }

    /** Checks and uses up the picture captcha of the request's session. */
    static boolean captchaOk(StubServer.Req r) {
        String c = captcha.remove(r.sid);
        return c != null && c.equalsIgnoreCase(r.get("pcode"));
    }

    /** Decrypts a field the app encrypted with its Encryptor; "" when it can't. */
    static String dec(String s) {
        try {
            return s == null || s.isEmpty() ? "" : Encryptor.getInstance().decrypt(s);
        } catch (Exception e) {
            return "";
        }
    }

    /** Keeps the app's session-error markers out of user text echoed back. */
    static String clean(String s) {
        return s.replace("E_Error_", "E_Err_");
    }

    static String store(byte[] b, String base) {
        String p = "/upload/" + nextId() + ".jpg";
        files.put(p, b);
        return base + p;
    }
}
