/*
 * Two-step update prompt built on the given context. showNoticeDialog asks whether to update.
 * Choosing update dismisses that dialog and opens a second one that can copy the fixed download
 * URL to the clipboard or open it in a browser. No download happens in this class. The same
 * context is used to build the dialogs, show toasts, read the clipboard service and start
 * activities.
 */
package com.example.cchuangjiang;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.example.cchuangjiang.utils.EmptyUtils;

import java.io.IOException;

public class UpdateDialogHelper {

    private Context context;
    private String downloadUrl;
    AlertDialog.Builder dialogBuilder;
    private static final String TAG = "huanyni";
    /**
     * Holds the download-options dialog; it is replaced each time that dialog is shown.
     */
    private Dialog dialog;

    public UpdateDialogHelper(Context context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        Log.i(TAG,"下载路径:"+downloadUrl);
    }

    /**
     * Replaces the current clipboard contents with downloadUrl as plain text labelled "text", then
     * confirms with a short toast.
     */
    private void copyUrlToClipboard() {
        // 获取系统剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个含有文本的ClipData对象
        ClipData mClipData = ClipData.newPlainText("text", downloadUrl);
        // 设置剪贴板的数据
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context.getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示下载方式对话框：复制下载地址、跳转到浏览器、取消
     */
    @SuppressLint("InflateParams")
    private void showDownloadOptionsDialog() throws IOException {
        // AlertDialog buttons dismiss the dialog after their listener runs, which is why the
        // cancel listener can be empty.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.custome_dialog);
        builder.setTitle("更新提示");
        builder.setMessage( "方法一、跳转浏览器，完成下载并安装\n方法二、复制下载地址，可粘贴到浏览器启动下载。");
        builder.setNeutralButton("复制下载地址", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                copyUrlToClipboard();
            }
        });
        builder.setNegativeButton("跳转浏览器", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openInBrowser();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog = builder.create();
        dialog.show();

    }


    /**
     * 在浏览器中打开URL
     */
    private boolean openInBrowser() {
        // An empty URL only produces a toast. Every path of this method returns true.
        if(EmptyUtils.isEmpty(downloadUrl)) {
            Toast.makeText(context.getApplicationContext(), "下载地址为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        Uri uri = Uri.parse(downloadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed activity handles a VIEW intent for this
        // URI.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            Log.d(TAG, "componentName = " + componentName.getClassName());
            // 如果有可以处理该Intent的组件，则弹出选择器
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            // 如果没有找到可以处理该Intent的组件，则直接尝试启动Activity
            context.startActivity(intent);
        }
        return true;

    }

    /**
     * 软件更新对话框
     *
     */
    public void showNoticeDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,R.style.custome_dialog);

        dialogBuilder.setTitle("软件更新");

        dialogBuilder.setMessage("检测到新版本，立即更新吗？");

        dialogBuilder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The notice dialog is dismissed before the options dialog opens, so only one is
                // on screen.
                dialog.dismiss();
                // Any exception while building or showing the options dialog is logged and
                // reported in a long toast.
                try {
                    //显示弹出框
                    showDownloadOptionsDialog();
                }catch (Exception e){
                    Log.i(TAG, "下载失败");
                    Toast.makeText(context, "下载失败、可能网络连接中断", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialogBuilder.setNegativeButton("稍后", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog noticeDialog = dialogBuilder.create();

        noticeDialog.show();

    }
}
