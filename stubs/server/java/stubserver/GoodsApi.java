// Stand-in for the app's backend: goods (货源) lists, search, detail, publish, manage, top and boats matched to goods.
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.HomeApi.*;
import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class GoodsApi {
    static final String[] FIELDS = {"title", "ckyj", "hwzl", "hwTon", "hwTon1", "sfqx", "mdqx", "bzlb", "lb", "zhrq1", "zhrq2",
            "CFPrivince", "CFCity", "DDPrivince", "DDCity=DDcity", "bz"};

    static void init() {
        on(ApiConfig.GOODS_LIST_URL, r -> page(r, live("goods", g -> cat(r, "lb", g, "lb") && has(r, "bprovince", g, "CFPrivince")
                && has(r, "szg", g, "sfqx", "CFCity") && has(r, "eprovince", g, "DDPrivince") && has(r, "ddg", g, "mdqx", "DDCity")
                && has(r, "goodsname", g, "title") && within(num(g.get("hwzl")), num(r.get("dw1")), num(r.get("dw2")))), g -> row(g, Db.meOrNull(r))));
        on(ApiConfig.FRIENDS_GOODS_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            int uid = uid(me);
            if (!Db.vip(me)) return e("E_LEVEL_LOW", "查询好友货源需开通高级会员");
            Set<Integer> fr = Db.table("friends").stream().filter(x -> x.getIntValue("userid") == uid || x.getIntValue("fid") == uid)
                    .map(x -> x.getIntValue("userid") + x.getIntValue("fid") - uid).collect(Collectors.toSet());
            return page(r, live("goods", g -> fr.contains(g.getIntValue("userid")) && has(r, "mobile", Db.user(g.getIntValue("userid")), "mobile")),
                    g -> row(g, me));
        });
        on(ApiConfig.GOODS_USER_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            return j("message", "ok", "result", j("hyxx", page(r, live("goods", g -> g.getIntValue("userid") == r.num("userid1", 0)), g -> row(g, me))));
        });
        on(ApiConfig.MY_GOOD_LIST, r -> {
            JSONObject me = Db.me(r);
            return page(r, mine("goods", uid(me)), g -> row(g, me));
        });
        on(ApiConfig.FIND_GOODS_DETAILS_URL, r -> {
            JSONObject me = Db.me(r), g = Db.byId("goods", r.num("hwid", 0));
            if (g == null) return e("W001", "货源不存在或已删除");
            JSONObject no = view(r, me, g, 1, "E_HW_DETAIL");
            if (no != null) return no;
            JSONObject d = pick(g, "hymc=title", "ckyj", "hwds=hwzl", "hwton=hwTon", "hwton1=hwTon1", "fhg=sfqx", "ddg=mdqx", "ssss=lb",
                    "bzxs=bzlb", "fhrq=zhrq1", "jzrq=zhrq2", "bz", "CFPrivince", "CFCity", "ddsf=DDPrivince", "ddcity=DDCity", "lb", "hwid=id");
            if (d.getString("hwton").isEmpty()) d.put("hwton", "0");
            d.putAll(j("tradeok", traded(g), "top1", "" + top(g)));
            JSONObject b = person(r, me, g.getIntValue("userid"));
            b.putAll(j("title", g.getString("title"), "hits", g.getString("hits")));
            return j("message", "ok", "result", j("DetailsInfo", j("message", "ok", "result", d), "basicInfo", j("message", "ok", "result", b)));
        });
        on(ApiConfig.GOODS_TODAY_COUNT_URL, r -> quota(r, "goods", "OK_GOODS_NO_EXCEED", "OK_GOODS_UPDATE", "E_Goods_TIP1", "E_Goods_TIP2"));
        JSONObject ok = j("message", "OK", "info", "发布成功");
        publish(ApiConfig.GOODS_ADD_URL, "goods", "id", 0, ok, FIELDS);
        publish(ApiConfig.GOODS_UPDATE_URL, "goods", "id", 1, ok, FIELDS);
        publish(ApiConfig.GOODS_RESEND_URL, "goods", "id", 2, ok, FIELDS);
        delete(ApiConfig.DELETE_GOOD, "goods", "hwid");
        mark(ApiConfig.GOOD_TRADE_STATUS, "goods", "goodsid");
        top(ApiConfig.GOOD_TOP_EXPENSE, ApiConfig.GOOD_TOP, "goods", "hwid", "E_Hw_Exceed_Top_Count", "E_Hw_Exceed_Top_Count");
        // goods-name suggestions for the publish screen's name picker: titles of stored goods
        on(ApiConfig.SEARCH_HW_KEYWORDS_URL, r -> StubServer.list(Db.table("goods").stream().map(g -> g.getString("title"))
                .filter(t -> near(t, r.get("name"))).distinct().map(t -> j("keyword", t)).collect(Collectors.toList()), 1, 20));
        on(ApiConfig.MATCH_SHIP_URL, r -> {
            JSONObject g = Db.byId("goods", r.num("hwid", 0)), me = Db.meOrNull(r);
            return g == null ? e("W001", "货源不存在") : page(r, matches("goods", g), b -> BoatApi.row(b, me));
        });
    }

    /** A goods row for the lists, manage and match screens (GoodsBean, MyGoodListEntity and GoodsMatchBean names). */
    static JSONObject row(JSONObject g, JSONObject viewer) {
        JSONObject o = who(pick(g, "id", "title", "hwzl", "CFPrivince", "CFCity", "DDPrivince", "DDCity", "sfqx", "mdqx", "ckyj", "bz", "bzlb",
                "lb", "hits", "userid", "zhrq1", "zhrq2", "time", "pubtime=time", "finishtime=zhrq2", "HW_Topdate=topdate"), g, viewer);
        o.putAll(j("top1", top(g), "HW_Top", top(g) ? "1" : "0", "tradeok", traded(g), "sl", "" + sl("goods", g)));
        return o;
    }
}
