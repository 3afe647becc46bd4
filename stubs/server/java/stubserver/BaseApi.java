// Stand-in for the app's backend: start and home endpoints (adverts, service phone, version, provinces, captcha, images,
// tonnage ranges).
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class BaseApi {
    static void init() {
        on(ApiConfig.ADVERT_URL, r -> {
            JSONObject o = j("message", "ok");
            JSONObject ads = Db.seed.getJSONObject("adverts");
            for (String k : new String[]{"app", "dtappScreen", "dtAppTrade", "dtAppBusiness"}) {
                JSONArray l = new JSONArray();
                for (Object a : ads.getJSONArray(k)) {
                    JSONObject ad = (JSONObject) ((JSONObject) a).clone();
                    if (ad.getString("AT_Image").startsWith("/")) ad.put("AT_Image", r.base + ad.getString("AT_Image"));
                    l.add(ad);
                }
                o.put(k, j("message", l.isEmpty() ? "W001" : "ok", "list", l));
            }
            return o;
        });
        on(ApiConfig.ADVERT_LOG_URL, r -> {
            JSONObject me = Db.meOrNull(r);
            Db.table("adclicks").add(j("id", Db.nextId(), "ids", r.get("ids"), "userid", me == null ? 0 : me.getIntValue("userid"),
                    "platform", r.get("platform"), "time", Db.now()));
            return j("message", "OK");
        });
        on(ApiConfig.SERVICE_URL, r -> j("message", "ok", "phone", Db.seed.getString("servicePhone")));
        on(ApiConfig.VERSION_URL, r -> {
            JSONObject v = Db.seed.getJSONObject("version");
            return j("message", "ok", "verinfo", j("vernum", v.getString("vernum"), "uppath", v.getString("uppath")),
                    "showinfo", j("isShow", v.getString("isShow")));
        });
        on(ApiConfig.PRO_CITY_URL, r -> Db.seed.getJSONArray("provinces"));
        on(ApiConfig.PIC_VERIFY_CODE_URL, r -> png(Db.newCaptcha(r.sid), 100, 40));
        on(ApiConfig.DICT_TON_SCOPE_URL, r -> {
            int[] b = {0, 500, 1000, 2000, 3000, 5000, 10000, Integer.MAX_VALUE};
            JSONArray l = new JSONArray();
            for (int i = 0; i + 1 < b.length; i++) {
                int lo = b[i], hi = b[i + 1];
                long n = Db.table("records").stream().filter(x -> dw(x) >= lo && dw(x) < hi).count();
                l.add(j("row", i + 1, "id", i + 1, "cb_con", n, "min_dw", lo, "max_dw", hi,
                        "title", i == 0 ? hi + "以下" : i == b.length - 2 ? lo + "以上" : lo + "-" + hi));
            }
            return j("message", "ok", "count", l.size(), "list", l);
        });
    }

    private static double dw(JSONObject record) {
        try {
            return Double.parseDouble(record.getString("dw"));
        } catch (Exception e) {
            return -1;
        }
    }

    /** Stored avatars and uploads; any /img/<name>.png is a plain placeholder picture. */
    static Object file(StubServer.Req r) throws Exception {
        byte[] b = Db.files.get(r.path);
        if (b != null) return b;
        return r.path.startsWith("/img/") ? png("", 320, 160) : null;
    }

    static byte[] png(String text, int w, int h) throws Exception {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(0xDDEEFF));
        g.fillRect(0, 0, w, h);
        try {
            g.setColor(new Color(0x1F4E9A));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, h * 2 / 3));
            g.drawString(text, 8, h * 3 / 4);
        } catch (Throwable noFonts) {
            // the picture stays plain
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }
}
