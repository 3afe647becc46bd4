/*
 * Downloads a URL into a local file on the calling thread and reports the outcome only through the
 * nested callback interface. Success passes the written File and failure passes the Throwable.
 * Nothing is thrown to the caller, because every Throwable, including a non-200 HTTP status, is
 * caught and routed to the failure method.
 */
package com.alipay.sdk.m.s;

import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    public interface a_3 {
        // 下载成功
        void a(File file);

        // 下载失败
        void a(Throwable th);
    }

    @WorkerThread
    public static void a(String fileUrl, String destFilePath, a_3 callBack) {

        try {
            URL url = new URL(fileUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Any status other than 200, such as 206 or 404, becomes an IOException, which the
            // outer catch hands to the failure callback.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // 处理连接失败的情况
                String message = "Server returned HTTP " + connection.getResponseCode();
                connection.disconnect();
                throw new IOException(message);
            }

            int fileLength = connection.getContentLength();

            // 创建一个新的文件用于下载
            File outputFile = new File(destFilePath);
            // A file already at the destination path is removed first, so the download starts from
            // an empty file.
            if (outputFile.exists()) {
                outputFile.delete();
            }

            try (InputStream input = connection.getInputStream();
                 FileOutputStream output = new FileOutputStream(outputFile)) {

                byte[] data = new byte[4096]; // 下载缓冲区大小
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // The success callback runs inside the try-with-resources, before the streams are
                // closed. If the callback throws, the outer catch also calls the failure method
                // for the same download.
                callBack.a(outputFile);
            }

        } catch (Throwable e) {
            callBack.a(e);
        }
    }
}
