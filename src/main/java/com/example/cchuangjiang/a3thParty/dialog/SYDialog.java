/*
 * A Dialog stretched to full screen width. It sits at the bottom edge, or at the top edge pushed
 * down by offsetY pixels when that value is positive.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.example.cchuangjiang.R;

/**
 * @Desc: 自己的dialog
 */
public class SYDialog extends Dialog {
    private int offsetY;

    public SYDialog(@NonNull Context context) {
        super(context, R.style.noDialogTheme);
    }

    public SYDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * This overload leaves offsetY untouched, so an offset from an earlier two-argument call still
     * applies.
     */
    public void showDialog(View targetView) {
        setContentView(targetView);
        show();
    }

    public void showDialog(View targetView, int offsetY) {
        setContentView(targetView);
        this.offsetY = offsetY;
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // onStart runs during show, after showDialog has stored the offset. With Gravity.TOP, lp.y
        // moves the window down from the top; zero or a negative value keeps it at the bottom.
        if (offsetY > 0) {
            getWindow().setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.y = offsetY;
            getWindow().setAttributes(lp);
        } else {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
