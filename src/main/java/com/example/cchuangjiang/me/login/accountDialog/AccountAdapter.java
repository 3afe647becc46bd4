/*
 * Binds each AccountEntity to a row inflated from dialog_account_item, showing the uid on a button
 * whose selected state mirrors isSelect. AccountView changes isSelect and calls
 * notifyDataSetChanged, so convert runs again and the buttons follow the choice.
 */
package com.example.cchuangjiang.me.login.accountDialog;

import android.widget.Button;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.me.login.entity.AccountEntity;

import java.util.List;

/**
 * com.example.cchuangjiang.me.login.accountDialog.AccountAdapter
 */
public class AccountAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {
    public AccountAdapter(@Nullable List<AccountEntity> data) {
        super(R.layout.dialog_account_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountEntity item) {
        Button view = helper.getView(R.id.sy_input_view_title);
        view.setSelected(item.isSelect);
        view.setText(item.uid);
    }
}
