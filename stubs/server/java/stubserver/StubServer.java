// Stand-in for the app's backend server: a small in-process HTTP server on 127.0.0.1 (JDK HttpServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with this message ends the request (bad token, missing record...). */
    public static class Fail extends RuntimeException {
        final JSONObject body;

        public Fail(JSONObject body) {
            super(body.getString("message"));
            this.body = body;
        }
    }

    /** One request: path, form/query/multipart fields, uploaded files, session cookie, own base URL. */
    public static class Req {
        public String path, sid, base;
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public int num(String k, int d) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                return d;
            }
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();
    private HttpServer http;

    static {
        BaseApi.init();
        AccountApi.init();
        SocialApi.init();
        HomeApi.init();
        GoodsApi.init();
        BoatApi.init();
        TradeApi.init();
        RecordApi.init();
        NewsApi.init();
        HarborApi.init();
        MapApi.init();
        WxSignInApi.init();
    }

    /** Maps the path of a full URL (ApiConfig constant or hard-coded service URL) to a handler. */
    public static void on(String url, Handler h) {
        ROUTES.put(URI.create(url).getPath(), h);
    }

    public StubServer start() throws Exception {
        Db.reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- test accessors ----
    public static String lastSmsCode() {
        return Db.lastSms;
    }

    public static String captchaText() {
        return Db.lastCaptcha;
    }

    public static void setVip(int userid, boolean vip) {
        Db.setVip(Db.user(userid), vip);
    }

    public static JSONObject user(int userid) {
        return Db.user(userid);
    }

    public static JSONObject addUser(String account, String password, String mobile, String name) {
        JSONObject u = Db.addUser(account, password, mobile);
        u.put("name", name);
        return u;
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            URI uri = ex.getRequestURI();
            r.path = uri.getPath();
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            form(uri.getRawQuery(), r.p);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = read(ex.getRequestBody());
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
            else form(new String(body, StandardCharsets.UTF_8), r.p);
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) for (String c : cookie.split(";\\s*")) if (c.startsWith("SID=")) r.sid = c.substring(4);
            if (r.sid == null) {
                r.sid = UUID.randomUUID().toString().replace("-", "");
                ex.getResponseHeaders().add("Set-Cookie", "SID=" + r.sid + "; Path=/");
            }
            Handler h = ROUTES.get(r.path);
            Object out;
            if (h != null) {
                try {
                    out = h.handle(r);
                } catch (Fail f) {
                    out = f.body;
                }
            } else out = BaseApi.file(r);
            if (out == null) {
                System.err.println("stub server: nothing at " + r.path);
                send(ex, 404, "text/plain", new byte[0]);
            } else if (out instanceof byte[]) {
                byte[] b = (byte[]) out;
                send(ex, 200, b.length > 1 && b[1] == 'P' ? "image/png" : "image/jpeg", b);
            } else {
                boolean text = out instanceof String;
                send(ex, 200, (text ? "text/html" : "application/json") + "; charset=utf-8",
                        (text ? (String) out : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
        ex.close();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to p, parts with a filename to files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) r.files.put(name, bytes);
            else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    // ---- reply helpers shared by the handler classes ----
    static JSONObject j(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject ok() {
        return j("message", "ok");
    }

    static JSONObject err(String code, String text) {
        return j("message", code, "errorinfo", text, "info", text);
    }

    static <T> List<T> page(List<T> l, int pageno, int size) {
        int from = Math.max(0, (Math.max(pageno, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** {"message":"ok","count":total,"list":[page]} or W001 when the page is empty. */
    static JSONObject list(List<?> all, int pageno, int size) {
        List<?> pg = page(all, pageno, size);
        return pg.isEmpty() ? j("message", "W001", "errorinfo", "暂无数据", "info", "暂无数据", "count", 0, "list", pg)
                : j("message", "ok", "count", all.size(), "list", pg);
    }

    /** For the lists whose screens clear their rows only on "ok": an empty first page is "ok" with an empty list (W001 stays past it). */
    static JSONObject okFirst(Req r, JSONObject reply) {
        return r.num("pageno", 1) <= 1 && "W001".equals(reply.getString("message")) ? j("message", "ok", "count", 0, "list", reply.get("list")) : reply;
    }
}
