/*
 * Logs each message both to Android's Log under one tag and to a text file on external storage,
 * prefixing it with the calling class's simple name and method. Every level method builds the
 * prefix, then writes the file line, then calls Log. The file name is fixed from the time of the
 * first write and kept for the life of the process. The first write truncates the file and later
 * writes append to it.
 */
package com.example.cchuangjiang.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtils {
    private static final String TAG = "LogUtils";
    private static final boolean DEBUG = true;
    private static final String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "chtlog" + File.separator;
    private static String fileName = null;
    private static boolean appended = false;
    /**
     * This shared formatter is used only inside the synchronized writeToFile, so its calls never
     * overlap.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    //在日志前加上调用者的类名和方法名
    private static String getCallerInfo(String msg) {
        StackTraceElement stack[] = (new Throwable()).getStackTrace();
        // Index 0 is this method and index 1 is the level method, so index 2 is the code that
        // called d, e and the other level methods. Calling getCallerInfo from anywhere else would
        // name the wrong frame.
        StackTraceElement targetStack = stack[2];
        String className = targetStack.getClassName();
        int lastIndex = className.lastIndexOf(".");
        // Keeps the simple name: com.x.MainActivity becomes MainActivity, giving lines such as
        // MainActivity.onCreate(): msg.
        className = className.substring(lastIndex + 1);

        StringBuffer sb = new StringBuffer();
        sb.append(className).append(".").append(targetStack.getMethodName())
                .append("(): ").append(msg);
        return sb.toString();
    }

    public static void d(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("d", retMsg);
        Log.d(TAG, retMsg);
    }

    public static void e(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("e", retMsg);
        Log.e(TAG, retMsg);
    }

    public static void i(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("i", retMsg);
        Log.i(TAG, retMsg);
    }

    public static void println(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("println", retMsg);
        Log.println(Log.INFO, TAG, retMsg);
    }

    public static void v(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("v", retMsg);
        Log.v(TAG, retMsg);
    }

    public static void w(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("w", retMsg);
        Log.e(TAG, retMsg);
    }

    public static void wtf(String msg) {
        String retMsg = getCallerInfo(msg);
        writeToFile("wtf", retMsg);
        Log.wtf(TAG, retMsg);
    }

    private static synchronized void writeToFile(String level, String msg) {
        if (fileName == null) {
            fileName = dateFormat.format(new Date(System.currentTimeMillis())) + ".txt";
        }
        File file = new File(LOG_DIR + fileName);
        // Each line reads formatted-time==level==message.
        String logMsg = dateFormat.format(new Date(System.currentTimeMillis())) + "==" + level + "==" + msg;
        BufferedWriter bw = null;
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // appended is false only for the first write, so FileOutputStream truncates the file
            // then. Write failures are printed and not rethrown, and the Log call still runs.
            bw = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file, appended)));
            bw.write(logMsg);
            bw.newLine();
            bw.flush();
            bw.close();
            if (!appended) {
                // 第一次写入覆盖文件，之后都追加写入
                appended = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
