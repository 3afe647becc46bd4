/*
 * Computes lower-case hex MD5 digests; encryption hashes a string's UTF-8 bytes and treats null as
 * empty text.
 */
package com.example.cchuangjiang.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 hex digests: the request "sign" and the pay "tokern". */
public class CryptoUtils {
    public static String encryption(String s) {
        return getMessageDigest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
    }

    public static String getMessageDigest(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                // Masking with 0xff plus %02x writes every byte, negative ones included, as
                // exactly two hex digits. Any exception gives null instead.
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
