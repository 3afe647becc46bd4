/*
 * Exercises the core helpers one rule at a time: the MD5 sign, AES round trips checked against a
 * cipher built here from the shared keys, phone and number checks, the activity stack's finishing
 * order, search history order, and the login session stored in the database. The session test
 * writes a user once and then reads it back through new User objects, so each assertion sees what
 * was stored rather than fields held by one instance.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.meInfo.AboutUsActivity;
import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.config.AppKeys;

/** The rules of the core helpers (sign, AES, phone checks, activity stack, stored session). */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * JUnit wraps every test method in this rule.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void c1_signIsTheMd5HexOfTheUtf8Text() {
        // The expected values are 32 lowercase hex characters, so the sign is the whole digest in
        // lowercase, and the Chinese case shows the text is hashed as UTF-8 bytes.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoUtils.encryption("abc"));
        assertEquals("7def9ee0ca92d01f237409a1d0034a60", CryptoUtils.encryption("船"));
        // A null argument still returns a digest instead of throwing.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CryptoUtils.encryption(null));
    }

    @Test
    public void c2_aesRoundTripWithTheServersKeys() throws Exception {
        Encryptor enc = Encryptor.getInstance();
        String sent = enc.encrypt("13800000001");
        // the server reads it with the shared key and IV, one Base64 line in a form field
        assertFalse(sent.contains("\n"));
        // Decrypting with a cipher built separately from the standard library shows that encrypt
        // uses the same mode, padding, key and IV as the server, not only that it agrees with its
        // own decrypt.
        assertEquals("13800000001", new String(cipher(Cipher.DECRYPT_MODE, AppKeys.AES_KEY)
                .doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
        // Chinese characters and a space must come back unchanged from the round trip.
        assertEquals("密码 pw1", enc.decrypt(enc.encrypt("密码 pw1")));
        // harbour-boat replies come with the AXMS key
        String axms = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, AppKeys.AES_KEY_AXMS)
                .doFinal("[{\"id\":1}]".getBytes(StandardCharsets.UTF_8)));
        // The reply is built with AES_KEY_AXMS and the same IV as the other key, so in this test
        // decryptForAXMS differs from decrypt only in its key.
        assertEquals("[{\"id\":1}]", enc.decryptForAXMS(axms));
        // a plain reply fails to decrypt, so HttpUtils hands it on as it came
        try {
            // Any exception passes, so decrypt only has to fail on text that is not ciphertext;
            // the kind of error does not matter.
            enc.decrypt("{\"message\":\"ok\"}");
            fail("plain text decrypted");
        } catch (Exception expected) {
        }
    }

    @Test
    public void c3_phoneRules() {
        assertTrue(PhoneUtils.isMobileNum("13800000001"));
        // Spaces around the number are accepted; the loop rejects null, empty, a second digit of
        // 2, ten or twelve digits, a trailing letter and a +86 prefix.
        assertTrue(PhoneUtils.isMobileNum(" 19912345678 "));
        for (String bad : new String[]{null, "", "12800000001", "1380000000", "138000000012", "1380000000a", "+8613800000001"}) {
            assertFalse(bad, PhoneUtils.isMobileNum(bad));
        }
        assertTrue(PhoneUtils.isValidPhoneNum("13800000001"));
        // A landline with area code and hyphen counts as valid here, although isMobileNum would
        // refuse it.
        assertTrue(PhoneUtils.isValidPhoneNum("0551-62345678"));
        // what the server sends a free member instead of another user's number
        for (String masked : new String[]{null, "", "会员到期", "138****0001"}) {
            assertFalse(masked, PhoneUtils.isValidPhoneNum(masked));
        }
        // A leading minus and a decimal point are allowed; empty text, a point with no digits
        // after it, and a leading letter are not.
        assertTrue(PhoneUtils.isNumeric("31.86") && PhoneUtils.isNumeric("-117"));
        assertFalse(PhoneUtils.isNumeric("") || PhoneUtils.isNumeric("1.") || PhoneUtils.isNumeric("N31"));
    }

    @Test
    public void c5_activityStackOrder() {
        // exit first empties any stack left by earlier tests, so the null check starts from a
        // known state.
        ActivityStack.exit();
        assertNull(ActivityStack.getHomeActivity());
        // Creating each screen through setup() puts it on the stack in the order home, about,
        // info, which the finishing checks below depend on.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Activity info = Robolectric.buildActivity(PermissionInfoActivity.class).setup().get();
        // fragments add their activity again: no second entry, so the top stays the last screen
        ActivityStack.addActivity(about);
        // info is still on top because adding about again did not move it, so finishActivity
        // finishes info and leaves about.
        ActivityStack.finishActivity();
        assertTrue(info.isFinishing());
        assertFalse(about.isFinishing());
        ActivityStack.addActivity(info);
        // With info added back, every entry above home is finished, here about, while home stays
        // open.
        ActivityStack.finishBeforeHomeActivity();
        assertTrue(about.isFinishing());
        assertFalse(home.isFinishing());
        assertSame(home, ActivityStack.getHomeActivity());
        // exit finishes every entry that is left, home included.
        ActivityStack.exit();
        assertTrue(home.isFinishing());
    }

    @Test
    public void c7_searchHistoryKeepsNamesThatContainOneAnother() {
        SharePreferenceUtils history = SharePreferenceUtils.getIntance(RuntimeEnvironment.getApplication());
        // Clearing first makes the expected array depend only on the two saves below.
        history.clearHistoryGoodValues();
        history.saveHistoryGoodValues("钢材板");
        history.saveHistoryGoodValues("钢材");
        // The latest save comes first, and saving 钢材 did not drop 钢材板 even though one name
        // contains the other.
        assertArrayEquals(new String[]{"钢材", "钢材板"}, history.getHistoryGoodValues());
    }

    @Test
    public void c6_sessionSavedAndRestoredThroughTheDatabase() {
        // what LoginActivity stores from the login reply
        new User(RuntimeEnvironment.getApplication()).update("acct1", "pw1", "船东甲", "13800000001", "男", "船东", "", "",
                "个人", "", "", "免费会员", "", "", "安徽省", "合肥市", "42", "T0123456789");
        // The update arguments are read back by position: 1 account, 2 password, 3 name, 4 mobile,
        // 12 level 免费会员, 17 user id 42, 18 token.
        User user = new User(RuntimeEnvironment.getApplication());
        // The User object and the static UserSession both report the login, so both read the same
        // stored data.
        assertTrue(user.isLogin() && UserSession.isLogin());
        assertEquals("T0123456789", user.userToken());
        assertEquals("42", UserSession.userId());
        assertEquals("船东甲", user.userName());
        // The free level comes from the stored value 免费会员; a new User after update_level sees the
        // new level, so update_level writes to the store.
        assertTrue(user.isFreeLevel());
        user.update_level("高级会员");
        assertFalse(new User(RuntimeEnvironment.getApplication()).isFreeLevel());
        // logout keeps account and password for the login form; a session error drops the password too
        user.logout();
        user = new User(RuntimeEnvironment.getApplication());
        assertFalse(user.isLogin());
        // After logout the user id reads as an empty string, not null.
        assertEquals("", user.userId());
        assertEquals("acct1/pw1", user.userAccount() + "/" + user.mima());
        user.logoutWithoutPwd();
        assertEquals("acct1/", user.userAccount() + "/" + user.mima());
    }

    /**
     * Builds an AES/CBC/PKCS5Padding cipher from the key text and the shared IV, both taken as
     * UTF-8 bytes, so Encryptor is checked against the standard library; the key's byte length
     * selects the AES key size and must be 16, 24 or 32.
     */
    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppKeys.AES_IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
