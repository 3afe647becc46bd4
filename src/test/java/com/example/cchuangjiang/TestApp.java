package com.example.cchuangjiang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.a3thParty.SYWidget.SYInputBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.binding.LoginActivityBinding;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in server behind the app's URL setting, idling until its replies are
 * handled, and the app's own start and login screens driven as a user would.
 */
public final class TestApp {
    private TestApp() {
    }

    /** Starts a fresh stand-in server and points the app's URLs at it. */
    public static StubServer startServer() throws Exception {
        // the form bars' one-at-a-time locks are static and reopen on a delayed task of the last test's looper
        SYInputBarView.canShowAction = SYInputBarView.focusEnabled = SYInputBarView.focusGuard = true;
        StubServer server = new StubServer().start();
        System.setProperty("cchuangjiang.server", server.baseUrl());
        return server;
    }

    /** A fresh stand-in server for each test: started before it, stopped once its requests have ended. */
    public static final class Server extends ExternalResource {
        private StubServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            stopServer(server);
        }

        public String baseUrl() {
            return server.baseUrl();
        }
    }

    /**
     * Lets the app's requests still on their way finish and their replies be handled in this test,
     * then stops the server: a reply handled in the next test would show its toast there.
     */
    public static void stopServer(StubServer server) {
        awaitRequests();
        server.stop();
    }

    /** Waits until the app's requests on their way have ended and their replies are handled. */
    public static void awaitRequests() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper (and its due delayed tasks) until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the app starts an activity of this type, then creates it as Android would. */
    public static <T extends Activity> T nextActivity(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The intent with which the app starts an activity of this type, once it does; the activity is not created. */
    public static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Taps remove on a search history's first row twice, the second tap before the list is bound again. */
    public static void tapRemoveTwice(ListView history) {
        View remove = history.getAdapter().getView(0, null, history).findViewById(R.id.history_remove);
        remove.performClick();
        remove.performClick();
    }

    /** Text of the last toast once one with the given part shows. */
    public static String toastContaining(String part) {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(part));
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the TextView with this id on the screen. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the entry at this position of the home screen's menu. */
    public static void menu(HomeActivity home, int position) {
        ((RecyclerView) home.findViewById(R.id.home_container)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The number of rows the list shows, its footer left out. */
    public static int rows(ListView lv) {
        return lv.getCount() - lv.getFooterViewsCount();
    }

    /** The value of the label bar with this id. */
    public static String label(Activity a, int id) {
        return ((SYLabelBarView) a.findViewById(id)).getTextValue();
    }

    /** The first view of this type in the tree, depth first; null when there is none. */
    public static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, t -> true);
    }

    /** The first view of this type in the tree, depth first, that matches; null when there is none. */
    public static <T extends View> T find(View v, Class<T> type, Predicate<T> match) {
        if (type.isInstance(v) && match.test(type.cast(v))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, match);
            if (t != null) return t;
        }
        return null;
    }

    /** The screen has finished: its result goes back to the screen that started it for a result. */
    public static void back(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the app from the manifest's launcher activity to the home screen, agreeing to the
     * first-run agreement when it shows.
     */
    public static HomeActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        HomeActivity home = nextActivity(HomeActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing() && agreement.findViewById(R.id.onclickOk) != null) {
            ((SYUserProtocolView) agreement.findViewById(R.id.user_protocol)).setIsSelected(true);
            agreement.findViewById(R.id.onclickOk).performClick();
            ShadowLooper.idleMainLooper();
        }
        return home;
    }

    /** A user of the stand-in server with the tests' password and a phone number made from the account. */
    public static int user(String account, String name) {
        return StubServer.addUser(account, "secret1", "139" + String.format("%08d", Math.abs(account.hashCode()) % 100000000), name)
                .getIntValue("userid");
    }

    /** Starts the app, then logs in with the account and the tests' password. */
    public static HomeActivity login(String account) {
        startApp();
        return login(account, "secret1");
    }

    /** Logs in through the login screen with an account and password, as a user does. */
    public static HomeActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = LoginActivityBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.nameInput.setText(account);
        b.passwordInput.setText(password);
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        idleUntil(UserSession::isLogin);
        return nextActivity(HomeActivity.class);
    }

    /** Answers the picture picker that the activity started with a small picked PNG, as the gallery would. */
    public static void pickImage(Activity a) throws Exception {
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(f.getPath());
        m.setMimeType("image/png");
        idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(m))));
    }
}
