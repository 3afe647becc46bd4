package com.example.cchuangjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import app.binding.SyDropdownCityListCellBinding;

/**
 * Province/city name rows of the city picker, each with its count from tagMap (hidden when none).
 */
public class CityNameAdapter extends BaseListAdapter<String> {
    private final Map<String, String> tagMap;

    public CityNameAdapter(Context context, List<String> names, Map<String, String> tagMap) {
        super(context, names);
        this.tagMap = tagMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SyDropdownCityListCellBinding binding;
        if (convertView == null) {
            binding = SyDropdownCityListCellBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SyDropdownCityListCellBinding) convertView.getTag();
        }
        String name = list.get(position);
        binding.cityName.setText(name);
        String count = tagMap == null ? null : tagMap.get(name);
        binding.cityNum.setText(count);
        binding.cityNum.setVisibility(count == null ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
