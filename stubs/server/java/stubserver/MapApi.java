// Stand-in for the app's backend: map services (geocoder, blank tiles), position upload and lookup, boats-in-port map,
// debug upload; loads seed_home.json (places, news, laws, harbours, detail adverts) for the home-area handlers.
package stubserver;

import app.config.ApiConfig;
import app.config.AppKeys;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.StubServer.j;

final class MapApi {
    private static JSONObject home, loadedFor;
    private static byte[] tile;

    /** Routes a handler that needs the home seed loaded into Db's tables (again after each Db.reset). */
    static void on(String url, StubServer.Handler h) {
        StubServer.on(url, r -> {
            seed();
            return h.handle(r);
        });
    }

    static synchronized JSONObject seed() {
        if (loadedFor != Db.seed) {
            try (InputStream in = MapApi.class.getResourceAsStream("/stubserver/seed_home.json")) {
                home = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            JSONObject t = home.getJSONObject("tables");
            for (String k : t.keySet()) for (Object o : t.getJSONArray(k)) Db.table(k).add((JSONObject) o);
            loadedFor = Db.seed;
        }
        return home;
    }

    /** Seeded places: [name, city, province, county, lat, lon]. */
    static List<JSONArray> places() {
        return seed().getJSONArray("places").stream().map(o -> (JSONArray) o).collect(Collectors.toList());
    }

    static JSONArray place(String name) {
        return places().stream().filter(p -> p.getString(0).equals(name)).findFirst().orElse(null);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static JSONArray nearest(double lat, double lon) {
        return places().stream().min(Comparator.comparingDouble(p -> km(lat, lon, p.getDoubleValue(4), p.getDoubleValue(5)))).orElse(null);
    }

    static String s(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    static void init() {
        on("http://api.tianditu.gov.cn/geocoder", r -> {
            if (!r.get("postStr").isEmpty()) {
                JSONObject q = JSON.parseObject(r.get("postStr"));
                double lat = q.getDoubleValue("lat"), lon = q.getDoubleValue("lon");
                // Reverse geocoding ignores real map data here. The point snaps to the nearest
                // seeded place however far away it is, and address_distance reports that gap in
                // metres. The Tianditu geocoder instead resolves the coordinates against its own
                // map data.
                JSONArray p = nearest(lat, lon);
                String city = p.getString(1) + "市";
                JSONObject c = j("address", p.getString(0), "address_position", "", "address_distance", (int) (km(lat, lon, p.getDoubleValue(4), p.getDoubleValue(5)) * 1000),
                        "poi", p.getString(0), "road", "", "city", city, "county", p.getString(3), "town", "", "province", p.getString(2), "nation", "中国");
                return j("result", j("formatted_address", p.getString(2) + (p.getString(2).equals(city) ? "" : city) + p.getString(3) + (p.getString(0).equals(p.getString(1)) ? "" : p.getString(0)),
                        "location", j("lon", lon, "lat", lat), "addressComponent", c), "status", "0", "msg", "ok");
            }
            String key = JSON.parseObject(r.get("ds")).getString("keyWord");
            // Keyword search also looks only at seeded place names. It takes the first place whose
            // name contains the keyword or is contained in it, and always scores it 100.
            JSONArray p = key.isEmpty() ? null : places().stream().filter(x -> x.getString(0).contains(key) || key.contains(x.getString(0))).findFirst().orElse(null);
            return p == null ? j("status", "101", "msg", "结果为空", "searchVersion", "1")
                    : j("location", j("keyWord", key, "level", p.getString(0).equals(p.getString(1)) ? "城市" : "港口", "lon", p.getDoubleValue(5), "lat", p.getDoubleValue(4), "score", 100),
                    "status", "0", "msg", "ok", "searchVersion", "1");
        });
        // Every tile request gets the same image, built once and then kept in a static field, and
        // the request's tile coordinates are ignored. The Tianditu tile server returns a different
        // tile for each position and zoom.
        on("http://t0.tianditu.com/DataServer", r -> tile == null ? tile = BaseApi.png("", 256, 256) : tile);
        StubServer.Handler profile = StubServer.ROUTES.get(java.net.URI.create(ApiConfig.QYML_UPDATE_URL).getPath());
        on(ApiConfig.QYML_UPDATE_URL, r -> {
            Object out = profile == null ? StubServer.ok() : profile.handle(r);
            if (r.p.containsKey("lantitude")) {
                JSONObject me = Db.me(r);
                me.put("lat", r.get("lantitude"));
                me.put("lon", r.get("longtitude"));
                me.put("position", Db.clean(r.get("postition")));
                me.put("postime", r.get("postime"));
            }
            return out;
        });
        on(ApiConfig.POS_INFO_URL, r -> {
            JSONObject me = Db.me(r);
            JSONObject u = Db.byMobile(r.get("mobile")).stream().filter(x -> !s(x, "lat").isEmpty()).findFirst().orElse(null);
            if (u == null) return StubServer.err("E_POS_NODATA", "没有该用户的定位信息");
            String d = "未知";
            if (!s(me, "lat").isEmpty())
                d = String.format("%.1f公里", km(me.getDoubleValue("lat"), me.getDoubleValue("lon"), u.getDoubleValue("lat"), u.getDoubleValue("lon")));
            return j("message", "ok", "details", j("mobile", u.getString("mobile"), "latitude", u.getString("lat"), "Longitude", u.getString("lon"),
                    "address", u.getString("position"), "postime", u.getString("postime"), "distance", d));
        });
        on("https://portservice.example/api/ApiService.asmx/get_cbda_map", r -> {
            JSONObject viewer = Db.user(r.num("uid", 0));
            JSONArray out = new JSONArray();
            // one marker per located user who has boat records; id is the user id (the screen lists that user's boats)
            for (JSONObject u : Db.table("users")) {
                if (s(u, "lat").isEmpty() || Db.where("records", "userid", u.getIntValue("userid")).isEmpty()) continue;
                String name = u.getString("name");
                out.add(j("id", u.getIntValue("userid"), "Qylb", u.getString("lat"), "Qyxz", u.getString("lon"), "phone", Db.phoneFor(viewer, u),
                        "name", name, "xing", name.isEmpty() ? "船" : name.substring(0, 1), "Ygrs", u.getString("postime")));
            }
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppKeys.AES_KEY_AXMS.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AppKeys.AES_IV.getBytes(StandardCharsets.UTF_8)));
            return HarborApi.resp(200, "ok", Base64.getEncoder().encodeToString(c.doFinal(out.toJSONString().getBytes(StandardCharsets.UTF_8))));
        });
        on(ApiConfig.DEBUG_UPLOAD_URL, r -> { // DebugActivity.upload posts its rows as field "data"
            if (!r.p.containsKey("data")) return "www.portal.example.cht===0";
            JSONObject me = Db.meOrNull(r);
            Db.table("debuglogs").add(j("id", Db.nextId(), "userid", me == null ? 0 : me.getIntValue("userid"), "data", r.p.get("data"), "time", Db.now()));
            return "www.portal.example.cht===1";
        });
    }
}
