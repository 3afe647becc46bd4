package com.example.cchuangjiang.a3thParty.AliPay;

import com.example.cchuangjiang.utils.Base64Utils;

/** Base64 text of a byte array (hands on to Base64Utils). */
public final class Base64 {
    public static String encode(byte[] b) {
        return Base64Utils.encode(b);
    }
}
