// Stand-in for the app's harbour service (…/api/AppService.asmx/<op>, BaseResp envelope): harbours and harbour news,
// public lists and details, the owner's manage/publish/edit/delete, and their images. New or edited items wait for review.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.MapApi.on;
import static stubserver.StubServer.j;

public final class HarborApi {
    static final String S = "https://www.harbor-service.example/api/AppService.asmx/";
    static final String[] HARBOR_FIELDS = {"name", "subname", "sf", "city", "lb", "berthnum", "gklength", "shipnum", "hoistnum", "loadtyp",
            "watdep", "bz", "bz1", "bz2", "latitude", "longitude", "busico"};

    /** Test accessor: marks a harbour (news=false) or harbour news item as reviewed, so public lists show it. */
    public static void approve(boolean news, int id) {
        MapApi.seed();
        Db.byId(news ? "harbornews" : "harbors", id).put("ISCheck", 1);
    }

    static JSONObject resp(int code, String msg, Object data) {
        JSONObject o = j("code", code, "msg", msg, "time", (int) (System.currentTimeMillis() / 1000));
        o.put("data", data);
        return o;
    }

    static void init() {
        on(S + "gkmt_list", r -> resp(200, "ok", visible("harbors", r, "city", "sf", "name", "subname").stream()
                .map(h -> pick(h, "id", "subname", "tj", "latitude", "longitude", "idate")).collect(Collectors.toList())));
        on(S + "gkmt_Pagelist", r -> resp(200, "ok", page(visible("harbors", r, "name", "subname", "city", "sf"), r).stream().map(h -> {
            JSONObject o = pick(h, "id", "name", "subname", "city", "tj", "sf", "click", "idate");
            o.put("address", h.getString("bz1"));
            o.put("zxnum", news(h, true).size());
            return o;
        }).collect(Collectors.toList())));
        on(S + "gkmt_info", r -> {
            JSONObject h = Db.byId("harbors", r.num("id", 0)), viewer = Db.user(r.num("uid", 0));
            if (h == null || h.getIntValue("ISCheck") < 1 && !mine(h, r)) return resp(404, "港口信息不存在或审核中", null);
            h.put("click", h.getIntValue("click") + 1);
            JSONObject o = (JSONObject) h.clone();
            boolean see = viewer != null && (mine(h, r) || Db.vip(viewer));
            o.put("mobile", see ? h.getString("mobile") : "会员到期");
            o.put("phone", "");
            o.put("icon", Db.files.containsKey("/idimg/" + h.getIntValue("uid") + ".jpg") ? r.base + "/idimg/" + h.getIntValue("uid") + ".jpg" : "");
            o.put("oicq_url", "");
            o.put("zxnum", news(h, true).size());
            o.put("Flag", mine(h, r) ? 1 : 0);
            o.put("imglist", imgs("h", h, r));
            return resp(200, "ok", o);
        });
        on(S + "gkmtzx_Pagelist", r -> resp(200, "ok", page(visible("harbornews", r, "title", "gkname"), r).stream().map(n -> {
            JSONObject o = pick(n, "id", "title", "gkname", "addtime", "ISCheck");
            o.put("gkid", n.getString("gkid"));
            return o;
        }).collect(Collectors.toList())));
        on(S + "gkmtzx_info", r -> {
            JSONObject n = Db.byId("harbornews", r.num("id", 0));
            if (n == null || n.getIntValue("ISCheck") < 1 && !mine(n, r)) return resp(404, "资讯不存在或审核中", null);
            n.put("clicks", n.getIntValue("clicks") + 1);
            JSONObject o = pick(n, "id", "addtime", "title", "ntxt", "uid", "uname", "gkid", "gkname", "clicks", "ISCheck");
            o.put("mobile", n.getString("umodile"));
            o.put("Flag", mine(n, r) ? 1 : 0);
            o.put("imglist", imgs("n", n, r));
            return resp(200, "ok", o);
        });
        on(S + "gkmtgl_list", r -> resp(200, "ok", page(own("harbors", r, h -> true), r).stream().map(h -> {
            JSONObject o = pick(h, "id", "name", "subname", "sf", "city", "lx", "uname", "mobile", "tj", "ISCheck", "qorder", "uid", "idate");
            JSONArray im = imgs("h", h, r);
            o.put("photo", im.isEmpty() ? "" : im.getJSONObject(0).getString("imgurl"));
            o.put("photo_url", o.getString("photo"));
            o.put("zxnum", news(h, false).size());
            return o;
        }).collect(Collectors.toList())));
        on(S + "gkmtgl_zx_list", r -> resp(200, "ok", page(own("harbornews", r, n -> r.num("gkid", 0) <= 0 || n.getIntValue("gkid") == r.num("gkid", 0)), r)
                .stream().map(n -> pick(n, "id", "title", "gkname", "gkid", "clicks", "ISCheck", "addtime")).collect(Collectors.toList())));
        on(S + "gkmtgl_info", r -> {
            JSONObject h = Db.byId("harbors", r.num("id", 0));
            if (h == null || !mine(h, r)) return resp(404, "港口信息不存在", null);
            JSONObject o = (JSONObject) h.clone();
            o.put("TimeStamp", r.get("TimeStamp"));
            o.put("sign", r.get("sign"));
            o.put("busico_url", h.getString("busico"));
            o.put("Base64Img_busico", h.getString("busico"));
            o.put("imglist", imgs("h", h, r));
            return resp(200, "ok", o);
        });
        on(S + "gkmtzxgl_info", r -> {
            JSONObject n = Db.byId("harbornews", r.num("id", 0));
            if (n == null || !mine(n, r)) return resp(404, "资讯不存在", null);
            JSONObject o = pick(n, "id", "addtime", "title", "ntxt", "uid", "uname", "gkid", "gkname", "umodile");
            o.put("TimeStamp", r.get("TimeStamp"));
            o.put("sign", r.get("sign"));
            o.put("imglist", imgs("n", n, r));
            return resp(200, "ok", o);
        });
        on(S + "gkmtupdate_info", HarborApi::saveHarbor);
        on(S + "gkmtzxupdate_info", HarborApi::saveNews);
        on(S + "gkmtdelect_info", r -> {
            JSONObject h = Db.byId("harbors", r.num("id", 0));
            if (h == null || !mine(h, r)) return resp(403, "只能删除自己发布的港口", null);
            for (JSONObject n : news(h, false)) drop("harbornews", "n", n);
            drop("harbors", "h", h);
            return resp(200, "删除成功", null);
        });
        on(S + "gkmtzxdelect_info", r -> {
            JSONObject n = Db.byId("harbornews", r.num("id", 0));
            if (n == null || !mine(n, r)) return resp(403, "只能删除自己发布的资讯", null);
            drop("harbornews", "n", n);
            return resp(200, "删除成功", null);
        });
        on(S + "ImageFromfile_add", r -> {
            byte[] b = r.files.get("Filedata");
            if (Db.user(r.num("uid", 0)) == null) return resp(401, "请先登录", null);
            if (b == null || b.length == 0) return resp(500, "请选择图片", null);
            int id = Db.nextId();
            String path = "/upload/" + r.get("Filename") + id + ".jpg";
            Db.files.put(path, b);
            Db.table("harborimgs").add(j("id", id, "uid", r.num("uid", 0), "types", r.get("types"), "path", path, "kind", "", "ref", 0));
            return resp(200, "ok", j("id", id, "imgurl", r.base + path));
        });
        on(S + "Image_delete", r -> {
            JSONObject im = Db.byId("harborimgs", r.num("id", 0));
            if (im == null || im.getIntValue("uid") != r.num("uid", -1)) return resp(404, "图片不存在", null);
            Db.table("harborimgs").remove(im);
            Db.files.remove(im.getString("path"));
            return resp(200, "删除成功", null);
        });
    }

