// Stand-in for the app's backend: boat trades (船舶交易: sale/rent/buy/rent-wanted) and sand/stone trades (砂石交易, id smid).
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import static stubserver.HomeApi.*;
import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class TradeApi {
    static final String[] DEAL = {"showname", "classid", "type", "jgsm", "hatch", "madeyear", "madeadd", "load1", "load2", "load", "long2",
            "width", "seagauge", "berth", "host", "picture", "alltonnage=pic2", "tonnage=pic3", "content=bz", "yxq"},
            TRADE = {"xxbt", "jylx", "yxq", "pic", "pic2", "pic3", "bz"};

    static void init() {
        // boat trades
        on(ApiConfig.BOAT_TRADE_LIST_URL, r -> StubServer.okFirst(r, page(r, live("boattrades", d -> (r.get("type").isEmpty() || r.get("type").equals(d.getString("type")))
                && (r.get("class").isEmpty() || r.get("class").equals(d.getString("classid")))
                && overlap(tons(d), new double[]{num(r.get("dw1")), num(r.get("dw2"))})
                && (r.get("price1").isEmpty() && r.get("price2").isEmpty() || within(num(d.get("jgsm")), num(r.get("price1")), num(r.get("price2"))))),
                d -> deal(r, d, Db.meOrNull(r)))));
        on(ApiConfig.MY_BOAT_TRADE_URL, r -> StubServer.okFirst(r, page(r, live("boattrades", d -> d.getIntValue("userid") == r.num("userid", 0)), d -> deal(r, d, Db.meOrNull(r)))));
        on(ApiConfig.MY_BOAT_TRADE_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            return page(r, mine("boattrades", uid(me)), d -> deal(r, d, me));
        });
        on(ApiConfig.BOAT_TRADE_DETAILS_URL, r -> {
            JSONObject me = Db.me(r), d = Db.byId("boattrades", r.num("infoid", 0));
            if (d == null) return e("W001", "船舶交易信息不存在或已删除");
            JSONObject no = view(r, me, d, 3, "E_CBJY_DETAIL");
            return no != null ? no : j("message", "ok", "result", j("btinfo", j("message", "ok", "result", deal(r, d, me)),
                    "basicinfo", j("message", "ok", "result", person(r, me, d.getIntValue("userid")))));
        });
        on(ApiConfig.BOAT_TRADE_TODAY_COUNT_URL, r -> quota(r, "boattrades", "OK_INFO_NO_EXCEED", "OK_INFO_UPDATE", "E_INFO_TIP1", "E_INFO_TIP2"));
        JSONObject ok = j("message", "ok", "OkInfo", "发布成功");
        publish(ApiConfig.RENT_SALE_ADD_URL, "boattrades", "infoid", 0, ok, DEAL);
        publish(ApiConfig.RENT_SALE_UPDATE_URL, "boattrades", "infoid", 1, ok, DEAL);
        for (String u : new String[]{ApiConfig.FIND_RENT_SALE_ADD_URL, ApiConfig.FIND_RENT_SALE_UPDATE_URL})
            on(u, r -> {
                // a buy sends its tonnage range as load2 and load; the lists and the detail read load1
                JSONObject d = save(r, "boattrades", "infoid", u.equals(ApiConfig.FIND_RENT_SALE_ADD_URL) ? 0 : 1, DEAL);
                d.put("load1", d.getString("load2") + "-" + d.getString("load"));
                return ok;
            });
        on(ApiConfig.BOAT_TRADE_UPLOAD_URL, r -> upload(r, "file1"));
        delete(ApiConfig.BOAT_TRADE_DELETE_URL, "boattrades", "infoid");
        mark(ApiConfig.BOAT_TRADE_SET_JIAOYI_URL, "boattrades", "cbjyid");
        top(ApiConfig.BOAT_TRADE_TOP_EXPENSES_URL, ApiConfig.BOAT_TRADE_STICK_URL, "boattrades", "infoid", "E_BoatTrade_Exceed_Top_Count", "E_Info_Exceed_Top_Count");
        on(ApiConfig.MATCH_TRADE_URL, r -> {
            JSONObject d = Db.byId("boattrades", r.num("cbjyid", 0));
            return d == null ? e("W001", "船舶交易信息不存在") : page(r, matches("boattrades", d), x -> deal(r, x, Db.meOrNull(r)));
        });

        // sand/stone trades
        on(ApiConfig.SBUSINESS_LIST_URL, r -> StubServer.okFirst(r, page(r, live("trades", t -> has(r, "gjz", t, "xxbt", "bz")
                && (r.get("smlx").isEmpty() || r.get("smlx").equals(t.getString("jylx")))), t -> row(r, t))));
        on(ApiConfig.OTHER_SBUSINESS_LIST_URL, r -> StubServer.okFirst(r, page(r, live("trades", t -> t.getIntValue("userid") == r.num("oid", 0)), t -> row(r, t))));
        on(ApiConfig.MY_SBUSINESS_LIST_URL, r -> page(r, mine("trades", uid(Db.me(r))), t -> row(r, t)));
        StubServer.Handler detail = r -> {
            JSONObject me = Db.me(r), t = Db.byId("trades", r.num("smid", 0));
            if (t == null) return e("W001", "砂石交易信息不存在或已删除");
            JSONObject no = view(r, me, t, 4, "E_SM_DETAIL");
            if (no != null) return no;
            JSONObject d = pick(t, "xxbt", "jylx", "yxq", "fbsj=time", "bz");
            d.putAll(j("smpic", pic(r, t.get("pic")), "smpic2", pic(r, t.get("pic2")), "smpic3", pic(r, t.get("pic3")), "istop", "" + top(t)));
            return j("message", "ok", "result", j("basicInfo", j("message", "ok", "result", person(r, me, t.getIntValue("userid"))),
                    "DetailsInfo", j("message", "ok", "result", d)));
        };
        on(ApiConfig.SBUSINESS_DETAILS_V920_URL, detail);
        on(ApiConfig.SBUSINESS_DETAILS_URL, detail);
        on(ApiConfig.SBUSINESS_UPLOAD_PIC_URL, r -> upload(r, "File1"));
        JSONObject okT = j("message", "OK", "info", "发布成功");
        publish(ApiConfig.SBUSINESS_ADD_URL, "trades", "smid", 0, okT, TRADE);
        publish(ApiConfig.SBUSINESS_UPDATE_URL, "trades", "smid", 1, okT, TRADE);
        delete(ApiConfig.SBUSINESS_DELETE_URL, "trades", "smid");
        top(ApiConfig.SBUSINESS_TOP_EXPENSES_URL, ApiConfig.SBUSINESS_TOP_URL, "trades", "sid", "E_Sm_Exceed_Top_Count", "E_Sm_Exceed_Top_Count");
        top(ApiConfig.TRADE_TOP_EXPENSES_URL, ApiConfig.TRADE_STICK_URL, "trades", "sid", "E_Sm_Exceed_Top_Count", "E_Sm_Exceed_Top_Count");
    }

    /** A boat trade for lists, manage, match and detail (BoatbusinessBean, BoatTradeListEntity, BoatTradeDetailEntity names). */
    static JSONObject deal(StubServer.Req r, JSONObject d, JSONObject viewer) {
        JSONObject o = who(pick(d, "Info_ID=id", "Gsid=userid", "type", "showname", "classid", "hatch", "jgsm", "madeyear", "madeadd", "load",
                "load1", "load2", "long2", "width", "seagauge", "host", "berth", "dateandtime=time", "period=yxq", "content", "hits",
                "IsJiaoYi=tradeok", "ST_TopTime=topdate"), d, viewer);
        o.putAll(j("linkman", o.getString("name"), "picture", pic(r, d.get("picture")), "alltonnage", pic(r, d.get("alltonnage")),
                "tonnage", pic(r, d.get("tonnage")), "ST_TOP", top(d) ? "1" : "0", "sl", "" + sl("boattrades", d)));
        return o;
    }

    /** A sand/stone trade row (TradeListEntity, MatchCenterTradeBean and the manage list names). */
    static JSONObject row(StubServer.Req r, JSONObject t) {
        JSONObject o = pick(t, "xxbt", "smlx=jylx", "bzxx=bz", "fbsj=time", "yxq");
        o.putAll(j("smid", t.getIntValue("id"), "top1", top(t) ? 1 : 0, "tradeok", traded(t), "smtp", pic(r, t.get("pic"))));
        return o;
    }
}
