/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Each call builds a fresh Cipher, so the shared instance holds no cipher state
 * between calls. Keys and the IV are the UTF-8 bytes of AppKeys strings, and decryptForAXMS
 * differs from decrypt only in its key.
 */
package com.example.cchuangjiang.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.config.AppKeys;

/** AES/CBC/PKCS5Padding with Base64 text: account fields sent, detail replies and AXMS data received. */
public class Encryptor {
    private static final Encryptor INSTANCE = new Encryptor();

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String s) throws Exception {
        byte[] b = cipher(Cipher.ENCRYPT_MODE, AppKeys.AES_KEY).doFinal(s.getBytes(StandardCharsets.UTF_8));
        return Base64Utils.encode(b);
    }

    public String decrypt(String s) throws Exception {
        return decrypt(s, AppKeys.AES_KEY);
    }

    public String decryptForAXMS(String s) throws Exception {
        return decrypt(s, AppKeys.AES_KEY_AXMS);
    }

    private String decrypt(String s, String key) throws Exception {
        // trim drops whitespace around the text before decoding.
        byte[] b = android.util.Base64.decode(s.trim(), android.util.Base64.DEFAULT);
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(b), StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's UTF-8 bytes must number 16, 24 or 32 and the IV's 16, or init throws.
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppKeys.AES_IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
