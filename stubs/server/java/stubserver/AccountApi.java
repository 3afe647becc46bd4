// Stand-in for the app's backend: account endpoints (login, SMS, register, password, profile, phone, identity, unregister, billing).
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.err;
import static stubserver.StubServer.j;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;

final class AccountApi {
    static void init() {
        StubServer.Handler sms = r -> {
            String phone = Db.dec(r.get("m"));
            int t = r.num("t", -1);
            if (!phone.matches("1\\d{10}")) return err("E_MOBILE_ERROR", "手机号格式不正确");
            if (!Db.captchaOk(r)) return err("E_USER_WRONG_PICCODE", "图片验证码不正确");
            List<JSONObject> us = Db.byMobile(phone);
            if ((t == 0 || t == 21) && !us.isEmpty()) return err("E_USER_REGUSR_REPEAT", "该手机号已注册");
            if (t != 0 && t != 21 && us.isEmpty()) return err("E_USER_REGUSR_NODATA", "该手机号未注册");
            JSONObject o = j("message", "success", "code", Db.newSms(phone), "errorinfo", "");
            if (t == 11) o.put("ulist", us.stream().map(u -> u.getString("account")).collect(Collectors.toList()));
            return o;
        };
        on(ApiConfig.VERIFY_CODE_NEW_URL, sms);
        on(ApiConfig.REGISTER_SMS_URL, sms);
        on(ApiConfig.QYML_IDS_URL, r -> {
            List<String> ids = Db.byMobile(Db.dec(r.get("m"))).stream().map(u -> u.getString("userid")).collect(Collectors.toList());
            return ids.isEmpty() ? err("no", "该手机号未注册") : j("message", "ok", "list", ids);
        });
        on(ApiConfig.MOBILE_EXIST_URL, r -> Db.byMobile(Db.dec(r.get("m"))).isEmpty() ? err("no", "该手机号未注册") : ok());
        on(ApiConfig.QYML_LOGIN_URL, AccountApi::login);
        StubServer.Handler register = r -> {
            Map<String, String> a = auth(r);
            String acc = a.getOrDefault("yhm", ""), pw = a.getOrDefault("mm", ""), mobile = r.get("mobile");
            if (!acc.matches("[A-Za-z0-9]{6,}")) return err("E_USER_NAME_ERROR", "用户名须为6位以上字母或数字");
            if (pw.length() < 6) return err("E_USER_PWD_ERROR", "密码至少6位");
            if (Db.byAccount(acc) != null) return err("E_USER_REPEAT", "用户名已存在");
            if (!Db.byMobile(mobile).isEmpty()) return err("E_USER_REGUSR_REPEAT", "该手机号已注册");
            if (!Db.smsOk(mobile, a.get("code"))) return err("E_SMS_CODE_ERROR", "短信验证码不正确");
            JSONObject u = Db.addUser(acc, pw, mobile);
            copy(r, u, "name", "name", "sex", "sex", "lx", "lx", "province", "sf", "city", "city");
            if (r.path.equals(URI.create(ApiConfig.COMPANY_REGISTER_URL).getPath())) {
                u.put("gs", "公司");
                copy(r, u, "company", "qymc", "address", "addr", "www", "www", "zycp", "zycp", "fax", "fax", "phone", "dh", "hy", "hy", "qyjj", "qyjj");
            }
            return ok();
        };
        on(ApiConfig.PERSON_REGISTER_URL, register);
        on(ApiConfig.COMPANY_REGISTER_URL, register);
        on(ApiConfig.QYML_FORGET_PWD_URL, r -> {
            Map<String, String> a = auth(r);
            String mobile = r.get("m"), pw = a.getOrDefault("mm", "");
            JSONObject u = Db.byAccount(a.getOrDefault("yhm", ""));
            if (u == null || !u.getString("mobile").equals(mobile)) return err("E_USER_NOT_EXIST", "账号与手机号不匹配");
            if (pw.length() < 6) return err("E_USER_PWD_ERROR", "密码至少6位");
            if (!Db.smsOk(mobile, a.get("code"))) return err("E_SMS_CODE_ERROR", "短信验证码不正确");
            u.put("password", pw);
            Db.logout(u.getIntValue("userid"));
            return ok();
        });
        on(ApiConfig.BASIC_INFO_URL, AccountApi::basicInfo);
        on(ApiConfig.BASIC_UPLOAD_URL, r -> {
            JSONObject me = Db.me(r);
            byte[] b = r.files.get("file1");
            if (b == null || b.length == 0) return err("E_NO_FILE", "请选择图片");
            Db.files.put("/idimg/" + me.getIntValue("userid") + ".jpg", b);
            return ok();
        });
        on(ApiConfig.BASIC_UPLOAD_IMG_URL, r -> {
            Db.me(r);
            byte[] b = r.files.get("file1");
            return b == null || b.length == 0 ? err("E_NO_FILE", "请选择图片") : j("message", "ok", "fname", Db.store(b, r.base));
        });
        on(ApiConfig.QYML_UPDATE_URL, r -> {
            JSONObject me = Db.me(r);
            if (!"已认证".equals(certStatus(me))) copy(r, me, "name", "name");
            copy(r, me, "province", "sf", "city", "city", "lx", "lx", "email", "email", "gender", "sex", "qymc", "qymc",
                    "qyjj", "qyjj", "hy", "hy", "cimg", "cimg", "lantitude", "lat", "longtitude", "lon", "postition", "position");
            return ok();
        });
        on(ApiConfig.QYML_UPDATE_MOBILE_URL, r -> {
            JSONObject me = Db.me(r);
            String m = r.get("newmobile");
            if (!m.matches("1\\d{10}")) return err("E_MOBILE_ERROR", "手机号格式不正确");
            if (!Db.byMobile(m).isEmpty()) return err("E_USER_REGUSR_REPEAT", "该手机号已注册");
            if (!Db.smsOk(m, r.get("code"))) return err("E_SMS_CODE_ERROR", "短信验证码不正确");
            me.put("mobile", m);
            Db.logout(me.getIntValue("userid"));
            return ok();
        });
        on(ApiConfig.QYML_DELETE_URL, r -> {
            JSONObject me = Db.me(r);
            String m = r.get("mobile");
            if (!me.getString("mobile").equals(m)) return err("E_MOBILE_ERROR", "手机号与账号不符");
            if (!Db.smsOk(m, r.get("code"))) return err("E_SMS_CODE_ERROR", "短信验证码不正确");
            Db.logout(me.getIntValue("userid"));
            Db.table("users").remove(me);
            return j("message", "OK");
        });
        on("https://www.service.example/api/AppService.asmx/user_smer_update_new", r -> {
            JSONObject u = Db.user(r.num("userid", 0));
            JSONObject s = u == null ? null : u.getJSONObject("smer");
            if (u == null) return resp(400, "用户不存在", null);
            if (s != null && s.getIntValue("shtag") == 1) return resp(400, "已通过实名认证", null);
            if (r.get("name").isEmpty() || r.get("card").isEmpty()) return resp(400, "请填写姓名和身份证号", null);
            String img = r.get("cardico4");
            if (!r.get("Base64Img4").isEmpty()) img = Db.store(Base64.getMimeDecoder().decode(r.get("Base64Img4")), r.base);
            if (r.p.containsKey("comp") && img.isEmpty()) return resp(400, "请上传营业执照", null);
            u.put("smer", j("id", s == null ? Db.nextId() : s.getIntValue("id"), "userid", u.getString("userid"), "card", r.get("card"),
                    "cardico4", img, "Base64Img4", "", "TimeStamp", r.get("TimeStamp"), "checktime", "", "uptime", Db.now(),
                    "shtag", 3, "sign", "", "mobile", r.get("phone"), "compName", r.get("comp"), "name", r.get("name")));
            return resp(200, "提交成功，请等待审核", new JSONArray());
        });
        on("https://api.example/api/AppService.asmx/user_smer_info", r -> {
            JSONObject u = Db.user(r.num("uid", 0));
            return resp(200, "", u == null ? null : u.getJSONObject("smer"));
        });
        on("https://api.example/api/AppService.asmx/config_info", r -> Db.seed.getJSONObject("config").getOrDefault(r.get("key"), ""));
        StubServer.Handler packages = r -> {
            JSONObject u = payer(r);
            return j("balance", String.format("%.2f", u.getDoubleValue("balance")), "Flag", u.getString("level"),
                    "date", Db.seed.getJSONArray("vipPackages"));
        };
        on("https://www.pay-service.example/webservice_pay.asmx/kt_list", packages);
        on("https://service.example/webservice_pay.asmx/kt_newlist", packages);
        on("https://www.pay-service.example/webservice_pay.asmx/kt_trad", r -> {
            JSONObject u = payer(r), k = pack(r.get("ktid"));
            if (k == null) return j("state", "no", "Exception", "套餐不存在");
            double price = k.getDoubleValue("price");
            if (u.getDoubleValue("balance") < price) return j("state", "no", "Exception", "余额不足，请充值");
            u.put("balance", u.getDoubleValue("balance") - price);
            Db.setVip(u, true);
            return j("state", "yes");
        });
        StubServer.Handler order = r -> {
            JSONObject u = payer(r), k = pack(r.get("ktid"));
            String price = k != null ? k.getString("price") : r.get("price");
            double v;
            try {
                v = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                v = 0;
            }
            if (v <= 0) return j("state", "no", "Exception", "金额不正确");
            String no = "P" + System.currentTimeMillis() + Db.nextId();
            Db.table("payorders").add(j("id", Db.nextId(), "order_no", no, "userid", u.getIntValue("userid"), "ktid", r.get("ktid"),
                    "price", v, "typ", r.get("typ"), "status", "unpaid", "time", Db.now()));
            return j("state", "yes", "price", String.format("%.2f", v), "order_no", no, "NotifyPage", r.base + "/webservice_pay.asmx/notify");
        };
        on("https://service.example/webservice_pay.asmx/pay_trad", order);
        on("https://service.example/webservice_pay.asmx/kt_pay_oder", order);
    }

