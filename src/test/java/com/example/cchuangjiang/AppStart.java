package com.example.cchuangjiang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.cchuangjiang.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start command (README): runs the app in its host, Robolectric, against the stand-in server,
 * from the manifest's launcher activity through the launch advert to the home screen, and saves
 * what shows as target/start-home.png. Run it by name: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity welcome = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            save(welcome.getWindow().getDecorView(), "start-welcome.png");
            HomeActivity home = TestApp.nextActivity(HomeActivity.class);
            TestApp.idleUntil(() -> true);
            save(home.getWindow().getDecorView(), "start-home.png");
            System.out.println("start: " + welcome.getClass().getSimpleName() + " -> " + home.getClass().getSimpleName()
                    + ", pictures in target/");
        } finally {
            server.stop();
        }
    }

    private static void save(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
