/*
 * Immutable record of three strings, described as a SHA-256 value, a source URL and an
 * update-strategy code, with getters and a one-line text form. The nested class holds the strategy
 * code strings "0", "1" and "2".
 */
package com.alipay.sdk.m.r;

import androidx.annotation.NonNull;

public class a_2 {
    /**
     * These codes are plain static strings rather than constants, so any code can reassign them at
     * runtime.
     */
    public static class a_3 {
        public static String a = "0";
        public static String b = "1";
        public static String c = "2";
    }

    // sha256
    public final String a;
    // sourceUrl
    public final String b;
    // update strategy
    public final String c;

    public a_2(String sha256, String sourceUrl, String strategy) {
        this.a = sha256;
        this.b = sourceUrl;
        this.c = strategy;
    }

    public String a() {
        return this.a;
    }

    public String b() {
        return this.b;
    }

    public String c() {
        return this.c;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the strategy first, then the hash and URL, e.g. "updateStrategy: 1 sha256:ab
        // sourceUrl:u" for strategy "1", hash "ab" and URL "u".
        StringBuilder sb = new StringBuilder();
        sb.append("updateStrategy: ");
        sb.append(this.c);
        sb.append(" sha256:");
        sb.append(this.a);
        sb.append(" sourceUrl:");
        sb.append(this.b);
        return sb.toString();
    }
}
