package com.example.cchuangjiang.basic;

import android.os.Bundle;
import android.widget.TextView;

import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.utils.DisplayUtils;

import app.binding.PermissionInfoBinding;

/**
 * Lists the permissions the app asks for and why. With extra "isExit" true, leaving this screen
 * leaves the app (first-launch consent refused).
 */
public class PermissionInfoActivity extends AppBaseFragmentActivity {
    private boolean isExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionInfoBinding binding = PermissionInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isExit = getIntent().getBooleanExtra("isExit", false);

        int pad = DisplayUtils.dp2px(12);
        for (String reason : permissionMessages.values()) {
            TextView text = new TextView(this);
            text.setPadding(pad, pad, pad, 0);
            text.setText("• " + reason);
            binding.getRoot().addView(text);
        }
    }

    @Override
    public void onBackPressed() {
        if (isExit) {
            ActivityStack.exit();
        } else {
            super.onBackPressed();
        }
    }
}
