// Stand-in for the app's backend: visit history, evaluations, appointments, friends and chat.
package stubserver;

import app.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.err;
import static stubserver.StubServer.j;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;

public final class SocialApi {
    static final int MAX_FRIENDS = 200, FREE_BOAT_FRIENDS = 10;
    static final List<String> RATINGS = Arrays.asList("良好", "一般", "较差");

    /** Records a visit of an information item (detail endpoints call this); type 1 goods, 2 boat, 3 boat trade, 4 trade, 10 boat record. */
    public static void visit(int viewer, int owner, int type, int infoid, String title) {
        Db.table("history").add(j("id", Db.nextId(), "viewer", viewer, "owner", owner, "type", type, "infoid", infoid,
                "title", title, "time", Db.now()));
    }

    /** Stores a chat message (the send endpoint; tests also send with it as the other user's phone). */
    public static void send(int from, int to, String text) {
        Db.table("messages").add(j("id", Db.nextId(), "id1", from, "id2", to, "mess", Db.clean(text),
                "fssj", new SimpleDateFormat("yyyy-M-d H:m:s").format(new java.util.Date()), "status", 0));
    }

    static void init() {
        // notices to another user after a friend add or an enquiry (FriendHttpHelper): kept for the push side
        on(ApiConfig.PUSH_NOTIFY_URL, r -> {
            Db.table("notices").add(j("id", Db.nextId(), "type", r.get("type"), "toid", r.get("toid"),
                    "userid", r.get("userid"), "time", Db.now()));
            return ok();
        });
        on(ApiConfig.MY_HISTORY_URL, r -> history(r, "viewer", "owner", null));
        on(ApiConfig.OTHER_HISTORY_URL, r -> history(r, "owner", "viewer", null));
        on(ApiConfig.INFO_HISTORY_URL, r -> history(r, "owner", "viewer", r.num("xid", -1)));

        on(ApiConfig.MY_EVALUATE_LIST_URL, r -> {
            JSONObject me = Db.meOrNull(r);
            int uid = r.num("userid", 0), lb = r.num("lb", -1);
            String pj = r.get("pjname");
            List<JSONObject> all = newest(Db.where("evaluations", "userid", uid).stream()
                    .filter(e -> (lb < 0 || e.getIntValue("lb") == lb) && (pj.isEmpty() || pj.equals(e.getString("pjname")))));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : StubServer.page(all, r.num("pageno", 1), 20)) {
                JSONObject o = (JSONObject) e.clone();
                o.put("name", Db.name(e.getIntValue("qyid")));
                o.put("mobile", Db.phoneFor(me, Db.user(e.getIntValue("qyid"))));
                o.put("qyid", e.getString("qyid"));
                out.add(o);
            }
            return j("message", "ok", "count", out.size(), "list", out);
        });
        on(ApiConfig.EVALUATE_COUNT_URL, r -> {
            List<JSONObject> all = Db.where("evaluations", "userid", r.num("userid", 0));
            List<JSONObject> l = new ArrayList<>();
            for (String p : RATINGS) l.add(j("pjname", p, "sl", all.stream().filter(e -> p.equals(e.getString("pjname"))).count()));
            return j("message", "ok", "count", all.size(), "list", l);
        });
        on(ApiConfig.EVALUATE_ADD_URL, r -> {
            JSONObject me = Db.me(r);
            int my = me.getIntValue("userid"), uid = r.num("userid", 0), lb = r.num("lb", 0), lbid = r.num("lbid", 0);
            if (Db.user(uid) == null || r.get("pl").isEmpty()) return err("E_Eva_ERR1", "评价失败");
            if (uid == my) return err("E_Eva_ERR2", "不能评价自己");
            if (Db.table("evaluations").stream().anyMatch(e -> e.getIntValue("qyid") == my && e.getIntValue("lb") == lb && e.getIntValue("lbid") == lbid))
                return err("E_Eva_ERR3", "您已评价过该信息");
            if (!RATINGS.contains(r.get("pjname"))) return err("E_Eva_ERR4", "评价等级不正确");
            Db.table("evaluations").add(j("id", Db.nextId(), "userid", uid, "qyid", my, "lb", lb, "lbid", lbid,
                    "pjname", r.get("pjname"), "pl", Db.clean(r.get("pl")), "datetime", Db.now()));
            return j("message", "OK");
        });
        on(ApiConfig.EVALUATE_OTHER_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : newest(Db.where("evaluations", "qyid", me.getIntValue("userid")).stream())) {
                JSONObject o = (JSONObject) e.clone();
                o.put("name", Db.name(e.getIntValue("userid")));
                o.put("mobile", Db.phoneFor(me, Db.user(e.getIntValue("userid"))));
                o.put("title", infoNames(e.getIntValue("lb")));
                out.add(o);
            }
            return StubServer.list(out, r.num("pageno", 1), 20);
        });
        on(ApiConfig.EVALUATE_UPDATE_URL, r -> {
            JSONObject e = myEvaluation(r);
            if (e == null) return err("E_Eva_ERR1", "评价不存在");
            if (RATINGS.contains(r.get("pjname"))) e.put("pjname", r.get("pjname"));
            if (!r.get("comment").isEmpty()) e.put("pl", Db.clean(r.get("comment")));
            e.put("datetime", Db.now());
            return ok();
        });
        on(ApiConfig.EVALUATE_DELETE_URL, r -> {
            JSONObject e = myEvaluation(r);
            if (e == null) return err("E_Eva_ERR1", "评价不存在");
            Db.table("evaluations").remove(e);
            return ok();
        });

        on(ApiConfig.ENQUIRY_MY_URL, r -> enquiries(r, "userid", "otherid"));
        on(ApiConfig.ENQUIRY_OTHER_URL, r -> enquiries(r, "otherid", "userid"));
        on(ApiConfig.ENQUIRY_DELETE_URL, r -> {
            JSONObject me = Db.me(r), e = Db.byId("enquiries", r.num("id", 0));
            if (e == null || e.getIntValue("userid") != me.getIntValue("userid")) return j("message", "E_NOT_EXIST", "result", 0);
            Db.table("enquiries").remove(e);
            return j("message", "OK", "result", 1);
        });

        on(ApiConfig.FRIEND_ADD_URL, r -> {
            JSONObject me = Db.me(r), f = Db.user(r.num("fid", 0));
            int my = me.getIntValue("userid");
            if (f == null) return err("E_USER_NOT_EXIST", "用户不存在");
            if (f == me) return err("E_USER_NOT_ADD_SELF", "不能添加自己为好友");
            if (link(my, f.getIntValue("userid")) != null) return err("E_FRIENDS_EXISTS", "对方已是您的好友");
            if (Db.where("friends", "userid", my).size() >= MAX_FRIENDS) return err("E_EXCEED_MAX_FRIENDS_COUNT", "好友数量已达上限");
            Db.table("friends").add(j("id", Db.nextId(), "userid", my, "fid", f.getIntValue("userid"), "lx", r.get("lx"), "time", Db.now()));
            return j("message", "ok", "info", "添加成功");
        });
        on(ApiConfig.FRIEND_DEL_URL, r -> {
            int my = Db.me(r).getIntValue("userid"), fid = r.num("fid", 0);
            boolean gone = Db.table("friends").removeIf(x -> pair(x, my, fid));
            return gone ? j("message", "ok", "info", "删除成功") : err("E_FRIENDS_DELETE_FAIL", "删除失败，对方不是您的好友");
        });
        on(ApiConfig.FRIEND_EXIST_URL, r -> j("message", "ok", "info", link(Db.me(r).getIntValue("userid"), r.num("fid", 0)) == null ? 0 : 1));
        on(ApiConfig.FRIEND_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            int my = me.getIntValue("userid"), act = r.num("isactive", 2);
            Map<Integer, String> ids = new LinkedHashMap<>();
            for (JSONObject x : Db.table("friends")) {
                if (act != 0 && x.getIntValue("userid") == my) ids.putIfAbsent(x.getIntValue("fid"), "我添加的");
                if (act != 1 && x.getIntValue("fid") == my) ids.putIfAbsent(x.getIntValue("userid"), "添加我的");
            }
            List<JSONObject> out = new ArrayList<>();
            ids.forEach((id, who) -> {
                JSONObject u = Db.user(id);
                if (u != null) out.add(j("fid", "" + id, "userID", "" + id, "xm", u.getString("name"), "mobile", Db.phoneFor(me, u),
                        "lx", u.getString("lx"), "whoadded", who));
            });
            return StubServer.list(out, r.num("pageno", 1), r.num("count", 1024));
        });
        on(ApiConfig.QYML_USER_INFO_URL, r -> {
            JSONObject me = Db.me(r);
            String n = r.get("n"), m = r.get("m");
            if (n.isEmpty() && m.isEmpty()) return err("E_OP", "请输入查询条件");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : Db.table("users")) {
                if (u == me || !(n.isEmpty() ? u.getString("mobile").contains(m) : u.getString("name").contains(n))) continue;
                int id = u.getIntValue("userid");
                out.add(j("id", "" + id, "userID", "" + id, "name", u.getString("name"), "lx", u.getString("lx"),
                        "mobile", Db.phoneFor(me, u), "isfriend", link(me.getIntValue("userid"), id) == null ? 0 : 1));
            }
            return StubServer.list(out, r.num("pageno", 1), r.num("pagecount", 40));
        });
        on(ApiConfig.BOAT_FRIEND_LIST_URL, r -> {
            JSONObject me = Db.me(r);
            List<JSONObject> out = new ArrayList<>();
            // the members I added through 加船队, with their last uploaded position (MapApi) where there is one
            for (JSONObject x : Db.where("boatfriends", "userid", me.getIntValue("userid"))) {
                JSONObject u = Db.user(x.getIntValue("fid"));
                if (u == null) continue;
                String loc = MapApi.s(u, "position");
                if (u.getString("name").contains(r.get("name")) && u.getString("mobile").contains(r.get("mobile"))
                        && (u.getString("sf") + u.getString("city") + loc).contains(r.get("city")))
                    out.add(j("userid", u.getString("userid"), "name", u.getString("name"), "mobile", Db.phoneFor(me, u), "location", loc,
                            "time", MapApi.s(u, "postime")));
            }
            return StubServer.list(out, r.num("pageno", 1), r.num("pagecount", 20));
        });
        on(ApiConfig.BOAT_FRIEND_ADD_URL, r -> {
            JSONObject me = Db.me(r), f = Db.user(r.num("fid", 0));
            int my = me.getIntValue("userid");
            if (f == null || f == me) return j("message", "E_CY_003");
            List<JSONObject> mine = Db.where("boatfriends", "userid", my);
            if (mine.stream().anyMatch(x -> x.getIntValue("fid") == f.getIntValue("userid"))) return j("message", "E_CY_004");
            if (!Db.vip(me) && mine.size() >= FREE_BOAT_FRIENDS) return j("message", "E_CY_008");
            Db.table("boatfriends").add(j("id", Db.nextId(), "userid", my, "fid", f.getIntValue("userid"), "time", Db.now()));
            return ok();
        });

        on(ApiConfig.CHAT_SEND_URL, r -> {
            int my = Db.me(r).getIntValue("userid"), to = r.num("id2", 0);
            if (link(my, to) == null) return err("E_FRIENDS_NOT_EXISTS", "对方不是您的好友，请先添加");
            if (r.get("cont").isEmpty()) return err("E_OP", "消息不能为空");
            send(my, to, r.get("cont"));
            return j("message", "ok", "info", "发送成功");
        });
        on(ApiConfig.CHAT_RECEIVE_URL, r -> {
            int my = Db.me(r).getIntValue("userid"), other = r.num("id2", 0);
            boolean poll = r.get("status").equals("0");
            List<JSONObject> l = newest(Db.table("messages").stream().filter(poll
                    ? x -> x.getIntValue("id1") == other && x.getIntValue("id2") == my && x.getIntValue("status") == 0
                    : x -> pair(x, my, other)));
            List<JSONObject> pg = StubServer.page(l, r.num("pageno", 1), r.num("count", 60));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : pg) {
                out.add((JSONObject) x.clone());
                if (x.getIntValue("id2") == my) x.put("status", 1);
            }
            return j("message", "ok", "ds", j("message", out.isEmpty() && r.num("pageno", 1) > 1 ? "W001" : "ok", "list", out));
        });
        on(ApiConfig.MSG_SESSION_LIST_URL, r -> {
            int my = Db.me(r).getIntValue("userid");
            Map<Integer, JSONObject> conv = new LinkedHashMap<>();
            for (JSONObject x : newest(Db.table("messages").stream().filter(x -> x.getIntValue("id1") == my || x.getIntValue("id2") == my))) {
                int o = x.getIntValue("id1") == my ? x.getIntValue("id2") : x.getIntValue("id1");
                JSONObject c = conv.computeIfAbsent(o, k -> j("uid", "" + k, "name", Db.name(k), "lastmsg", x.getString("mess"),
                        "userimg", r.base + "/idimg/" + k + ".jpg", "uncount", 0));
                if (x.getIntValue("id2") == my && x.getIntValue("status") == 0) c.put("uncount", c.getIntValue("uncount") + 1);
            }
            return StubServer.list(new ArrayList<>(conv.values()), r.num("pageno", 1), r.num("pagecount", 40));
        });
    }

    private static Object history(StubServer.Req r, String mine, String other, Integer infoid) {
        JSONObject me = Db.me(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : newest(Db.where("history", mine, me.getIntValue("userid")).stream()
                .filter(h -> infoid == null || h.getIntValue("infoid") == infoid))) {
            JSONObject u = Db.user(h.getIntValue(other));
            out.add(j("id", h.getIntValue("id"), "uid", h.getString(other), "name", u == null ? "" : u.getString("name"),
                    "mobile", Db.phoneFor(me, u), "infoid", h.getString("infoid"), "type", infoNames(h.getIntValue("type")),
                    "title", h.getString("title"), "time", h.getString("time")));
        }
        return StubServer.list(out, r.num("pageno", 1), 20);
    }

    private static Object enquiries(StubServer.Req r, String mine, String other) {
        JSONObject me = Db.me(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : newest(Db.where("enquiries", mine, me.getIntValue("userid")).stream())) {
            JSONObject o = (JSONObject) e.clone(), u = Db.user(e.getIntValue(other));
            o.put("name", u == null ? "" : u.getString("name"));
            o.put("mobile", Db.phoneFor(me, u));
            out.add(o);
        }
        return StubServer.list(out, r.num("pageno", 1), 20);
    }

    private static JSONObject myEvaluation(StubServer.Req r) {
        JSONObject me = Db.me(r), e = Db.byId("evaluations", r.num("commentid", 0));
        return e != null && e.getIntValue("qyid") == me.getIntValue("userid") ? e : null;
    }

    /** A friendship in either direction. */
    static JSONObject link(int a, int b) {
        return Db.table("friends").stream().filter(x -> pair(x, a, b)).findFirst().orElse(null);
    }

    private static boolean pair(JSONObject x, int a, int b) {
        String k1 = x.containsKey("fid") ? "userid" : "id1", k2 = x.containsKey("fid") ? "fid" : "id2";
        return x.getIntValue(k1) == a && x.getIntValue(k2) == b || x.getIntValue(k1) == b && x.getIntValue(k2) == a;
    }

    private static List<JSONObject> newest(java.util.stream.Stream<JSONObject> s) {
        return s.sorted((a, b) -> b.getIntValue("id") - a.getIntValue("id")).collect(Collectors.toList());
    }

    static String infoNames(int lb) {
        return lb == 1 ? "货源" : lb == 2 ? "船源" : lb == 3 ? "船舶交易" : lb == 4 ? "资源商贸" : lb == 10 ? "船舶档案" : "";
    }
}
