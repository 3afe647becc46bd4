// Stand-in for the app's backend: match centre, enquiries and the rules shared by goods, boat sources and trades
// (paging, filters, matching, daily quotas, detail-view quota, top billing, publish/delete/toggle).
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

public final class HomeApi {
    static final int FREE_POSTS = 5, FREE_VIEWS = 20, FREE_ENQUIRIES = 10, MAX_TOPS = 3;
    static final double POST_PRICE = 5, VIEW_PRICE = 1, TOP_PRICE = 10;
    static final List<String> DURATION = Arrays.asList("一星期", "半月", "一个月", "三个月", "半年", "一年", "永久"),
            DAYS = Arrays.asList("7", "15", "30", "90", "180", "365", "7788"),
            ETYPES = Arrays.asList("货源信息", "船源信息", "船舶交易", "资源商贸"), TABLES = Arrays.asList("goods", "boats", "boattrades", "trades");
    static final Comparator<JSONObject> ORDER = Comparator.comparing((JSONObject o) -> !top(o))
            .thenComparing((JSONObject o) -> o.getString("time"), Comparator.reverseOrder()).thenComparing(o -> -o.getIntValue("id"));
    private static final Pattern NUM = Pattern.compile("\\d+(\\.\\d+)?");

    static void init() {
        on(ApiConfig.MY_MATCH_CENTER_URL, r -> {
            JSONObject me = Db.me(r);
            int uid = uid(me);
            List<JSONObject> g = new ArrayList<>(), b = new ArrayList<>(), d = new ArrayList<>(), t = new ArrayList<>();
            for (JSONObject o : mine("goods", uid)) g.add(count(pick(o, "id", "title", "hwzl", "szd=sfqx", "cfcity=CFCity", "time"), "goods", o));
            for (JSONObject o : mine("boats", uid)) b.add(count(pick(o, "id", "cpdw", "szg", "city", "mdg", "time"), "boats", o));
            for (JSONObject o : mine("boattrades", uid)) d.add(count(pick(o, "id", "load1", "type", "dateandtime=time"), "boattrades", o));
            for (JSONObject o : mine("trades", uid)) t.add(TradeApi.row(r, o));
            return j("message", "ok", "myhy", sec(g), "mycy", sec(b), "mycbjy", sec(d), "ds", sec(t));
        });
        on(ApiConfig.ENQUIRY_ADD_URL, r -> {
            JSONObject me = Db.me(r);
            int uid = uid(me), k = ETYPES.indexOf(r.get("etype"));
            JSONObject o = k < 0 ? null : Db.byId(TABLES.get(k), r.num("xxid", 0));
            if (o == null) return e("E_Enquiry_ERROR_NODATA", "信息不存在");
            if (o.getIntValue("userid") == uid) return e("E_Enquiry_ERROR_SELF", "不能对自己发布的信息询价");
            List<JSONObject> mine = Db.where("enquiries", "userid", uid);
            if (mine.stream().anyMatch(x -> x.getIntValue("xxid") == o.getIntValue("id") && r.get("etype").equals(x.getString("etype"))))
                return e("E_Enquiry_ERROR_REPEAT", "不要重复添加询价信息");
            if (!Db.vip(me) && mine.stream().filter(x -> x.getString("etime").startsWith(today())).count() >= FREE_ENQUIRIES)
                return e("E_Enquiry_ERROR_LIMIT_COUNT", "免费会员每天最多询价" + FREE_ENQUIRIES + "次，开通高级会员不限次数");
            Db.table("enquiries").add(j("id", Db.nextId(), "title", title(k, o), "etype", r.get("etype"), "xxid", o.getIntValue("id"),
                    "descrip", Db.clean(r.get("descrip")), "etime", Db.now(), "price", (int) num(r.get("price")), "userid", uid,
                    "otherid", o.getIntValue("userid"), "status", "有效"));
            return j("message", "OK", "result", "订单预约成功");
        });
    }

    // ---- test hook ----

    /** Adds a record as if the user had published it (table goods, boats, boattrades or trades; fields as the publish endpoints store them). */
    public static JSONObject post(String table, int userid, Map<String, ?> fields) {
        String now = Db.now();
        JSONObject o = j("id", Db.nextId(), "userid", userid, "time", now, "ctime", now, "topdate", "", "hits", 0, "tradeok", 0);
        o.putAll(fields);
        Db.table(table).add(o);
        return o;
    }

