package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Aliyun push SDK's AndroidPopupActivity (opened from a vendor-channel notification):
 * onCreate reads the extras "title", "summary" and "ext" (a JSON object of strings) and, when the
 * intent carries a notice, calls onSysNoticeOpened.
 */
public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String summary = getIntent().getStringExtra("summary");
        if (title == null && summary == null) {
            return;
        }
        Map<String, String> ext = new HashMap<>();
        try {
            JSONObject json = new JSONObject(getIntent().getStringExtra("ext"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ext.put(key, json.optString(key));
            }
        } catch (Exception ignored) {
            // no or bad "ext": an empty map
        }
        onSysNoticeOpened(title, summary, ext);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
