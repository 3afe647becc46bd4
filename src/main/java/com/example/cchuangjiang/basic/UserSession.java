package com.example.cchuangjiang.basic;

import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.a3thParty.DB.User;

/** Static access to the signed-in account stored in a3thParty.DB.User. */
public final class UserSession {
    private static User user() {
        return new User(CHTApplication.getAppContext());
    }

    public static boolean isLogin() {
        return user().isLogin();
    }

    public static String userId() {
        return user().userId();
    }

    public static String userName() {
        return user().userName();
    }

    public static String userToken() {
        return user().userToken();
    }

    public static String mobilePhone() {
        return user().mobilePhone();
    }

    public static String qymc() {
        return user().qymc();
    }

    public static String toString(String column) {
        return user().toString(column);
    }
}
