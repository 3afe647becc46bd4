/*
 * Edits goods-search criteria (origin, destination, range and name), keeps a history of past
 * criteria in SharePreferenceUtils, and returns the chosen criteria to the launching screen.
 * onCreate inflates the view binding and then calls initView. initView reads the starting criteria
 * and barId from the intent, wires the submit, clear and delete-history buttons and the history
 * list, and loads the stored history. Submitting or tapping a history row finishes with result -1,
 * carrying a GoodSearchHistoryBean under "selectedPort" and the echoed barId. onActivityResult
 * routes picked values into the origin or destination bar by barId.
 */
package com.example.cchuangjiang.home.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.good.entity.GoodSearchHistoryBean;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.GoodSearchCriteriaActivityBinding;

public class GoodSearchCriteriaActivity extends AppBaseFragmentActivity {
    /**
     * Copied from the launching intent, 0 if absent, and returned unchanged in every result this
     * screen sets.
     */
    private int barId;

    /**
     * Backing list handed to historyAdapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<GoodSearchHistoryBean> historyList = new ArrayList<>();
    private GoodSearchHistoryAdapter historyAdapter;

    GoodSearchCriteriaActivityBinding binding;

    /**
     * Saves first, then reloads the whole stored list instead of appending, so the screen shows
     * exactly what storage holds after the save. Needs historyAdapter to exist, which initView
     * ensures before any click can arrive.
     */
    private void saveAndRefreshHistory(GoodSearchHistoryBean searchBean) {
        SharePreferenceUtils.getIntance(this).saveGoodSearchConditions(searchBean);
        List<GoodSearchHistoryBean> list = SharePreferenceUtils.getIntance(this).getGoodSearchConditions();
        historyList.clear();
        historyList.addAll(list);
        historyAdapter.notifyDataSetChanged();
    }

    public void initView() {
        barId = getIntent().getIntExtra("barId", 0);

        // The caller must supply this extra; without it input is null and the getSzd call below
        // throws.
        GoodSearchHistoryBean input = getIntent().getParcelableExtra("selectedPort");
        binding.fromInputBar.setEditInputType(this, "SelectProvCity:good:szd");
        binding.toInputBar.setEditInputType(this, "SelectProvCity:good:ddd");
        binding.turnInputBar.setEditInputType(this, "SelectRangePicker");
        binding.nameInputBar.setEditInputType(this, "");

        binding.fromInputBar.setTextValue(input.getSzd());
        binding.toInputBar.setTextValue(input.getDdd());
        binding.turnInputBar.setTextValue(input.getTurn());
        binding.nameInputBar.setTextValue(input.getName());

        //查询
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fresh bean from the four bars' current text; bzlx and fhrq keep the
                // constructor's empty strings.
                GoodSearchHistoryBean searchBean = new GoodSearchHistoryBean();
                searchBean.setSzd(binding.fromInputBar.getTextValue());
                searchBean.setDdd(binding.toInputBar.getTextValue());
                searchBean.setTurn(binding.turnInputBar.getTextValue());
                searchBean.setName(binding.nameInputBar.getTextValue());

                saveAndRefreshHistory(searchBean);

                Intent intent = new Intent();
                intent.putExtra("selectedPort", searchBean);
                intent.putExtra("barId", GoodSearchCriteriaActivity.this.barId);
                // -1 is the value of Activity.RESULT_OK.
                GoodSearchCriteriaActivity.this.setResult(-1, intent);
                GoodSearchCriteriaActivity.this.finish();
            }
        });

        //清空
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only origin, destination and range are cleared; the name bar keeps its text.
                binding.fromInputBar.setTextValue("");
                binding.toInputBar.setTextValue("");
                binding.turnInputBar.setTextValue("");
            }
        });

        binding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties stored history and the on-screen copy together so the two stay in step.
                SharePreferenceUtils.getIntance(GoodSearchCriteriaActivity.this).clearGoodSearchConditions();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });

        historyAdapter = new GoodSearchHistoryAdapter(this, historyList);
        binding.goodSearchMainList.setAdapter(historyAdapter);
        binding.goodSearchMainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (historyList != null && historyList.size() >= position) {
                    GoodSearchHistoryBean searchBean = historyList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("selectedPort", searchBean);
                    intent.putExtra("barId", GoodSearchCriteriaActivity.this.barId);
                    GoodSearchCriteriaActivity.this.setResult(-1, intent);
                    GoodSearchCriteriaActivity.this.finish();
                }
            }
        });

        // Initial load runs after the adapter is attached, so notifyDataSetChanged draws the
        // stored entries.
        List<GoodSearchHistoryBean> list = SharePreferenceUtils.getIntance(this).getGoodSearchConditions();
        historyList.addAll(list);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results arriving here carry a plain String under "selectedPort". The returned barId,
            // a view id, decides which bar receives the value, and any other barId is ignored.
            String result = data.getStringExtra("selectedPort");
            int barId = data.getIntExtra("barId", 0);
            if (barId == R.id.fromInputBar) {
                binding.fromInputBar.setTextValue(result);
            } else if (barId == R.id.toInputBar){
                binding.toInputBar.setTextValue(result);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView runs, because initView dereferences it
        // throughout.
        binding = GoodSearchCriteriaActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initView();
    }
}
