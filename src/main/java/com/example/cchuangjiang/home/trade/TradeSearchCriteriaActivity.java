/*
 * Lets the user enter a keyword and a kind, or pick a saved search. It returns the choice to the
 * caller as a TradeHistoryEntity under selectedPort, together with the barId it was started with.
 * Submitted conditions are saved through SharePreferenceUtils, and the history list is then
 * reloaded from there. The adapter is backed by historyList itself, so each change to that list is
 * followed by notifyDataSetChanged.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.binding.TradeSearchCriteriaActivityBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeSearchCriteriaActivity extends AppBaseFragmentActivity {
    TradeSearchCriteriaActivityBinding binding;

    /**
     * Read from the starting intent, defaulting to 0, and put into each result intent. A result
     * handled in onActivityResult can replace it.
     */
    private int barId;

    private List<TradeHistoryEntity> historyList = new ArrayList<TradeHistoryEntity>();

    private TradeSearchHistoryAdapter adapter;


    /**
     * Conditions whose formatted text is empty are skipped. Otherwise the condition is stored and
     * historyList is replaced by the full stored list, so ordering and duplicates follow whatever
     * the preference store returns.
     */
    private void saveCondition(TradeHistoryEntity condition) {
        // 当字段为空时不保存记录
        if (EmptyUtils.isEmpty(condition.toFormateString())) {
            return;
        }
        SharePreferenceUtils.getIntance(this).saveTradeSearchConditions(condition);
        ArrayList<TradeHistoryEntity> result = SharePreferenceUtils.getIntance(this).getTradeSearchConditions();
        historyList.clear();
        historyList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    public void initView() {
        this.barId = getIntent().getIntExtra("barId", 0);

        TradeHistoryEntity condition = getIntent().getParcelableExtra("selectedPort");

        // 关键字
        binding.keywordInputBar.setEditInputType(this, "");
        binding.kindInputBar.setEditInputType(this, "HZAreaPickerView:source:"+R.array.trade_kind_search);

        // condition comes from the "selectedPort" extra and, when present, prefills both bars.
        if (condition != null) {
            binding.keywordInputBar.setTextValue(condition.keyword);
            binding.kindInputBar.setTextValue(condition.kind);
        }
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new entity is built from the bars on each submit. It is returned to the caller
                // even when saveCondition skips storing it for being empty.
                TradeHistoryEntity condition = new TradeHistoryEntity();
                condition.keyword = binding.keywordInputBar.getTextValue();
                condition.kind = binding.kindInputBar.getTextValue();

                // 添加记录列表
                saveCondition(condition);

                Intent data = new Intent();
                data.putExtra("selectedPort", condition);
                data.putExtra("barId", barId);
                setResult(RESULT_OK, data);

                finish();
            }
        });
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keywordInputBar.setTextValue("");
                binding.kindInputBar.setTextValue("");
            }
        });

        binding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stored history and the in-memory list, keeping the two in step.
                SharePreferenceUtils.getIntance(TradeSearchCriteriaActivity.this).clearTradeSearchConditions();
                historyList.clear();
                adapter.notifyDataSetChanged();
            }
        });

        // The adapter is created after the click listeners above that use it. Those listeners run
        // only on later clicks, after this line has run.
        adapter = new TradeSearchHistoryAdapter(this, historyList);
        binding.goodSearchMainList.setAdapter(adapter);
        binding.goodSearchMainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (historyList == null || historyList.size() < position) {
                    return;
                }

                TradeHistoryEntity condition = historyList.get(position);
                Intent data = new Intent();
                data.putExtra("selectedPort", condition);
                data.putExtra("barId", barId);
                setResult(RESULT_OK, data);

                finish();
            }
        });

        // First fill of the history list from the preference store.
        ArrayList<TradeHistoryEntity> result =  SharePreferenceUtils.getIntance(this).getTradeSearchConditions();
        historyList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // data must be non-null and carry selectedPort, since the condition is read without a
            // null check before both bars are filled.
            this.barId = data.getIntExtra("barId", 0);

            TradeHistoryEntity condition = data.getParcelableExtra("selectedPort");
            binding.keywordInputBar.setTextValue(condition.keyword);
            binding.kindInputBar.setTextValue(condition.kind);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TradeSearchCriteriaActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }
}
