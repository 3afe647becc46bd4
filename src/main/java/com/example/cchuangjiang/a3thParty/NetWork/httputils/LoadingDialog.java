/*
 * Wraps the loading layout in a dialog that the back key cannot cancel. showDialog shows it only
 * when the constructor flag is true, the dialog is not already up, and the owning Activity is not
 * finishing. setDissmiss closes it and swallows any exception that dismiss throws.
 */
package com.example.cchuangjiang.a3thParty.NetWork.httputils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.cchuangjiang.R;

import app.binding.DialogLoadingBinding;

/** Modal "loading" spinner shown by HttpUtils while a request runs. */
public class LoadingDialog extends Dialog {
    private final Context owner;
    private final boolean show;

    public LoadingDialog(Context context, boolean show) {
        // noDialogTheme is applied here.
        super(context, R.style.noDialogTheme);
        this.owner = context;
        this.show = show;
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCancelable(false);
    }

    public void showDialog() {
        // Skipping an Activity that is finishing avoids adding a window for a context that is
        // being torn down.
        if (show && !isShowing() && !(owner instanceof Activity && ((Activity) owner).isFinishing())) {
            show();
        }
    }

    public void setDissmiss() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}
