/*
 * Draws a 200x80 captcha image of four random digits, each in a random darker colour at a jittered
 * position, with three random lines drawn over them. The drawn text is kept in a static field so
 * that getCode can compare later input. Each createBitmap call replaces that text, so only the
 * latest picture's code is valid.
 */
package com.example.cchuangjiang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/** Local image captcha: draws a random 4-digit code (its input field is numeric); getCode() returns the last one drawn. */
public class CodeUtils {
    private static final String CHARS = "0123456789";
    private static final int WIDTH = 200, HEIGHT = 80;
    private static final Random RANDOM = new Random();
    private static String code;

    public static Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        code = sb.toString();
        Bitmap bmp = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            // Digits sit about 45 px apart from x = 20, with 0 to 9 px of sideways jitter. Each
            // baseline is 52 px (0.65 of 80) plus 0 to 14 px downward.
            canvas.drawText(code.substring(i, i + 1), 20 + i * 45 + RANDOM.nextInt(10), HEIGHT * 0.65f + RANDOM.nextInt(15), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(RANDOM.nextInt(WIDTH), RANDOM.nextInt(HEIGHT), RANDOM.nextInt(WIDTH), RANDOM.nextInt(HEIGHT), paint);
        }
        return bmp;
    }

    public static String getCode() {
        return code;
    }

    private static int randomColor() {
        // Every channel stays below 160, so each digit and line is darker than the 0xEE grey
        // background.
        return Color.rgb(RANDOM.nextInt(160), RANDOM.nextInt(160), RANDOM.nextInt(160));
    }
}
