package com.example.cchuangjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.CommitBean;

import java.util.List;

import app.binding.CommitManageListCellBinding;

/**
 * Rows of my evaluations; the edit and delete buttons report their row's CommitBean.
 */
public class CommentAdapter extends BaseListAdapter<CommitBean> {
    private final AdapterClickListener listener;

    public CommentAdapter(Context context, List<CommitBean> list, AdapterClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommitManageListCellBinding binding;
        if (convertView == null) {
            binding = CommitManageListCellBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CommitManageListCellBinding) convertView.getTag();
        }
        final CommitBean bean = list.get(position);
        String kind = bean.getLb();
        try {
            String name = AppBaseFragmentActivity.infoTypeNames.get(Integer.valueOf(bean.getLb()));
            if (name != null) kind = name;
        } catch (NumberFormatException ignored) {
        }
        binding.kind.setText(kind);
        binding.evaluateLevel.setText(bean.getPjname());
        binding.evaluateInfo.setText(bean.getPl());
        binding.ptime.setText(bean.getDatetime());
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.adapterOnclick(v, bean);
            }
        };
        binding.evaluateEdit.setOnClickListener(click);
        binding.evaluateDelete.setOnClickListener(click);
        return convertView;
    }
}
