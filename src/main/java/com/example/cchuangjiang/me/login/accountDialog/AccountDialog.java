/*
 * A Dialog that only forwards its context and theme; AccountView supplies its content and window
 * layout.
 */
package com.example.cchuangjiang.me.login.accountDialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * com.example.cchuangjiang.me.login.accountDialog.AccountDialog
 */
public class AccountDialog extends Dialog {
    public AccountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