    private static Object login(StubServer.Req r) {
        String type = r.get("type"), mobile = r.get("mobile"), openid = r.get("openid");
        JSONObject u;
        if (type.isEmpty()) {
            u = Db.byAccount(Db.dec(r.get("yhm")));
            if (u == null || !u.getString("password").equals(Db.dec(r.get("mima")))) return err("E_LOGIN_ERROR", "用户名或密码不正确");
        } else if (type.equals("wxlogin") && r.get("code").isEmpty()) {
            u = openid.isEmpty() ? null : Db.table("users").stream().filter(x -> openid.equals(x.getString("openid"))).findFirst().orElse(null);
            if (u == null) return err("E_NEED_SMS_LOGIN_ERROR", "请先绑定手机号");
        } else {
            if (Db.byMobile(mobile).isEmpty()) return err("E_MOBILE_LOGIN_NOT_EXIST_MOBILE", "该手机号未注册");
            u = Db.user(r.num("uid", 0));
            if (u == null || !u.getString("mobile").equals(mobile)) return err("E_USER_NOT_EXIST", "账号与手机号不匹配");
            if (!Db.smsOk(mobile, r.get("code"))) return err("E_SMS_CODE_ERROR", "短信验证码不正确");
            if (type.equals("wxlogin")) {
                if (openid.isEmpty()) return err("E001", "微信授权信息缺失");
                u.put("openid", openid);
                u.put("wxname", r.get("wxname"));
            }
        }
        return j("message", "ok", "info", j("name", u.getString("name"), "mobile", u.getString("mobile"), "sex", u.getString("sex"),
                "chlx", u.getString("lx"), "qq", u.getString("qq"), "qymc", u.getString("qymc"), "gs", u.getString("gs"),
                "zycp", u.getString("zycp"), "dh", u.getString("dh"), "level", u.getString("level"), "hangye", u.getString("hy"),
                "regtime", u.getString("regtime"), "sf", u.getString("sf"), "city", u.getString("city"),
                "userid", u.getString("userid"), "token", Db.login(u)));
    }

