package com.example.cchuangjiang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.cchuangjiang.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
@Config(qualifiers = "w400dp-h760dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            HomeActivity home = TestApp.startApp();
            TestApp.idleUntil(() -> true);
            View root = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target", "start-home.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("start: the home screen shows; picture in " + out.getAbsolutePath());
        } finally {
            TestApp.stopServer(server);
        }
    }
}