    private static Object saveHarbor(StubServer.Req r) {
        JSONObject u = Db.user(r.num("uid", 0));
        if (u == null) return resp(401, "请先登录", null);
        JSONObject h = r.num("id", 0) == 0 ? null : Db.byId("harbors", r.num("id", 0));
        if (r.num("id", 0) != 0 && (h == null || !mine(h, r))) return resp(403, "只能修改自己发布的港口", null);
        if (r.get("name").isEmpty() || r.get("city").isEmpty()) return resp(500, "请填写港口名称和所在城市", null);
        if (h == null) Db.table("harbors").add(h = j("id", Db.nextId(), "uid", u.getIntValue("userid"), "idate", Db.now(), "click", 0, "tj", 0, "qorder", 0));
        for (String f : HARBOR_FIELDS) h.put(f, Db.clean(r.get(f)));
        h.put("uname", u.getString("name"));
        h.put("mobile", u.getString("mobile"));
        h.put("email", u.getString("email"));
        h.put("oicq", u.getString("qq"));
        h.put("lx", u.getString("lx"));
        h.put("ISCheck", 0);
        attach(r, "h", h);
        return resp(200, "提交成功，请等待审核", null);
    }

    private static Object saveNews(StubServer.Req r) {
        JSONObject u = Db.user(r.num("uid", 0));
        if (u == null) return resp(401, "请先登录", null);
        JSONObject n = r.num("id", 0) == 0 ? null : Db.byId("harbornews", r.num("id", 0));
        if (r.num("id", 0) != 0 && (n == null || !mine(n, r))) return resp(403, "只能修改自己发布的资讯", null);
        JSONObject h = Db.byId("harbors", r.p.containsKey("gkid") ? r.num("gkid", 0) : n == null ? 0 : n.getIntValue("gkid"));
        if (h == null || !mine(h, r)) return resp(403, "请选择自己发布的港口", null);
        if (r.get("title").isEmpty() || r.get("ntxt").isEmpty()) return resp(500, "请填写标题和内容", null);
        if (n == null) Db.table("harbornews").add(n = j("id", Db.nextId(), "uid", u.getIntValue("userid"), "addtime", Db.now(), "clicks", 0));
        for (String f : new String[]{"title", "ntxt", "uname", "umodile"}) n.put(f, Db.clean(r.get(f)));
        n.put("gkid", h.getIntValue("id"));
        n.put("gkname", h.getString("name"));
        n.put("ISCheck", 0);
        attach(r, "n", n);
        return resp(200, "提交成功，请等待审核", null);
    }