    private static Object basicInfo(StubServer.Req r) {
        JSONObject me = Db.me(r), u;
        try {
            u = Db.user(Integer.parseInt(new String(Base64.getDecoder().decode(r.get("aid")))) - 100);
        } catch (Exception e) {
            u = null;
        }
        if (u == null) return j("message", "E_USER_NOT_EXIST", "Exception", "用户不存在", "result", "用户不存在");
        int uid = u.getIntValue("userid");
        long friends = Db.table("friends").stream().filter(f -> f.getIntValue("userid") == uid || f.getIntValue("fid") == uid)
                .map(f -> f.getIntValue("userid") + f.getIntValue("fid")).distinct().count();
        JSONObject row = j("addr", u.getString("addr"), "certstatus", certStatus(u), "cimg", u.getString("cimg"), "name", u.getString("name"),
                "email", u.getString("email"), "phone", u.getString("dh"), "uname", u.getString("account"), "sortid", u.getString("hy"),
                "zycp", u.getString("zycp"), "enddate", u.getString("enddate"), "isAuthen", "已认证".equals(certStatus(u)) ? "1" : "0",
                "flag", u.getString("level"), "friendCount", "" + friends, "industry", u.getString("hy"), "www", u.getString("www"),
                "sex", u.getString("sex"), "gs", u.getString("gs"), "city", u.getString("city"), "Qymc", u.getString("qymc"),
                "lx", u.getString("lx"), "regDate", u.getString("regtime"), "fax", u.getString("fax"), "mobile", Db.phoneFor(me, u),
                "sf", u.getString("sf"), "qq", u.getString("qq"), "qyjj", u.getString("qyjj"));
        JSONObject counts = j("smCount", Db.where("trades", "userid", uid).size(), "kcCount", Db.where("boats", "userid", uid).size(),
                "czdaCount", Db.where("boattrades", "userid", uid).size(), "goodsCount", Db.where("goods", "userid", uid).size());
        return j("message", "ok", "bcyhxx", j("count", 1, "message", "ok", "list", new Object[]{row}),
                "historyInfo", j("count", 1, "message", "ok", "list", new Object[]{counts}));
    }

