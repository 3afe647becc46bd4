/*
 * A bottom-sheet dialog that shares text to WeChat chats, moments or favorites through the WeChat
 * open SDK. setShareParam must run before any share button is tapped, since it sets the activity,
 * creates the API object and prepares the text. Each click maps its view to a scene number and
 * calls shareToWeChat. That method builds a text message with a thumbnail and sends it, or opens a
 * browser page when the app is missing. The dialog is dismissed after every click.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Desc: 微信分享
 */
public class WechatShareDialog extends Dialog implements View.OnClickListener {
    private IWXAPI wxApi;
    private OnShareClickListener listener;
    private Activity activity;
    private String title;
    private String content;

    /**
     * Compared with getWXAppSupportAPI in onClick; below it, the moments button sends to a chat
     * instead.
     */
    private static final int WX_TIMELINE_SUPPORT_VERSION = 553779201;

    public WechatShareDialog(Context context) {
        super(context, R.style.noDialogTheme);
    }

    private String buildTransactionId(String type) {
        // The id is the type followed by the current milliseconds, e.g. "text" plus the time; with
        // a null type, only the time is used.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and click listeners are set up when the dialog is first created, which
        // normally happens on the first show.
        initView();
    }

    private void sendSms() {
        // Opens an SMS composer with title and content, joined by a newline, prefilled as the
        // body.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smsIntent.putExtra("sms_body", title + "\n" + content);
        smsIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(smsIntent);
    }

    // 分享到微信平台
    private void shareToWeChat(int flag) {
        // Depends on setShareParam having run, since wxApi and activity are null before that.
        if (wxApi.isWXAppInstalled()) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = content;
            // 用WXTextObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(textObject);
            msg.title = flag == 1 ? content : title;  // 分享到朋友圈时标题使用内容
            msg.description = textObject.text;
            // The thumbnail is the about_us drawable, turned into bytes by BitmapUtils.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.about_us);
            msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("text"); // 事务id
            req.message = msg;
            req.scene = flag;  // 发送到会话 0, 朋友圈 1 收藏 2
            // sendReq returns false when the request couldn't be handed to the app, and a toast
            // then reports it.
            if (!wxApi.sendReq(req)) {
                Toast.makeText(getContext(), "启动分享失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the app installed, the user is sent to the WeChat website in a browser
            // instead.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com"));
            activity.startActivity(browserIntent);
        }
    }

    // 初始化布局
    public void initView() {
        setContentView(R.layout.dialog_weixin_share);
        LinearLayout shareWeChatTimeline = (LinearLayout) findViewById(R.id.share_wechat_timeline);
        LinearLayout shareWeChatSession = (LinearLayout) findViewById(R.id.share_wechat_session);
        LinearLayout shareWeChatFavorite = (LinearLayout) findViewById(R.id.share_wechat_favorite);
        LinearLayout shareRecord = (LinearLayout) findViewById(R.id.share_record);  // 备注入口隐藏
        // The record entry is hidden but still gets a listener, so its branch in onClick only runs
        // if the entry is made visible.
        shareRecord.setVisibility(View.GONE);
        Button btnCancel = (Button) findViewById(R.id.btn_close);
        shareWeChatTimeline.setOnClickListener(this);
        shareWeChatSession.setOnClickListener(this);
        shareWeChatFavorite.setOnClickListener(this);
        shareRecord.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Scene numbers passed on are 1 for moments, 0 for a chat and 2 for favorites. The close
        // button matches no case and only dismisses.
        switch (v.getId()) {
            case R.id.share_wechat_timeline : // 分享到微信朋友圈
                int sdkVersion = wxApi.getWXAppSupportAPI();
                if (sdkVersion >= WX_TIMELINE_SUPPORT_VERSION) {  // 微信朋友圈分享仅支持新版本
                    shareToWeChat(1);
                } else {
                    shareToWeChat(0);
                }
                break;
            case R.id.share_wechat_session : // 分享到微信会话
                shareToWeChat(0);
                break;
            case R.id.share_wechat_favorite : // 分享到收藏
                shareToWeChat(2);
                break;
            case R.id.share_record : // 備註
                if (listener != null) listener.onClick(v.getId());
                break;
        }
        // Every click closes the dialog, including share clicks once their request has been sent.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // The transparent background lets the layout's own shape show at the full-width bottom
        // position.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /* 邮箱分享 */
    public void sendMailByIntent() {
        // The subject carries title and content joined by a newline, and the body carries only the
        // content; the chooser lets the user pick an app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_SUBJECT, title + "\n" + content);  // 主题
        intent.putExtra(Intent.EXTRA_TEXT, content);  // 内容
        activity.startActivity(Intent.createChooser(intent, "mail test"));

    }

    // 分享参数
    public void setShareParam(AppBaseFragmentActivity activity, String title, String content) {
        this.activity = activity;
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        this.title = title;
        // The suffix is added to all text prepared here, so the WeChat, SMS and mail paths all
        // include it.
        this.content = content + "\n 详情查看APP或#小程序：示例应用 ";  // content为详细内容
        if (this.content.indexOf("会员到期,请升级..") > 0) {
            this.content = this.content.replace("会员到期,请升级..，", "");  // 把会员到期提示替换为空
        }
    }

    // 分享监听
    public interface OnShareClickListener {
        void onClick(int flag);
    }

    public void setControlListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    public void setShareParam(AppBaseFragmentActivity activity, String title, String content, String url) {
        // Sets up the same state as the three-argument overload.
        this.activity = activity;
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        this.title = title;
        this.content = content + "\n 详情查看APP或#小程序：示例应用 ";  // content为详细内容
        if (this.content.indexOf("会员到期,请升级..") > 0) {
            this.content = this.content.replace("会员到期,请升级..，", "");  // 把会员到期提示替换为空
        }
    }


}