    /** Links the images listed in the form's imglist to the item; its other images are deleted. */
    private static void attach(StubServer.Req r, String kind, JSONObject item) {
        Set<Integer> ids = new HashSet<>();
        JSONArray l = r.get("imglist").isEmpty() ? new JSONArray() : JSON.parseArray(r.get("imglist"));
        for (Object o : l) ids.add(((JSONObject) o).getIntValue("id"));
        int uid = r.num("uid", 0), ref = item.getIntValue("id");
        Db.table("harborimgs").removeIf(im -> {
            boolean linked = kind.equals(im.getString("kind")) && im.getIntValue("ref") == ref;
            if (im.getIntValue("uid") == uid && ids.contains(im.getIntValue("id")) && (linked || im.getIntValue("ref") == 0)) {
                im.put("kind", kind);
                im.put("ref", ref);
                return false;
            }
            if (linked) Db.files.remove(im.getString("path"));
            return linked;
        });
    }

    private static void drop(String table, String kind, JSONObject item) {
        Db.table(table).remove(item);
        Db.table("harborimgs").removeIf(im -> {
            boolean linked = kind.equals(im.getString("kind")) && im.getIntValue("ref") == item.getIntValue("id");
            if (linked) Db.files.remove(im.getString("path"));
            return linked;
        });
    }

    private static JSONArray imgs(String kind, JSONObject item, StubServer.Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject im : Db.table("harborimgs"))
            if (kind.equals(im.getString("kind")) && im.getIntValue("ref") == item.getIntValue("id"))
                a.add(j("id", im.getIntValue("id"), "imgurl", r.base + im.getString("path"), "Base64Img", r.base + im.getString("path")));
        return a;
    }

    private static boolean mine(JSONObject item, StubServer.Req r) {
        return item.getIntValue("uid") > 0 && item.getIntValue("uid") == r.num("uid", -1);
    }

    private static List<JSONObject> news(JSONObject h, boolean reviewed) {
        return Db.where("harbornews", "gkid", h.getIntValue("id")).stream().filter(n -> !reviewed || n.getIntValue("ISCheck") > 0).collect(Collectors.toList());
    }

    /** Reviewed items, newest first, whose given fields contain the "keys" filter. */
    private static List<JSONObject> visible(String table, StubServer.Req r, String... fields) {
        String k = r.get("keys");
        return newest(Db.table(table).stream().filter(o -> o.getIntValue("ISCheck") > 0)
                .filter(o -> k.isEmpty() || java.util.Arrays.stream(fields).anyMatch(f -> o.getString(f) != null && o.getString(f).contains(k))).collect(Collectors.toList()));
    }

    private static List<JSONObject> own(String table, StubServer.Req r, Predicate<JSONObject> p) {
        int uid = r.num("uid", -1);
        return newest(Db.table(table).stream().filter(o -> uid > 0 && o.getIntValue("uid") == uid && p.test(o)).collect(Collectors.toList()));
    }

    private static List<JSONObject> newest(List<JSONObject> l) {
        l.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("id")).reversed());
        return l;
    }

    private static List<JSONObject> page(List<JSONObject> l, StubServer.Req r) {
        return StubServer.page(l, r.num("pageIndex", 1), r.num("pageSize", 32));
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) out.put(k, o.get(k));
        return out;
    }
}
