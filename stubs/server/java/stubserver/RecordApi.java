// Stand-in for the app's backend: boat records (船舶档案, table "records"): list/search, detail with owner and ratings,
// photo upload, register, edit, delete and the owner's list. Free users see FREE_VIEWS other records a day.
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.err;
import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class RecordApi {
    static final int FREE_VIEWS = 5, FREE_RECORDS = 5;
    /** Form field -> stored field. */
    static final String[] FORM = {"ch", "ch", "mmsi", "gsweb", "cc", "cc", "dw", "dw", "ck", "ck", "cs", "cs", "hc", "hc", "CB_Class", "CB_Class",
            "gsfax", "gsfax", "cb_photo", "photo", "cx", "cx", "sf", "sf", "city", "city", "bz", "bz"};

    static void init() {
        on(ApiConfig.BOAT_LIST_NEW_URL, r -> {
            double lo = num(r.get("cpdw1"), -1), hi = num(r.get("cpdw2"), -1);
            String cx = r.get("cx"), name = r.get("name"), line = r.get("CB_Class");
            return StubServer.okFirst(r, rows(r, 20, b -> (lo < 0 || num(b.getString("dw"), 0) >= lo) && (hi < 0 || num(b.getString("dw"), 0) <= hi)
                    && (cx.isEmpty() || cx.equals(b.getString("cx"))) && b.getString("ch").contains(name) && b.getString("CB_Class").contains(line)));
        });
        on(ApiConfig.BOAT_LIST_URL, r -> {
            if (r.get("flag").equals("hot")) {
                StubServer.Handler boats = StubServer.ROUTES.get(URI.create(ApiConfig.SHIP_SOURCE_LIST_URL).getPath());
                return boats == null ? err("W001", "暂无数据") : boats.handle(r);
            }
            Db.me(r);
            int uid = r.num("userid", 0);
            return rows(r, 20, b -> uid <= 0 || b.getIntValue("userid") == uid);
        });
        on(ApiConfig.BOAT_LIST_V2_URL, r -> {
            int my = Db.me(r).getIntValue("userid");
            return rows(r, r.num("count", 20), b -> b.getIntValue("userid") == my);
        });
        on(ApiConfig.BOAT_DETAIL_URL, RecordApi::detail);
        on(ApiConfig.BOAT_IMG_UPLOAD_URL, r -> {
            Db.me(r);
            byte[] b = r.files.get("file1");
            if (b == null || b.length == 0) return err("E_NO_FILE", "请选择图片");
            String fname = "cb" + Db.nextId() + ".jpg";
            Db.files.put("/upload/" + fname, b);
            return j("message", "ok", "fname", fname);
        });
        on(ApiConfig.BOAT_ADD_URL, RecordApi::save);
        on(ApiConfig.BOAT_EDIT_URL, RecordApi::save);
        on(ApiConfig.BOAT_DELETE_URL, r -> {
            JSONObject me = Db.me(r), b = Db.byId("records", r.num("id", 0));
            if (b == null || b.getIntValue("userid") != me.getIntValue("userid")) return err("W001", "只有自己登记的船舶档案才能删除");
            Db.table("records").remove(b);
            return j("message", "OK");
        });
    }

    private static Object save(StubServer.Req r) {
        JSONObject me = Db.me(r);
        int my = me.getIntValue("userid");
        boolean add = r.path.equals(URI.create(ApiConfig.BOAT_ADD_URL).getPath());
        JSONObject b = add ? null : Db.byId("records", r.num("id", 0));
        if (!add && (b == null || b.getIntValue("userid") != my)) return err("只能修改自己登记的船舶档案", "只能修改自己登记的船舶档案");
        String ch = r.get("ch");
        if (ch.isEmpty() || r.get("dw").isEmpty()) return err("E_SBUSINESS_ADD_EXIST_ERROR", "请填写船名和载重吨位");
        for (JSONObject o : Db.table("records")) if (o != b && o.getString("ch").equalsIgnoreCase(ch)) return err("E_CB_004", "船舶添加重复");
        if (add && !Db.vip(me) && Db.where("records", "userid", my).size() >= FREE_RECORDS)
            return err("E_Money_ERR1", "免费会员最多登记" + FREE_RECORDS + "条船舶档案");
        if (add) Db.table("records").add(b = j("id", Db.nextId(), "userid", my, "date", Db.now(), "hits", 0));
        for (int i = 0; i < FORM.length; i += 2) b.put(FORM[i + 1], Db.clean(r.get(FORM[i])));
        return j("message", "OK");
    }

    private static Object detail(StubServer.Req r) {
        JSONObject me = Db.me(r), b = Db.byId("records", r.num("id", 0));
        if (b == null) return err("E_CBDA_NOT_EXIST", "船舶档案不存在");
        int my = me.getIntValue("userid"), owner = b.getIntValue("userid"), id = b.getIntValue("id");
        if (owner != my) {
            String day = Db.now().substring(0, 10);
            List<JSONObject> seen = Db.where("cbdaviews", "userid", my).stream().filter(v -> day.equals(v.getString("day"))).collect(Collectors.toList());
            if (seen.stream().noneMatch(v -> v.getIntValue("id") == id)) {
                if (!Db.vip(me) && seen.size() >= FREE_VIEWS) {
                    if (!r.get("cost").equals("1"))
                        return err("E_CBDA_DETAIL_Exceed_Count", "今日免费查看" + FREE_VIEWS + "次已用完，继续查看将从余额扣除1元");
                    if (me.getDoubleValue("balance") < 1) return err("E_CBDA_DETAIL_Lack_Money", "余额不足，请充值或开通高级会员");
                    me.put("balance", me.getDoubleValue("balance") - 1);
                }
                Db.table("cbdaviews").add(j("userid", my, "id", id, "day", day));
            }
            b.put("hits", b.getIntValue("hits") + 1);
            SocialApi.visit(my, owner, 10, id, b.getString("ch"));
        }
        JSONObject u = Db.user(owner), d = (JSONObject) b.clone();
        String phone = Db.phoneFor(me, u);
        d.remove("photo");
        d.put("id", String.valueOf(id));
        d.put("userid", String.valueOf(owner));
        d.put("czxm", Db.name(owner));
        d.put("sjhm", phone);
        d.put("lxdh", phone);
        d.put("lx", u == null ? "" : u.getString("lx"));
        d.put("CB_Photo", photo(b, r));
        d.put("ISCheck", "1");
        d.put("ISTop", "0");
        d.put("Topdate", "");
        String img = "/idimg/" + owner + ".jpg";
        JSONObject o = j("userid", String.valueOf(owner), "name", Db.name(owner), "mobile", phone, "img", Db.files.containsKey(img) ? r.base + img : "");
        List<JSONObject> ev = Db.where("evaluations", "userid", owner);
        JSONObject pj = j("lhsl", String.valueOf(ev.stream().filter(e -> "良好".equals(e.getString("pjname"))).count()),
                "jcsl", String.valueOf(ev.stream().filter(e -> "较差".equals(e.getString("pjname"))).count()));
        return j("message", "ok", "info", "", "result", j("cbdaxx", j("message", "ok", "result", d), "czxx", j("message", "ok", "result", o),
                "pjxx", j("message", "ok", "result", pj)));
    }

    /** List rows (BoatRecordListBean / BoatWordBean), newest first; W001 past the end. */
    private static JSONObject rows(StubServer.Req r, int size, Predicate<JSONObject> p) {
        List<JSONObject> all = new ArrayList<>();
        List<JSONObject> l = Db.table("records").stream().filter(p).sorted((a, c) -> c.getIntValue("id") - a.getIntValue("id")).collect(Collectors.toList());
        for (JSONObject b : l)
            all.add(j("Row", String.valueOf(all.size() + 1), "boatid", b.getString("id"), "userid", b.getString("userid"), "name", b.getString("ch"),
                    "ton", b.getString("dw"), "length", b.getString("cc"), "width", b.getString("ck"), "depth", b.getString("cs"), "hc", b.getString("hc"),
                    "cx", b.getString("cx"), "gsfax", b.getString("gsfax"), "CB_Class", b.getString("CB_Class"), "CB_Photo", photo(b, r), "regtime", b.getString("date")));
        return StubServer.list(all, r.num("pageno", 1), size);
    }

    private static String photo(JSONObject b, StubServer.Req r) {
        String f = b.getString("photo");
        return f != null && !f.isEmpty() && Db.files.containsKey("/upload/" + f) ? r.base + "/upload/" + f : "";
    }

    private static double num(String s, double d) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return d;
        }
    }
}
