/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the launching intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. A login auth response
 * either passes the SendAuth response to WXManager for token retrieval or shows a cancel or denial
 * toast. Every other response is treated as a share result, shown in a toast, and the activity
 * closes.
 */
package com.example.cchuangjiang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信登录、分享启动的中介Activity。
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String TAG = "WXEntryActivity";

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The API object must exist before handleIntent is called, both here and in onNewIntent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before it is dispatched again.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        //0成功，-2用户取消，-4用户拒绝
        if (resp instanceof SendAuth.Resp) {
            // Any other error code leaves the activity open, whereas the share branch below always
            // finishes.
            switch(resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The activity finishes first, then the SendAuth response goes to WXManager's
                    // getAccessToken.
                    finish();
                    WXManager.getInstance().getAccessToken((SendAuth.Resp)resp);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this,"用户取消授权登录",Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "用户拒绝授权登录", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:break;
            }

        } else {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
            finish();
        }
    }
}
