/*
 * Hosts a city picker widget that is preloaded from the launching intent and returns its text as
 * the selectedPort extra with the caller's barId. The intent's bizType and type strings are mapped
 * to SharePreferenceUtils enums and passed to the picker; type also sets the title. The picker can
 * open SearchPortNameActivity, and when that result carries the same barId, its keyword is added
 * to the picker's text.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ActivitySelectProvCityBinding;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCityHorizListPicker;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

public class SelectProvCityActivity extends AppBaseFragmentActivity {

    ActivitySelectProvCityBinding binding;
    private int barId;
    private SharePreferenceUtils.TypeHistroyPort historyType;
    private SharePreferenceUtils.BizType bizType;
    private String currentValue;


    private void initView() {
        binding.cityPicker.setListener(new SYCityHorizListPicker.PickerListener() {
            @Override
            public void handOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelectProvCityActivity.this, SearchPortNameActivity.class);
                intent.putExtra("barId", barId);
                // Uses request code 0; onActivityResult matches replies by barId, not by this
                // code.
                startActivityForResult(intent, 0);
            }

            @Override
            public void onclick(View view) {
                // The trimmed picker text is returned even when it is empty.
                String _keyword = binding.cityPicker.getPickerTextValue().trim();
                Intent intent = new Intent();
                intent.putExtra("selectedPort", _keyword == null ? "" : _keyword);
                intent.putExtra("barId", barId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.cityPicker.setPickerTextValue(currentValue);
        binding.cityPicker.setHistoryType(historyType);
        binding.cityPicker.setBizType(bizType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int barId = data.getIntExtra("barId", 0);
            // A reply is used only when its barId equals this screen's own. Its selectedPort extra
            // is read as a parcelable SearchPortNameResult, and the result's kw is added to the
            // picker.
            if (this.barId == barId) {
                SearchPortNameActivity.SearchPortNameResult result = data.getParcelableExtra("selectedPort");
                binding.cityPicker.addPickerText(result.kw);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectProvCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        barId = getIntent().getIntExtra("barId", 0);

        // The bizType and type extras must both be present, because equalsIgnoreCase is called on
        // them directly. Values not listed fall back to OTHER.
        String biz = getIntent().getStringExtra("bizType");
        if (biz.equalsIgnoreCase("good")) {
            bizType = SharePreferenceUtils.BizType.Good;
        } else if (biz.equalsIgnoreCase("boat")) {
            bizType = SharePreferenceUtils.BizType.Boat;
        } else {
            bizType = SharePreferenceUtils.BizType.OTHER;
        }

        String type = getIntent().getStringExtra("type");
        if (type.equalsIgnoreCase("szd")) {
            historyType = SharePreferenceUtils.TypeHistroyPort.SZD;
            binding.headView.setTitle("选择或输入发货地");
        } else if (type.equalsIgnoreCase("ddd")) {
            historyType = SharePreferenceUtils.TypeHistroyPort.DDD;
            binding.headView.setTitle("选择或输入到达地");
        } else if (type.equalsIgnoreCase("dddinput")) {
            historyType = SharePreferenceUtils.TypeHistroyPort.DDDINPUT;
            binding.headView.setTitle("选择或输入到达地");
        } else {
            // For OTHER the title is not set here.
            historyType = SharePreferenceUtils.TypeHistroyPort.OTHER;
        }

        currentValue = getIntent().getStringExtra("currentvalue");

        // initView pushes currentValue and both enums into the picker, and its handlers use barId,
        // so it runs only after all of these are read.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker's location is requested again on each resume.
        binding.cityPicker.requestLocation();
    }

}
