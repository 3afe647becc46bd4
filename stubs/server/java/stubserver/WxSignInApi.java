// Stand-in for WeChat's sign-in service (the open platform's OAuth host that WXManager calls): trades an authorisation
// code for an access token, openid and unionid derived from the code, and answers the nickname and head image of that
// openid. A code is good once; an empty, malformed or used code gets an errcode, as does an unknown token.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import static stubserver.StubServer.j;
import static stubserver.StubServer.on;

final class WxSignInApi {
    static void init() {
        on("https://api.weixin.qq.com/sns/oauth2/access_token", r -> {
            String code = r.get("code"), token = "AT_" + code;
            if (!code.matches("[A-Za-z0-9_-]+") || !r.get("grant_type").equals("authorization_code")
                    || Db.table("wxtokens").stream().anyMatch(t -> token.equals(t.getString("access_token"))))
                return j("errcode", 40029, "errmsg", "invalid code");
            JSONObject t = j("access_token", token, "expires_in", 7200, "refresh_token", "RT_" + code, "openid", "o_" + code,
                    "scope", "snsapi_userinfo", "unionid", "u_" + code);
            Db.table("wxtokens").add(t);
            return t;
        });
        on("https://api.weixin.qq.com/sns/userinfo", r -> {
            String openid = r.get("openid");
            JSONObject t = Db.table("wxtokens").stream().filter(x -> x.getString("access_token").equals(r.get("access_token"))
                    && x.getString("openid").equals(openid)).findFirst().orElse(null);
            if (t == null) return j("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            return j("openid", openid, "nickname", "微信" + openid.substring(2), "sex", 0, "headimgurl", r.base + "/img/wx_" + openid + ".png",
                    "unionid", t.getString("unionid"));
        });
    }
}