    // ---- records ----

    static int uid(JSONObject u) {
        return u.getIntValue("userid");
    }

    static String today() {
        return Db.now().substring(0, 10);
    }

    /** Request fields as stored ("stored=request" or a same name; absent ones "" or, with keep, left out); dates get a time, durations become day keys. */
    static Map<String, Object> form(StubServer.Req r, boolean keep, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) {
            int i = n.indexOf('=');
            if (keep && !r.p.containsKey(n.substring(i + 1))) continue;
            String k = i < 0 ? n : n.substring(0, i), v = Db.clean(r.get(n.substring(i + 1)));
            if (v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) v = shift(v + " 00:00:00", 0);
            int d = DURATION.indexOf(v);
            m.put(k, !k.equals("yxq") ? v : d >= 0 ? DAYS.get(d) : v.matches("\\d+") ? v : "");
        }
        return m;
    }

    /** Adds (mode 0, charged past the free quota), updates (1) or republishes (2, new time) the user's record. */
    static JSONObject save(StubServer.Req r, String table, String idParam, int mode, String... fields) {
        JSONObject me = Db.me(r);
        Map<String, Object> f = form(r, mode > 0, fields);
        if (mode == 0) {
            if (over(table, me) && !pay(me, POST_PRICE))
                throw new StubServer.Fail(e("E_Money_001", "今日免费发布条数已用完，余额不足，请开通高级会员或充值"));
            return post(table, uid(me), f);
        }
        JSONObject o = own(r, table, idParam);
        if (o == null) throw new StubServer.Fail(e("W001", "信息不存在或不是您发布的"));
        o.putAll(f);
        if (mode == 2) {
            o.put("time", Db.now());
            o.put("tradeok", 0);
        }
        return o;
    }

    /** The record named by the request parameter when it belongs to the logged-in user. */
    static JSONObject own(StubServer.Req r, String table, String idParam) {
        JSONObject me = Db.me(r), o = Db.byId(table, r.num(idParam, 0));
        return o != null && o.getIntValue("userid") == uid(me) ? o : null;
    }

    static List<JSONObject> mine(String table, int uid) {
        return Db.where(table, "userid", uid).stream().sorted(ORDER).collect(Collectors.toList());
    }

    /** Records of live owners that are not expired, topped first, newest first. */
    static List<JSONObject> live(String table, Predicate<JSONObject> f) {
        return Db.table(table).stream().filter(o -> Db.user(o.getIntValue("userid")) != null && !expired(o)).filter(f)
                .sorted(ORDER).collect(Collectors.toList());
    }

    static boolean top(JSONObject o) {
        String d = o.getString("topdate");
        return d != null && !d.isEmpty() && shift(d, 1).compareTo(Db.now()) > 0;
    }

    /** Goods/boats end at zhrq2; trades end yxq days after their time (7788 = never). */
    static boolean expired(JSONObject o) {
        String y = o.getString("yxq"), end = o.containsKey("zhrq2") ? o.getString("zhrq2")
                : y == null || y.isEmpty() || y.equals("7788") ? "" : shift(o.getString("time"), Integer.parseInt(y));
        return end != null && end.length() >= 10 && end.substring(0, 10).compareTo(today()) < 0;
    }

    static String shift(String t, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(t));
            c.add(Calendar.DATE, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    static String traded(JSONObject o) {
        return o.getIntValue("tradeok") == 1 ? "已交易" : "未交易";
    }

    static String title(int k, JSONObject o) {
        return k == 0 ? o.getString("title") : k == 1 ? o.getString("szg") + "->" + o.getString("mdg") : o.getString(k == 2 ? "showname" : "xxbt");
    }

    /** A stored upload name as a URL (names already holding a path stay as they are). */
    static String pic(StubServer.Req r, Object n) {
        String s = n == null ? "" : n.toString();
        return s.isEmpty() || s.contains("/") ? s : r.base + "/upload/" + s;
    }

    static Object upload(StubServer.Req r, String part) {
        Db.me(r);
        byte[] b = r.files.get(part);
        if (b == null || b.length == 0) return e("E_NO_FILE", "请选择图片");
        String u = Db.store(b, r.base);
        return j("message", "ok", "fname", u.substring(u.lastIndexOf('/') + 1));
    }

    // ---- replies ----

    static JSONObject e(String code, String text) {
        return j("message", code, "info", text, "result", text, "ErrorInfo", text);
    }

    /** String copies of record fields: "out=field" or a same name. */
    static JSONObject pick(JSONObject src, String... names) {
        JSONObject o = new JSONObject(true);
        for (String n : names) {
            Object v = src.get(n.substring(n.indexOf('=') + 1));
            o.put(n.substring(0, n.indexOf('=') < 0 ? n.length() : n.indexOf('=')), v == null ? "" : v.toString());
        }
        return o;
    }

    /** Publisher fields of a list row; the phone only for its owner or a VIP viewer. */
    static JSONObject who(JSONObject row, JSONObject rec, JSONObject viewer) {
        JSONObject u = Db.user(rec.getIntValue("userid"));
        String n = Db.name(rec.getIntValue("userid"));
        row.putAll(j("name", n, "publisher", n, "mobile", Db.phoneFor(viewer, u), "issmrz", u == null ? "" : AccountApi.certStatus(u)));
        return row;
    }

    /** The owner as the detail screens read it (names of every detail entity at once). */
    static JSONObject person(StubServer.Req r, JSONObject viewer, int uid) {
        JSONObject u = Db.user(uid);
        int[] p = new int[3];
        for (JSONObject e : Db.where("evaluations", "userid", uid)) {
            int i = SocialApi.RATINGS.indexOf(e.getString("pjname"));
            if (i >= 0) p[i]++;
        }
        String n = Db.name(uid), ph = Db.phoneFor(viewer, u), img = r.base + "/idimg/" + uid + ".jpg";
        return j("id", "" + uid, "uid", uid, "hwUserid", "" + uid, "name", n, "xm", n, "username", n, "Uname", u == null ? "" : u.getString("account"),
                "mobile", ph, "sj", ph, "flag", "会员到期".equals(ph) ? "3" : "1", "hppj", "" + p[0], "ybpj", "" + p[1], "cppj", "" + p[2],
                "hzimg", img, "userImg", img, "pic", img, "lx", u == null ? "" : u.getString("lx"), "Qymc", u == null ? "" : u.getString("qymc"));
    }

    /** One page (pageno 1-based, size "count" or 20) of rows, or W001 past the end. */
    static JSONObject page(StubServer.Req r, List<JSONObject> all, Function<JSONObject, JSONObject> row) {
        List<JSONObject> pg = StubServer.page(all, r.num("pageno", 1), Math.max(1, r.num("count", 20))).stream().map(row).collect(Collectors.toList());
        return pg.isEmpty() ? StubServer.list(pg, 1, 1) : j("message", "ok", "count", all.size(), "list", pg);
    }

    private static JSONObject sec(List<JSONObject> l) {
        return j("message", l.isEmpty() ? "W001" : "ok", "list", l);
    }

    // ---- filters and matching ----

    static double num(Object s) {
        Matcher m = NUM.matcher(String.valueOf(s));
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    static String norm(Object s) {
        return s == null ? "" : s.toString().trim().replaceAll("[省市港]$", "");
    }

    /** Same place or name: one contains the other (province/city/port suffixes ignored). */
    static boolean near(Object a, Object b) {
        String x = norm(a), y = norm(b);
        return !x.isEmpty() && !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    /** True when the request has no such filter or one of the fields matches it. */
    static boolean has(StubServer.Req r, String k, JSONObject o, String... fields) {
        if (r.get(k).isEmpty()) return true;
        for (String f : fields) if (near(o.get(f), r.get(k))) return true;
        return false;
    }

    /** Category filters such as "海船货源" match records whose class names the same water ("海运", "江海直达"). */
    static boolean cat(StubServer.Req r, String k, JSONObject o, String f) {
        return r.get(k).isEmpty() || String.valueOf(o.get(f)).contains(r.get(k).substring(0, 1));
    }

    /** v within [lo, hi]; a bound of 0 is open. */
    static boolean within(double v, double lo, double hi) {
        return (lo <= 0 || v >= lo) && (hi <= 0 || v <= hi);
    }

    /** Ranges [lo, hi] that meet; an upper bound of 0 is open. */
    static boolean overlap(double[] a, double[] b) {
        return (b[1] <= 0 || a[0] <= b[1]) && (a[1] <= 0 || b[0] <= a[1]);
    }

    /** A boat source fits goods when it lies at the departure (port, city or province), goes to the destination (or anywhere) and its tonnage is in the goods' ship range. */
    static boolean fits(JSONObject g, JSONObject b) {
        double t = num(b.get("cpdw"));
        return open(g, b) && (near(b.get("szg"), g.get("sfqx")) || near(b.get("city"), g.get("CFCity")) || near(b.get("Privince"), g.get("CFPrivince")))
                && (norm(b.get("mdg")).isEmpty() || near(b.get("mdg"), g.get("mdqx")) || near(b.get("mdg"), g.get("DDCity")) || near(b.get("mdg"), g.get("DDPrivince")))
                && overlap(new double[]{t, t}, new double[]{num(g.get("hwTon")), num(g.get("hwTon1"))});
    }

    /** Boat trades match the opposite type (sale/buy, let/rent), the same ship class (不限 takes any) and a meeting tonnage. */
    static boolean dealFits(JSONObject a, JSONObject b) {
        String x = a.getString("type"), y = b.getString("type"), c = a.getString("classid"), d = b.getString("classid");
        return open(a, b) && Arrays.asList("出售求购", "求购出售", "出租求租", "求租出租").contains(x + y)
                && (c.isEmpty() || d.isEmpty() || c.equals(d) || c.equals("不限") || d.equals("不限")) && overlap(tons(a), tons(b));
    }

    private static boolean open(JSONObject a, JSONObject b) {
        return a.getIntValue("userid") != b.getIntValue("userid") && a.getIntValue("tradeok") == 0 && b.getIntValue("tradeok") == 0;
    }

    static double[] tons(JSONObject d) {
        return d.getString("type").startsWith("求") ? new double[]{num(d.get("load2")), num(d.get("load"))} : new double[]{num(d.get("load1")), num(d.get("load1"))};
    }

    /** Live records of the other side that match a record: boats for goods, goods for boats, boat trades for a boat trade. */
    static List<JSONObject> matches(String table, JSONObject o) {
        boolean goods = table.equals("goods"), boats = table.equals("boats");
        return live(goods ? "boats" : boats ? "goods" : table, x -> goods ? fits(o, x) : boats ? fits(x, o) : dealFits(o, x));
    }

    /** The match badge: -1 expired, otherwise the number of matches. */
    static int sl(String table, JSONObject o) {
        return expired(o) ? -1 : matches(table, o).size();
    }

    private static JSONObject count(JSONObject row, String table, JSONObject o) {
        row.put("count", "" + sl(table, o));
        return row;
    }

    // ---- quotas and billing ----

    static boolean pay(JSONObject u, double v) {
        if (u.getDoubleValue("balance") < v) return false;
        u.put("balance", u.getDoubleValue("balance") - v);
        return true;
    }

    static long postedToday(String table, int uid) {
        return Db.where(table, "userid", uid).stream().filter(o -> o.getString("ctime").startsWith(today())).count();
    }

    static boolean over(String table, JSONObject me) {
        return !Db.vip(me) && postedToday(table, uid(me)) >= FREE_POSTS;
    }

    /** Daily publish check: update code with an id, ok under the free quota, tip1 (fee confirm) or tip2 (charge) past it. */
    static JSONObject quota(StubServer.Req r, String table, String ok, String update, String tip1, String tip2) {
        JSONObject me = Db.me(r);
        if (!r.get("id").isEmpty()) return e(update, "修改信息不计入发布条数");
        if (!over(table, me)) return e(ok, "今日已发布" + postedToday(table, uid(me)) + "条" + (Db.vip(me) ? "" : "，免费会员每天可发布" + FREE_POSTS + "条"));
        return me.getDoubleValue("balance") >= POST_PRICE ? e(tip1, String.format("今日免费发布条数已用完，继续发布每条扣除%.0f元", POST_PRICE))
                : e(tip2, "今日免费发布条数已用完，请开通高级会员");
    }

    /** Null when the viewer may open the record (own, VIP, seen today or within the free views, or paid with cost=1); counts the view. */
    static JSONObject view(StubServer.Req r, JSONObject me, JSONObject o, int type, String code) {
        int uid = uid(me), owner = o.getIntValue("userid");
        if (uid == owner) return null;
        String key = type + ":" + o.getString("id");
        List<JSONObject> seen = Db.where("views", "userid", uid).stream().filter(v -> v.getString("time").startsWith(today())).collect(Collectors.toList());
        boolean again = seen.stream().anyMatch(v -> key.equals(v.getString("key")));
        if (!again && !Db.vip(me) && seen.size() >= FREE_VIEWS) {
            if (!"1".equals(r.get("cost")))
                return e(code + "_Exceed_Count", String.format("今日免费查看%d条已用完，继续查看每条扣除%.0f元，是否继续？", FREE_VIEWS, VIEW_PRICE));
            if (!pay(me, VIEW_PRICE)) return e(code + "_Lack_Money", "余额不足，请先充值或开通高级会员");
        }
        if (!again) Db.table("views").add(j("id", Db.nextId(), "userid", uid, "key", key, "time", Db.now()));
        o.put("hits", o.getIntValue("hits") + 1);
        SocialApi.visit(uid, owner, type, o.getIntValue("id"), title(type - 1, o));
        return null;
    }

    // ---- endpoint makers ----

    static void publish(String url, String table, String idParam, int mode, JSONObject reply, String... fields) {
        on(url, r -> {
            save(r, table, idParam, mode, fields);
            return reply;
        });
    }

    static void delete(String url, String table, String idParam) {
        on(url, r -> {
            JSONObject o = own(r, table, idParam);
            if (o == null) return e("W001", "信息不存在或不是您发布的");
            Db.table(table).remove(o);
            String et = ETYPES.get(TABLES.indexOf(table));
            for (JSONObject q : Db.table("enquiries"))
                if (q.getIntValue("xxid") == o.getIntValue("id") && et.equals(q.getString("etype"))) q.put("status", "无效");
            return j("message", "ok", "OkInfo", "删除成功", "info", "删除成功");
        });
    }

    static void mark(String url, String table, String idParam) {
        on(url, r -> {
            JSONObject o = own(r, table, idParam);
            if (o == null) return e("W001", "信息不存在或不是您发布的");
            o.put("tradeok", r.num("tradeok", 0) == 1 ? 1 : 0);
            return j("message", "ok", "info", "设置成功", "OkInfo", "设置成功");
        });
    }

    /** Top price check and the top itself (charged from the balance; free tier pays like anyone). */
    static void top(String costUrl, String topUrl, String table, String idParam, String costExceed, String topExceed) {
        on(costUrl, r -> {
            JSONObject me = Db.me(r);
            if (mine(table, uid(me)).stream().filter(HomeApi::top).count() >= MAX_TOPS) return e(costExceed, "最多同时置顶" + MAX_TOPS + "条信息");
            String t = String.format("置顶24小时需支付%.0f元，当前余额%.2f元", TOP_PRICE, me.getDoubleValue("balance"));
            return me.getDoubleValue("balance") < TOP_PRICE ? e("E_LACK_MONEY", t + "，余额不足，请先充值") : j("message", "ok", "result", t + "，确认置顶吗？");
        });
        on(topUrl, r -> {
            JSONObject me = Db.me(r), o = own(r, table, idParam);
            if (o == null) return e("E_Tips_No_Record", "信息不存在或不是您发布的");
            if (top(o)) return e("E_Tips_Not_NULL", "该信息正在置顶中");
            if (mine(table, uid(me)).stream().filter(HomeApi::top).count() >= MAX_TOPS) return e(topExceed, "最多同时置顶" + MAX_TOPS + "条信息");
            if (!pay(me, TOP_PRICE)) return e("E_LACK_MONEY", "余额不足，请先充值");
            o.put("topdate", Db.now());
            return j("message", "ok", "OkInfo", "置顶成功", "info", "置顶成功");
        });
    }
}
