/*
 * File helpers that Base64-encode a whole file's bytes, test whether external storage is mounted,
 * and build a JPEG path in the app's private files directory.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.os.Environment;

import com.example.cchuangjiang.a3thParty.AliPay.Base64;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from file.length() and filled by a single read call; the stream is
        // closed in finally even if reading throws.
        byte[] buffer = new byte[(int)file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        new Base64();
        String encoded = Base64.encode(buffer);
        return encoded;
    }

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //返回应用目录下以pic-开头、后缀名为".jpg"的文件
    public static File getSaveFile(Context context, String picName) {
        // For example, picName avatar gives filesDir/pic-avatar.jpg.
        return new File(context.getFilesDir(), "pic-" + picName +".jpg");
    }


}
