/*
 * Screen with a header and a radio group, opened through start with a plain intent from any
 * context. The header's right-hand button calls saveEnv, which reads the checked radio button id
 * and shows a toast asking for a manual restart.
 */
package com.example.cchuangjiang.config.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import app.binding.ActivitySupBinding;

public class SupRootActivity extends AppBaseFragmentActivity {
    ActivitySupBinding binding;
    public static void start(Context context) {
        Intent starter = new Intent(context, SupRootActivity.class);
        context.startActivity(starter);
    }
    public void initView() {
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                saveEnv();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView, which reaches headView
        // through it.
        binding = ActivitySupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void saveEnv() {
        binding.radioGroup.getCheckedRadioButtonId();
        Toast.makeText(SupRootActivity.this,"保存成功，请手动重启app生效",Toast.LENGTH_LONG).show();
    }
}
