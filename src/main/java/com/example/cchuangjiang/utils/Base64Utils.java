package com.example.cchuangjiang.utils;

import android.util.Base64;

/** Plain Base64 text without line breaks. */
public class Base64Utils {
    public static String encode(byte[] b) {
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }
}
