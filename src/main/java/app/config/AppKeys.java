/*
 * Central string constants for app ids, push and signing keys, and the AES keys and IV used for
 * encryption. AES_KEY, AES_IV and AES_KEY_AXMS are each 16 characters long, the size of a 128-bit
 * AES key or IV at one byte per character.
 */
package app.config;

/** App ids, push/sign keys and the AES keys of Encryptor (placeholder values). */
public final class AppKeys {
    public static final String APP_ID = "cchuangjiang-app-id";
    public static final String PUSH_ACCESS_KEY = "cchuangjiang-access-key";
    public static final String APP_SECRET = "cchuangjiang-app-secret";
    public static final String APP_SECRET_HASH = "cchuangjiang-app-secret-hash";
    public static final String XIAOMI_APP_ID = "2882303761500000000";
    public static final String XIAOMI_APP_KEY = "5500000000000";
    public static final String signKey = "cchuangjiang-sign-key";
    public static final String AES_KEY = "cchj0123456789ab";
    public static final String AES_IV = "0102030405060708";
    public static final String AES_KEY_AXMS = "axms0123456789ab";
}
