/*
 * Sends HTTP requests to paths resolved through ApiConfig.url and hands the raw string reply to an
 * HttpCallback. Every sender first checks connectivity through isNetworkAvailable, which needs the
 * context to be an Activity, then may show a dialog whose 30 s fallback close is scheduled on
 * timeoutHandler. Form requests go through the OkHttpUtils builders, while the image uploads build
 * their own OkHttpClient, re-encode files through BitmapUtils and report progress on the static
 * progressDialog. Every reply passes through handleSessionError before the callback sees it, and
 * that method can swallow the reply and show a re-login dialog held in static fields.
 */
package com.example.cchuangjiang.a3thParty.NetWork.httputils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.BitmapUtils;
import com.zhy.http.okhttp.HttpLogger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.callback.StringGBKCallback;

import app.config.ApiConfig;
import com.example.cchuangjiang.utils.Encryptor;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Static network helpers. Each request with a loading dialog dismisses its own dialog and drops
 * its own timeout. The progress dialog field is static, so only one progress dialog is referenced
 * at a time: a newer upload replaces the reference held by an older one.
 */
public class HttpUtils {
    /**
     * Shared by both upload methods. It is assigned only when an upload asks for a dialog, and it
     * is read by the progress listener and the completion callbacks.
     */
    private static ProgressDialog progressDialog;
    /**
     * Base timeout in seconds for the upload clients. Connect and read use 60 s, and write is
     * scaled to 180 s for multi-file uploads and 120 s for single-image uploads.
     */
    private static Integer timeoutSeconds = 60;
    /**
     * Re-login dialog built by handleSessionError, paired with the context it was built for in
     * alertDialogContext. Both are read and written only inside main-looper runnables and dialog
     * click handlers.
     */
    private static Dialog alertDialog = null;
    private static Context alertDialogContext = null;

