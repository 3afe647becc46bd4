// Stand-in for the app's backend: maritime news and laws, port lists (hot ports, supply/demand per port, neighbours,
// place names) and the detail-page adverts (AMAdvert_select).
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.MapApi.on;
import static stubserver.StubServer.j;

final class NewsApi {
    /** Where live goods and boat sources name their ports (as the lists' szg/ddg filters read them). */
    static final String[] GOODS_FROM = {"sfqx", "CFCity"}, GOODS_TO = {"mdqx", "DDCity"}, BOATS_AT = {"szg", "city"};

    static void init() {
        String[][] kinds = {{ApiConfig.HSXW_LIST_URL, ApiConfig.HSXW_DETAILS_URL, "news_hsxw"},
                {ApiConfig.XWZX_LIST_URL, ApiConfig.XWZX_DETAILS_URL, "news_xwzx"}, {ApiConfig.FLFG_LIST_URL, ApiConfig.FLFG_DETAILS_URL, "news_flfg"}};
        for (String[] k : kinds) {
            on(k[0], r -> {
                String kw = r.get("keywords");
                List<JSONObject> l = Db.table(k[2]).stream().filter(n -> n.getString("title").contains(kw) || n.getString("content").contains(kw))
                        .sorted(Comparator.comparing((JSONObject n) -> n.getString("fbsj")).reversed())
                        .map(n -> j("id", n.getIntValue("id"), "bt", n.getString("title"), "content", summary(n.getString("content")), "fbsj", n.getString("fbsj")))
                        .collect(Collectors.toList());
                return StubServer.okFirst(r, StubServer.list(l, r.num("pageno", 1), 20));
            });
            on(k[1], r -> {
                JSONObject n = Db.byId(k[2], r.num("id", 0));
                if (n == null) return StubServer.err("W001", "该信息不存在");
                n.put("hits", n.getIntValue("hits") + 1);
                String pic = n.getString("pic");
                return j("message", "ok", "details", j("title", n.getString("title"), "ly", n.getString("ly"), "hits", n.getString("hits"),
                        "fbsj", n.getString("fbsj"), "pic", pic.startsWith("/") ? r.base + pic : pic, "content", n.getString("content")));
            });
        }
        StubServer.Handler hot = r -> {
            String ch = r.get("ch");
            boolean dest = r.num("dddhy", 0) == 1;
            List<JSONObject> l = new ArrayList<>();
            ports().forEach((p, prov) -> {
                long n = (ch.equals("c") ? 0 : count("goods", p, dest ? GOODS_TO : GOODS_FROM)) + (ch.equals("h") ? 0 : count("boats", p, BOATS_AT));
                l.add(j("gangkou", p, "count", String.valueOf(n)));
            });
            l.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("count")).reversed());
            return j("message", "ok", "list", StubServer.page(l, 1, r.num("count", 50)));
        };
        on(ApiConfig.HOT_PORT_URL, hot);
        on(ApiConfig.PORT_HOT_URL, hot);
        on(ApiConfig.PORT_NEW_HOT_URL, r -> {
            boolean hw = !r.get("type").equals("kc");
            Map<String, JSONArray> byProv = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : ports().entrySet()) {
                JSONArray pl = MapApi.place(e.getKey());
                if (pl == null) continue;
                String p = e.getKey();
                byProv.computeIfAbsent(e.getValue(), x -> new JSONArray()).add(j("portname", p, "kccount", hw ? 0 : count("boats", p, BOATS_AT),
                        "hwcount", hw ? count("goods", p, GOODS_FROM) : 0, "dest_hwcount", hw ? count("goods", p, GOODS_TO) : 0,
                        "latitude", pl.getDoubleValue(4), "longitude", pl.getDoubleValue(5)));
            }
            JSONArray out = new JSONArray();
            byProv.forEach((prov, l) -> {
                long total = l.stream().mapToLong(o -> ((JSONObject) o).getLongValue("kccount") + ((JSONObject) o).getLongValue("hwcount")).sum();
                out.add(j("message", "ok", "result", j("province", prov, "totalcount", total, "citylist", j("count", l.size(), "message", "ok", "list", l))));
            });
            return out;
        });
        on(ApiConfig.NEIGHBOR_PORT_URL, r -> {
            List<String> sel = Arrays.asList(r.get("city").split(","));
            List<JSONArray> at = new ArrayList<>();
            for (String c : sel) if (MapApi.place(c) != null) at.add(MapApi.place(c));
            List<String> near = ports().keySet().stream().filter(p -> !sel.contains(p) && MapApi.place(p) != null)
                    .map(p -> new Object[]{p, at.stream().mapToDouble(a -> dist(a, p)).min().orElse(1e9)})
                    .filter(o -> (double) o[1] < 300).sorted(Comparator.comparingDouble(o -> (double) o[1]))
                    .limit(6).map(o -> (String) o[0]).collect(Collectors.toList());
            return j("message", "ok", "result", j("city", r.get("city"), "portlist", near));
        });
        on(ApiConfig.PORT_RELATIONS_URL, r -> {
            String in = r.get("city");
            List<JSONObject> l = new ArrayList<>();
            for (JSONArray p : MapApi.places())
                if (!in.isEmpty() && p.getString(0).contains(in)) l.add(j("pn", p.getString(2), "cn", p.getString(1), "kw", p.getString(0)));
            return l.isEmpty() ? StubServer.err("W001", "没有该地名") : j("message", "ok", "list", l);
        });
        StubServer.Handler ads = r -> {
            JSONArray l = MapApi.seed().getJSONObject("amAdverts").getJSONArray(r.get("AT_LNumber"));
            List<JSONObject> out = new ArrayList<>();
            if (l != null) for (Object o : l) {
                JSONObject a = (JSONObject) ((JSONObject) o).clone();
                if (a.getString("src").startsWith("/")) a.put("src", r.base + a.getString("src"));
                out.add(a);
            }
            return HarborApi.resp(200, "ok", StubServer.page(out, 1, r.num("at_num", 2)));
        };
        on("https://www.shipping.example/api/ApiService.asmx/AMAdvert_select", ads);
    }

    /** Ports = the cities of the seeded provinces, in order, with their province. */
    static Map<String, String> ports() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Object o : Db.seed.getJSONArray("provinces"))
            for (Object c : ((JSONObject) o).getJSONArray("citylist")) m.put((String) c, ((JSONObject) o).getString("proname"));
        return m;
    }

    static long count(String table, String port, String... fields) {
        return HomeApi.live(table, o -> Arrays.stream(fields).anyMatch(f -> HomeApi.near(o.get(f), port))).size();
    }

    private static double dist(JSONArray a, String port) {
        JSONArray p = MapApi.place(port);
        return MapApi.km(a.getDoubleValue(4), a.getDoubleValue(5), p.getDoubleValue(4), p.getDoubleValue(5));
    }

    private static String summary(String html) {
        String t = html.replaceAll("<[^>]*>", "").trim();
        return t.length() > 60 ? t.substring(0, 60) + "…" : t;
    }
}
