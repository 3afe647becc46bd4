/*
 * Debug screen that shows the scroll data string stored for the user and can post it to the debug
 * upload endpoint. The first button only shows the string. The second also disables itself with a
 * progress label and calls upload. The HTTP callback touches no views: it passes the response as
 * message 1, or an error as message 2, to uploadHandler, which restores the button and shows the
 * result.
 */
package com.example.cchuangjiang.config.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;
import okhttp3.Call;

public class DebugActivity extends Activity {
    Button backButton,uploadButton1,uploadButton2;
    TextView infoText;
    Context context;
    User user;
    /**
     * Every branch, exceptions included, re-enables uploadButton2 and restores its label. The
     * numbered failure toasts tell the paths apart: 1 for a request error, 2 for an exception
     * while handling, 3 for an unexpected reply and 4 for an empty reply.
     */
    private Handler uploadHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    String res = msg.obj.toString();
                    // The whole reply is shown after whitespace is removed. Success needs an
                    // exact, case-sensitive match with the fixed marker string, so any extra text
                    // counts as failure.
                    res=res.replace(" ", "").replace("\r", "").replace("\n", "");
                    Toast.makeText(DebugActivity.this, res, Toast.LENGTH_LONG).show();
                    if (res != null && !res.equals("")) {
                        if (res.equals("www.portal.example.cht===1")) {
                            uploadButton2.setEnabled(true);
                            uploadButton2.setText("显示并上传");
                            Toast.makeText(DebugActivity.this, "上传成功", Toast.LENGTH_LONG).show();
                        } else {
                            uploadButton2.setEnabled(true);
                            uploadButton2.setText("显示并上传");
                            Toast.makeText(DebugActivity.this, "上传数据记录失败3", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        uploadButton2.setEnabled(true);
                        uploadButton2.setText("显示并上传");
                        Toast.makeText(DebugActivity.this, "上传数据记录失败4", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    uploadButton2.setEnabled(true);
                    uploadButton2.setText("显示并上传");
                    Toast.makeText(DebugActivity.this, "上传数据记录失败2", Toast.LENGTH_LONG).show();
                }
            }else if(msg.what==2){
                uploadButton2.setEnabled(true);
                uploadButton2.setText("显示并上传");
                Toast.makeText(DebugActivity.this, "上传数据记录失败1", Toast.LENGTH_LONG).show();
            }
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id==R.id.zhucnqk1){
                // Both buttons read the same stored value, so the text shown is exactly the text
                // uploaded.
                String json= user.getScrollData();
                infoText.setText(json);
            }else if(id==R.id.zhucnqk2){
                String json= user.getScrollData();
                infoText.setText(json);
                uploadButton2.setEnabled(false);
                uploadButton2.setText("记录上传中...");
                upload(json);
            }
        }
    };

    private void upload(String scroll){
        Map<String, String> params = new HashMap<>();
        params.put("data", scroll);
        HttpUtils.POSTContext(this, params, ApiConfig.DEBUG_UPLOAD_URL, false, new HttpCallback() {
            public void onResponse(String response, int id) { uploadHandler.obtainMessage(1, response).sendToTarget(); }
            public void onError(Call call, Exception e, int id) { uploadHandler.sendEmptyMessage(2); }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity);
        context = getApplicationContext();
        user=new User(context);
        backButton = (Button) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        uploadButton1 = (Button) findViewById(R.id.zhucnqk1);
        uploadButton1.setOnClickListener(clickListener);
        uploadButton2 = (Button) findViewById(R.id.zhucnqk2);
        uploadButton2.setOnClickListener(clickListener);
        infoText = (TextView) findViewById(R.id.zhucnqk3);
    }
}
