package com.example.cchuangjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cchuangjiang.bean.HistoryBean;

import java.util.List;

import app.binding.HistoryListCellBinding;

/**
 * Rows of the visit history; the button reports its row's HistoryBean (to open the visitor).
 */
public class HistoryListAdapter extends BaseListAdapter<HistoryBean> {
    private final AdapterClickListener listener;

    public HistoryListAdapter(Context context, List<HistoryBean> list, AdapterClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryListCellBinding binding;
        if (convertView == null) {
            binding = HistoryListCellBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (HistoryListCellBinding) convertView.getTag();
        }
        final HistoryBean bean = list.get(position);
        binding.typeText.setText(bean.getType());
        binding.infoText.setText(bean.getTitle());
        binding.nameText.setText(bean.getName());
        binding.ptimeText.setText(bean.getTime());
        binding.evaluateInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.adapterOnclick(v, bean);
            }
        });
        return convertView;
    }
}
