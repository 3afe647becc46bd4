// Stand-in for the app's backend: boat sources (船源) lists, search, detail, publish, manage, top and goods matched to a boat.
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.HomeApi.*;
import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class BoatApi {
    static final String[] FIELDS = {"szg", "mdg", "Privince", "city", "cpdw", "cplx", "kclb", "bzlb", "zhrq1", "zhrq2", "bz", "boatid"};

    static void init() {
        on(ApiConfig.SHIP_SOURCE_LIST_URL, r -> page(r, live("boats", b -> cat(r, "kclb", b, "kclb") && region(r, b) && within(num(b.get("cpdw")), num(r.get("cpdw1")), num(r.get("cpdw2")))), b -> row(b, Db.meOrNull(r))));
        on(ApiConfig.SHIP_SOURCE_USER_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            return j("message", "ok", "result", j("cyxx", page(r, live("boats", b -> b.getIntValue("userid") == r.num("userid1", 0)), b -> row(b, me))));
        });
        on(ApiConfig.MY_SHIP_SOURCE_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            return page(r, mine("boats", uid(me)), b -> row(b, me));
        });
        on(ApiConfig.SS_DETAIL_URL, BoatApi::detail);
        on(ApiConfig.AUTO_BOAT_LIST_URL, r -> {
            List<JSONObject> l = Db.table("records").stream().map(x -> x.getString("ch")).filter(c -> c != null && near(c, r.get("boatname")))
                    .distinct().limit(20).map(c -> j("boatname", c)).collect(Collectors.toList());
            return StubServer.list(l, 1, 20);
        });
        // Shared by the boat source and the sand/stone trade publish screens; the request can't tell them apart.
        on(ApiConfig.SBUSINESS_TODAY_COUNT_URL, r -> !r.get("id").isEmpty() ? e("OK_KC_UPDATE", "修改信息不计入发布条数")
                : over("boats", Db.me(r)) ? quota(r, "boats", "OK", "", "OK_SS_003", "OK_SS_004") : quota(r, "trades", "OK", "", "OK_SM_003", "OK_SM_004"));
        JSONObject ok = j("message", "OK", "info", "发布成功");
        publish(ApiConfig.SHIP_SOURCE_ADD_URL, "boats", "id", 0, ok, FIELDS);
        publish(ApiConfig.SHIP_SOURCE_UPDATE_URL, "boats", "id", 1, ok, FIELDS);
        publish(ApiConfig.SHIP_SOURCE_RESEND_URL, "boats", "id", 2, ok, FIELDS);
        delete(ApiConfig.SHIP_SOURCE_DELETE_URL, "boats", "kcid");
        mark(ApiConfig.SHIP_SOURCE_TRADE_OK_URL, "boats", "kcid");
        top(ApiConfig.SHIP_SOURCE_TOP_EXPENSES_URL, ApiConfig.SHIP_SOURCE_TOP_URL, "boats", "kcid", "E_Ss_Exceed_Top_Count", "E_Ss_Exceed_Top_Count");
        on(ApiConfig.MATCH_GOODS_URL, r -> {
            JSONObject b = Db.byId("boats", r.num("kcid", 0)), me = Db.meOrNull(r);
            return b == null ? e("W001", "船源不存在") : page(r, matches("boats", b), g -> GoodsApi.row(g, me));
        });
    }

    /** The picked places (provinces in bprovince, cities or ports in szg, each comma-separated): a source at any of them. */
    private static boolean region(StubServer.Req r, JSONObject b) {
        String p = r.get("bprovince"), c = r.get("szg");
        if (p.isEmpty() && c.isEmpty()) return true;
        for (String v : p.split(",")) if (near(b.get("Privince"), v)) return true;
        for (String v : c.split(",")) if (near(b.get("szg"), v) || near(b.get("city"), v)) return true;
        return false;
    }

    /** {cyxx: the source, czxx: its owner, ds: the bound boat record}. */
    private static Object detail(StubServer.Req r) {
        JSONObject me = Db.me(r), b = Db.byId("boats", r.num("kcid", 0));
        if (b == null) return e("W001", "船源不存在或已删除");
        JSONObject no = view(r, me, b, 2, "E_CY_DETAIL");
        if (no != null) return no;
        JSONObject d = pick(b, "id", "boatid", "Privince", "city", "kclb", "userid", "szg", "mdg", "cpdw", "cplx", "zhrq1", "zhrq2", "bzlb", "bz", "hits");
        d.putAll(j("top1", top(b), "tradeok", traded(b)));
        JSONObject rec = Db.byId("records", (int) num(b.get("boatid")));
        return j("message", "ok", "cyxx", j("message", "ok", "count", 1, "list", new Object[]{d}),
                "czxx", j("message", "ok", "count", 1, "list", new Object[]{person(r, me, b.getIntValue("userid"))}),
                "ds", rec == null ? StubServer.list(List.of(), 1, 1) : j("message", "ok", "count", 1, "list", new Object[]{pick(rec, "ch", "sf", "city", "sc", "cc", "ck", "cs")}));
    }

    /** A boat source row for the lists, manage and match screens (BoatBeans, MySSListEntity and BoatsMatchBean names). */
    static JSONObject row(JSONObject b, JSONObject viewer) {
        JSONObject o = who(pick(b, "id", "szg", "mdg", "cpdw", "cplx", "zhrq1", "zhrq2", "time", "bz", "hits", "userid", "kclb", "bzlb",
                "Privince", "city", "boatid", "TopDate=topdate"), b, viewer);
        o.putAll(j("IStop", top(b), "tradeok", traded(b), "sl", "" + sl("boats", b)));
        return o;
    }
}