    static String certStatus(JSONObject u) {
        JSONObject s = u.getJSONObject("smer");
        return s == null ? "未认证" : s.getIntValue("shtag") == 1 ? "已认证" : s.getIntValue("shtag") == 3 ? "审核中" : "未通过";
    }

    /** The decrypted "auth" field: yhm=..&mm=..&code=.. */
    private static Map<String, String> auth(StubServer.Req r) {
        Map<String, String> m = new HashMap<>();
        for (String kv : Db.dec(r.get("auth")).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), kv.substring(i + 1));
        }
        return m;
    }

    /** Copies the request fields that are present: pairs of (request name, record field). */
    private static void copy(StubServer.Req r, JSONObject to, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) if (r.p.containsKey(pairs[i])) to.put(pairs[i + 1], r.get(pairs[i]));
    }

    private static JSONObject resp(int code, String msg, Object data) {
        JSONObject o = j("code", code, "msg", msg, "time", (int) (System.currentTimeMillis() / 1000));
        o.put("data", data);
        return o;
    }

    private static JSONObject payer(StubServer.Req r) {
        JSONObject u = Db.user(r.num("userid", 0));
        if (u == null) throw new StubServer.Fail(j("state", "no", "message", "no", "Exception", "用户不存在"));
        return u;
    }

    private static JSONObject pack(String id) {
        for (Object o : Db.seed.getJSONArray("vipPackages")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }
}