    /**
     * Sends a GET tagged with the context, so cancleRequest can cancel it. A failure shows a
     * slow-network toast before the callback's onError, and a reply reaches onResponse only if
     * handleSessionError does not claim it. When no network is connected, it returns without
     * sending and without calling the callback.
     */
    public static void GETContext(Context context, Map<String,String> headers, String url, boolean showDialog, final HttpCallback callback){
        // The cast throws ClassCastException if context is not an Activity.
        if (!isNetworkAvailable((Activity)context)) {
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return;
        }
        // dialog stays null when showDialog is false, and the null checks in both callbacks rely
        // on that.
        final LoadingDialog dialog = showDialog ? new LoadingDialog(context,showDialog) : null;
        if (showDialog) {
            // Fallback that closes this request's loading dialog after 30 s if neither callback
            // runs. Both callbacks remove this message, and only this one, once they fire.
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(10086, dialog), 30*1000);
            dialog.showDialog();
            HttpLogger.savaInfoToSD("http POSTContext show dialog");
        }
        // headers is written to here, so it must be non-null and mutable. A timestamp the caller
        // already supplied is kept.
        if (headers.get("timestamp") == null){//统一添加时间戳
            headers.put("timestamp", getTimeStame());
        }
        // The headers map is sent as request parameters through params, not as HTTP headers.
        OkHttpUtils.get().tag(context).url(ApiConfig.url(url))
                .params(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }
                        showSlowNetworkError(context,call,e,id);
                        callback.onError(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }
                        // When handleSessionError claims the body, the callback gets neither
                        // onResponse nor onError for it.
                        boolean isError = handleSessionError(context,response);
                        if(!isError){
                            callback.onResponse(response,id);
                        }

                    }
                });
    }


    /**
     * Message code 10000 closes the upload progress dialog, and 10086 the loading dialog it carries.
     * The no-arg Handler binds to the looper of the thread that first loads this class.
     */
    private static Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A 10086 message carries its LoadingDialog in obj, which lets removeMessages(10086,
            // dialog) match one request. Any other what value is ignored.
            switch (msg.what) {
                case 10000: {
                    // The null guard covers the case where no upload has created a progress dialog
                    // yet.
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                        HttpLogger.savaInfoToSD("http show dialog timeout（10000）");
                    }
                    break;
                }

                case 10086: {
                    // obj holds the LoadingDialog queued with the message. Closing it affects only
                    // the request whose reply did not arrive within 30 s.
                    if (null != msg.obj) {
                        ((LoadingDialog) msg.obj).setDissmiss();
                        HttpLogger.savaInfoToSD("http POSTContext show dialog timeout（10086）");
                    }
                    break;
                }

                default:
            }
        }
    };

    /**
     * Form POST tagged with the caller's tag rather than the context. cancleRequest reaches it
     * only when the tag is the context, as it is when POSTContext calls this. For the four detail
     * endpoints, the reply is decrypted before the session check.
     */
    public static void POST(final Object tag, final Context context, Map<String,String> headers, final String url, boolean showDialog, final HttpCallback callback) {
        if (!isNetworkAvailable((Activity)context)) {
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return;
        }

        final LoadingDialog dialog = showDialog ? new LoadingDialog(context,showDialog) : null;
        if (showDialog) {
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(10086, dialog), 30*1000);
            dialog.showDialog();
            HttpLogger.savaInfoToSD("http POSTContext show dialog");
        }

        // Either spelling of the key counts as present. For example, a map holding only
        // "TimeStamp" is sent without an added "timestamp".
        if (headers.get("timestamp") == null && headers.get("TimeStamp") == null){//统一添加时间戳
            headers.put("timestamp", getTimeStame());
        }
        OkHttpUtils.post().tag(tag).url(ApiConfig.url(url))
                .params(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }
                        showSlowNetworkError(context,call,e,id);
                        callback.onError(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }


                        // These four endpoints return an encrypted body, which Encryptor turns
                        // into text before handleSessionError searches it for markers.
                        if (url.equalsIgnoreCase(ApiConfig.FIND_GOODS_DETAILS_URL)
                                || url.equalsIgnoreCase(ApiConfig.SS_DETAIL_URL)
                                || url.equalsIgnoreCase(ApiConfig.BOAT_TRADE_DETAILS_URL)
                                || url.equalsIgnoreCase(ApiConfig.BOAT_DETAIL_URL)) {
                            try {
                                String rep = Encryptor.getInstance().decrypt(response);
                                // A null or one-character result keeps the raw body, so a decrypt
                                // that returns "" leaves response unchanged. If decrypt throws,
                                // the failure is logged and the raw body goes on to the session
                                // check.
                                if (rep != null && rep.length() > 1){
                                    response = rep;
                                }
                            }catch (Exception e){
                                HttpLogger.savaInfoToSD("AESOperator.getInstance().decrypt fail " + response);
                            }

                        }
                        boolean isError = handleSessionError(context,response);
                        if(!isError){
                            callback.onResponse(response,id);
                        }

                    }
                });
    }

    /**
     * Cancels requests sent with this context as their tag: GETContext, POSTContext and
     * POSTContextGBK. The upload methods use their own OkHttpClient with no tag, so this call does
     * not reach them.
     */
    public static void cancleRequest(Context context){
        OkHttpUtils.getInstance().cancelTag(context);
    }

    public static void POSTContext(Context context, Map<String,String> headers, String url, boolean showDialog, final HttpCallback callback) {
        POST(context,context,headers,url,showDialog,callback);
    }

    /**
     * Milliseconds since the epoch as a decimal string, taken from System.currentTimeMillis.
     */
    public static String getTimeStame() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Same flow as GETContext, but sent as a POST whose reply is decoded by StringGBKCallback.
     * Only the lowercase timestamp key is checked before one is added.
     */
    public static void POSTContextGBK(Context context, Map<String,String> headers, String url, boolean showDialog, final HttpCallback callback) {
        if (!isNetworkAvailable((Activity)context)) {
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return;
        }
        final LoadingDialog dialog = showDialog ? new LoadingDialog(context,showDialog) : null;
        if (showDialog) {
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(10086, dialog), 30*1000);
            dialog.showDialog();
            HttpLogger.savaInfoToSD("http POSTContextGBK show dialog");
        }
        if (headers.get("timestamp") == null){//统一添加时间戳
            headers.put("timestamp", getTimeStame());
        }
        // Tagged with the context, like GETContext, so cancleRequest covers it.
        OkHttpUtils.post().tag(context).url(ApiConfig.url(url))
                .params(headers)
                .build()
                .execute(new StringGBKCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContextGBK dialog dismiss");
                        }
                        showSlowNetworkError(context,call,e,id);
                        callback.onError(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContextGBK dialog dismiss");
                        }
                        boolean isError = handleSessionError(context,response);
                        if(!isError){
                            callback.onResponse(response,id);
                        }

                    }
                });
    }

    /**
     * Same as POST, including the decryption for the four detail endpoints. The difference is that
     * no timestamp is added, so headers is only read, and the decrypted body is also written to
     * Logcat.
     */
    public static void POSTForm(final Object tag, final Context context, Map<String,String> headers, final String url, boolean showDialog, final HttpCallback callback) {
        if (!isNetworkAvailable((Activity)context)) {
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return;
        }

        final LoadingDialog dialog = showDialog ? new LoadingDialog(context,showDialog) : null;
        if (showDialog) {
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(10086, dialog), 30*1000);
            dialog.showDialog();
            HttpLogger.savaInfoToSD("http POSTContext show dialog");
        }
        OkHttpUtils.post().tag(tag).url(ApiConfig.url(url))
                .params(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }
                        showSlowNetworkError(context,call,e,id);
                        callback.onError(call,e,id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != dialog) {
                            timeoutHandler.removeMessages(10086, dialog);
                            dialog.setDissmiss();
                            HttpLogger.savaInfoToSD("http POSTContext dialog dismiss");
                        }

                        if (url.equalsIgnoreCase(ApiConfig.FIND_GOODS_DETAILS_URL)
                                || url.equalsIgnoreCase(ApiConfig.SS_DETAIL_URL)
                                || url.equalsIgnoreCase(ApiConfig.BOAT_TRADE_DETAILS_URL)
                                || url.equalsIgnoreCase(ApiConfig.BOAT_DETAIL_URL)) {
                            try {
                                String rep = Encryptor.getInstance().decrypt(response);
                                if (rep != null && rep.length() > 1){
                                    response = rep;
                                }
                                Log.d("HttpUtils",response);
                            }catch (Exception e){
                                HttpLogger.savaInfoToSD("AESOperator.getInstance().decrypt fail " + response);
                            }

                        }
                        boolean isError = handleSessionError(context,response);
                        if(!isError){
                            callback.onResponse(response,id);
                        }

                    }
                });
    }

    /**
     * call and id are not used. The stack trace goes to standard error, and the toast is skipped
     * when context is null.
     */
    private static void showSlowNetworkError(Context context,Call call, Exception e,int id){
        e.printStackTrace();
        if(null != context)Toast.makeText(context,"当前网速慢",Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true as soon as any network entry reports CONNECTED, printing the state and type of
     * each entry checked up to that point. It returns false when the manager or its list is null,
     * or when no entry is connected. activity must be non-null because its application context is
     * read first.
     */
    public static boolean isNetworkAvailable(Activity activity)
    {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
        {
            return false;
        }
        else
        {
            // 获取所有网络连接的信息
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null)
            {
                for (int i = 0; i < info.length; i++)
                {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }

            }
        }
        return false;
    }


    /**
     * Multipart POST of text fields plus image files, sent on a new OkHttpClient rather than
     * through OkHttpUtils. fileParams maps a form field name to files, and several files can share
     * one field. The request runs on an OkHttp worker thread, and both outcomes are moved to the
     * UI thread with runOnUiThread before the callback is called.
     */
    public static void PostMutliFormContext(final Context context, Map<String,String> headers,Map<String,Map<String,File>> fileParams, final String url, boolean showDialog, final HttpCallback callback) {

        if (!isNetworkAvailable((Activity)context)) {
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return ;
        }

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
            builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            builder.writeTimeout(timeoutSeconds * 3, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            OkHttpClient client = builder.build();
            Request.Builder builder1 = new Request.Builder();
            Request request;

            builder1.url(ApiConfig.url(url));

            // FORM type produces multipart/form-data. Text fields are added first, then file
            // parts, each in map iteration order.
            MultipartBody.Builder builder2 = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder2.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            if(fileParams != null){
                for (Map.Entry<String,Map<String,File>> entry: fileParams.entrySet()) {

                    // Every file in the inner map is added as a part under this outer key, with
                    // the file's own name.
                    String key = (String) entry.getKey();
                    Map<String,File> value = entry.getValue();
                    // An empty inner map adds no part for its field.
                    if (value.keySet().size() >0){
                        Set<Map.Entry<String, File>> entries = value.entrySet();
                        for (Map.Entry<String, File> entry1 :entries) {
                            String key1 = entry1.getKey();
                            File value1 = entry1.getValue();
                            // One null or missing file stops the whole upload with a toast. This
                            // happens before any dialog is shown or request is sent, and the
                            // callback is not called.
                            if(value1 == null || !value1.exists()){
                                Toast.makeText(context, "文件不存在，请重新选择", Toast.LENGTH_SHORT).show();
                                return ;
                            }
                            // Each image is decoded and saved again as a new JPEG named by the
                            // current millisecond time. If saving yields no existing file, the
                            // original file is sent unchanged.
                            File file = BitmapUtils.saveBitmap(BitmapUtils.decodeBitmapFromPath(value1.getAbsolutePath()), System.currentTimeMillis() + ".jpg");
                            if (file != null && file.exists()) {
                                value1 = file;
                            }

                            if (value1 != null) {
                                MediaType MEDIA_TYPE = MediaType.parse("image/*");
                                RequestBody body = RequestBody.create(MEDIA_TYPE, value1);
                                builder2.addFormDataPart(key, value1.getName(), body);
                            }
                        }
                    }
                }
            }

            if (showDialog) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The range 0 to 100 matches the percentage the progress listener computes.
                progressDialog.setMax(100);
                progressDialog.setTitle("温馨提示");
                progressDialog.setMessage("图片上传进度");
                progressDialog.setIcon(android.R.drawable.ic_dialog_alert);
                progressDialog.show();
            }
            // withProgress wraps the body so that write progress is reported through
            // onUIProgressChanged.
            RequestBody requestBody = ProgressHelper.withProgress(builder2.build(), new ProgressUIListener() {
                @Override
                public void onUIProgressChanged(long numBytes, long totalBytes, float speed, float percent) {
                    if (null != progressDialog) {
                        // numBytes*100 is computed as a long before the cast. For example, 512 of
                        // 2048 bytes gives 51200/2048 = 25.
                        progressDialog.setProgress((int)(numBytes*100/totalBytes));
                    }
                }
            });

            builder1.post(requestBody);
            request = builder1.build();

            okhttp3.Call call = client.newCall(request);
            // enqueue returns at once, and the callbacks run on an OkHttp background thread. That
            // is why the HttpCallback calls are posted to the Activity's UI thread.
            call.enqueue(new okhttp3.Callback() {


                @Override
                public void onFailure(final Call call, final IOException e) {
                    if (progressDialog != null) {
                        // Removes any pending code-10000 close for the upload dialog before
                        // dismissing it here.
                        timeoutHandler.removeMessages(10000);
                        progressDialog.dismiss();
                    }

                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSlowNetworkError(context,call,e,0);
                            callback.onError(call, e, 0);
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (progressDialog != null) {
                        timeoutHandler.removeMessages(10000);
                        progressDialog.dismiss();
                    }
                    // The body is read to a string on this background thread before posting.
                    // Reading it consumes the stream and may block.
                    final String responseBody = response.body().string();
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The session check runs on the UI thread here. Any re-login dialog it
                            // posts appears after this runnable returns.
                            boolean isError = handleSessionError(context,responseBody);
                            if(!isError){
                                callback.onResponse(responseBody, 0);
                            }

                        }
                    });
                }
            });


        } catch (IOException e) {
            // Reached when an IOException is thrown while the request is being prepared. onError
            // is then called on the caller's thread with a null Call.
            e.printStackTrace();
            callback.onError(null, e, 0);
        }

    }


    /**
     * Single-image variant of PostMutliFormContext: the image goes under the imgName field, text
     * params follow it, and the write timeout is 120 s. On failure it calls onError without the
     * slow-network toast.
     */
    public static void uploadImageContext(final Context context, Map<String, String> param,String imgName,  File file,final String url, boolean showDialog, final HttpCallback callback) {

        if (!isNetworkAvailable((Activity) context)) {
            Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
            return;
        }

        if (file == null || !file.exists()) {
            Toast.makeText(context, "文件不存在，请重新选择", Toast.LENGTH_SHORT).show();
            return;
        }

        Bitmap bitmap = BitmapUtils.decodeBitmapFromPath(file.getAbsolutePath());
        // The copy is named by the current millisecond time, so a clock reading of 1234 gives
        // 1234.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";

        try {
            File newFile = BitmapUtils.saveBitmap(bitmap, fileName);
            if (newFile != null && newFile.exists()) {
                file = newFile;
            }

            // The dialog is created after the image is re-encoded, so decoding and saving happen
            // before it appears.
            if (showDialog) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.setTitle("温馨提示");
                progressDialog.setMessage("图片上传进度");
                progressDialog.setIcon(android.R.drawable.ic_dialog_alert);
                progressDialog.show();
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
            builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            builder.writeTimeout(timeoutSeconds * 2, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            OkHttpClient client = builder.build();
            Request.Builder builder1 = new Request.Builder();
            Request request;
            builder1.url(ApiConfig.url(url));
            MultipartBody.Builder builder2 = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // file is non-null here because the null case returned earlier, so the image part is
            // always added, and always before the text fields.
            if (file != null) {
                MediaType MEDIA_TYPE = MediaType.parse("image/*");
                RequestBody body = RequestBody.create(MEDIA_TYPE, file);
                builder2.addFormDataPart(imgName, file.getName(), body);
            }
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    builder2.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }

            RequestBody requestBody = ProgressHelper.withProgress(builder2.build(), new ProgressUIListener() {
                @Override
                public void onUIProgressChanged(long numBytes, long totalBytes, float speed, float percent) {
                    if (null != progressDialog) {
                        progressDialog.setProgress((int) (numBytes * 100 / totalBytes));
                    }
                }
            });

            builder1.post(requestBody);
            request = builder1.build();

            okhttp3.Call call = client.newCall(request);
            call.enqueue(new okhttp3.Callback() {


                @Override
                public void onFailure(final Call call, final IOException e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        timeoutHandler.removeMessages(10000);
                        progressDialog.dismiss();
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, 0);
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (progressDialog != null) {
                        timeoutHandler.removeMessages(10000);
                        progressDialog.dismiss();
                    }
                    final String responseBody = response.body().string();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isError = handleSessionError(context, responseBody);
                            if (!isError) {
                                callback.onResponse(responseBody, 0);
                            }

                        }
                    });
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Returns true when the body contains either session-error marker, which tells the caller to
     * drop the reply. It returns false for null or any other body. The logout and dialog work is
     * posted to the main looper, so it runs after this method returns, whatever thread called it.
     */
    private static boolean handleSessionError(final Context context,String responseBody){
        if(responseBody == null){
            return false;
        }else if(responseBody.contains("E_Error_User_Not_Login")){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // logoutWithoutPwd runs before the dialog check, so it also runs when an
                    // existing dialog is kept.
                    User user = new User(context);
                    user.logoutWithoutPwd();
                    // A dialog built for another context is closed and rebuilt for this one. A
                    // dialog already built for the same context is kept, so repeated error replies
                    // from one screen show a single dialog.
                    if(alertDialog != null && alertDialogContext != context){
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                    if(alertDialog == null){
                        AlertDialog.Builder customBuilder = new AlertDialog.Builder(
                                context, R.style.custome_dialog);
                        customBuilder.setMessage("你的登陆会话已经过期，请重新登陆");
                        customBuilder.setTitle("下线提示");
                        customBuilder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Confirm clears the shared dialog reference, so the next
                                        // session error builds a fresh dialog. It then opens
                                        // LoginActivity from the context that received the error.
                                        alertDialog.dismiss();
                                        alertDialog = null;
                                        Intent intent = new Intent();
                                        intent.setClass(context,LoginActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                        // Cancel only dismisses the dialog and leaves alertDialog and
                        // alertDialogContext set.
                        customBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which){
                                dialog.dismiss();
                            }
                        });
                        // The context is stored with the dialog, so the next error can tell
                        // whether the dialog belongs to the same screen.
                        alertDialog = customBuilder.create();
                        alertDialogContext = context;
                        alertDialog.show();
                    }
                }
            });
            return true;
        }else if(responseBody.contains("E_Error_User_Not_Exist")){
            new Handler(Looper.getMainLooper()).post(new Runnable() {//异地登陆或改密码
                @Override
                public void run() {
                    User user = new User(context);
                    user.logoutWithoutPwd();
                    if(alertDialog != null && alertDialogContext != context){
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                    if(alertDialog == null){
                        AlertDialog.Builder customBuilder = new AlertDialog.Builder(
                                context, R.style.custome_dialog);
                        customBuilder.setMessage("你已经在别处登陆，如非本人操作请修改密码。");
                        customBuilder.setTitle("下线提示");
                        customBuilder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        alertDialog.dismiss();
                                        alertDialog = null;
                                        Intent intent = new Intent();
                                        intent.setClass(context,LoginActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                        customBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which){
                                dialog.dismiss();
                            }
                        });
                        alertDialog = customBuilder.create();
                        alertDialogContext = context;
                        alertDialog.show();
                    }
                }
            });

            return true;
        }

        return false;
    }
}
