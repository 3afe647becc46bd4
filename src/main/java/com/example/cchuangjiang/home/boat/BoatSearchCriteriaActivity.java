/*
 * Lets the user set a boat search's region and tonnage, reuse or delete saved searches, or jump to
 * the harbor-boat or boat-record screens. onCreate inflates the binding before initView, which
 * reads the caller's extras, wires the buttons and fills historyList from the stored history.
 * Submit saves the new criteria to the store before returning them; a history tap returns the
 * saved bean unchanged. historyList is the same list HistoryAdapter shows, so every change to it
 * is followed by notifyDataSetChanged.
 */
package com.example.cchuangjiang.home.boat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.entity.BoatSearchHistoryBean;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.record.BoatRecordListActivity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.BoatSearchCriteriaActivityBinding;
import app.binding.BoatSearchHistoryCellBinding;

/**
 * Screen for editing boat search criteria (region and tonnage). It returns the chosen bean as
 * "selectedPort" together with the caller's barId; twin of GoodSearchCriteriaActivity.
 */
public class BoatSearchCriteriaActivity extends AppBaseFragmentActivity {
    /**
     * Echoed back unchanged in every result; 0 when the caller passed none.
     */
    private int barId;

    /**
     * The adapter holds this same list object, so clearing or filling it here changes the rows
     * once notifyDataSetChanged is called.
     */
    private List<BoatSearchHistoryBean> historyList = new ArrayList<>();
    private HistoryAdapter historyAdapter;

    BoatSearchCriteriaActivityBinding binding;

    /**
     * Both submit and history-row taps end here, finishing the screen with RESULT_OK.
     */
    private void returnResult(BoatSearchHistoryBean searchBean) {
        Intent intent = new Intent();
        intent.putExtra("selectedPort", searchBean);
        intent.putExtra("barId", barId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Finishes without setting a result, so a caller waiting for one gets RESULT_CANCELED.
     */
    private void openAndFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    public void initView() {
        barId = getIntent().getIntExtra("barId", 0);
        // Null means no starting criteria and both bars stay empty.
        BoatSearchHistoryBean input = getIntent().getParcelableExtra("selectedPort");

        binding.fromInputBar.setEditInputType(this, "SelectProvCity:boat:szd");
        binding.turnInputBar.setEditInputType(this, "SelectRangePicker");
        // The boat search has no third criterion.
        binding.coverInputBar.setVisibility(View.GONE);
        if (input != null) {
            binding.fromInputBar.setTextValue(input.getSzd());
            binding.turnInputBar.setTextValue(input.getCbdw());
        }

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh from the bars' current text; e.g. both bars empty gives a bean whose
                // toFormateString is "".
                BoatSearchHistoryBean searchBean = new BoatSearchHistoryBean();
                searchBean.setSzd(binding.fromInputBar.getTextValue());
                searchBean.setCbdw(binding.turnInputBar.getTextValue());
                // Saved before returning, so the next visit lists this search in its history.
                SharePreferenceUtils.getIntance(BoatSearchCriteriaActivity.this).saveBoatSearchConditions(searchBean);
                returnResult(searchBean);
            }
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the bars; nothing is saved or returned until submit.
                binding.fromInputBar.setTextValue("");
                binding.turnInputBar.setTextValue("");
            }
        });

        binding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the store and the in-memory list together so the rows match the store.
                SharePreferenceUtils.getIntance(BoatSearchCriteriaActivity.this).clearBoatSearchConditions();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });

        binding.boatHarbor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAndFinish(HarborBoatHomeActivity.class);
            }
        });

        binding.boatRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAndFinish(BoatRecordListActivity.class);
            }
        });

        historyAdapter = new HistoryAdapter(historyList);
        binding.goodSearchMainList.setAdapter(historyAdapter);
        binding.goodSearchMainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on positions past the end of historyList are ignored.
                if (position < historyList.size()) {
                    returnResult(historyList.get(position));
                }
            }
        });

        // Filled after the adapter is attached; notifyDataSetChanged then shows the loaded rows.
        historyList.addAll(SharePreferenceUtils.getIntance(this).getBoatSearchConditions());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose barId is R.id.fromInputBar changes a bar, setting the region text
        // from its "selectedPort" string; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("barId", 0) == R.id.fromInputBar) {
            binding.fromInputBar.setTextValue(data.getStringExtra("selectedPort"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoatSearchCriteriaActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /** Rows of saved searches; the remove button deletes one from the list and the store. */
    class HistoryAdapter extends BaseListAdapter<BoatSearchHistoryBean> {
        HistoryAdapter(List<BoatSearchHistoryBean> list) {
            super(BoatSearchCriteriaActivity.this, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView through bind when present, otherwise inflates a new unattached
            // cell.
            BoatSearchHistoryCellBinding cell = convertView == null
                    ? BoatSearchHistoryCellBinding.inflate(LayoutInflater.from(context), parent, false)
                    : BoatSearchHistoryCellBinding.bind(convertView);
            final BoatSearchHistoryBean bean = list.get(position);
            // E.g. szd "A" with empty cbdw shows "A→不限".
            cell.szdText.setText(bean.toFormateString());
            cell.historyRemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean class defines no equals, so remove matches this exact object; the
                    // store is then updated and the rows redrawn.
                    list.remove(bean);
                    SharePreferenceUtils.getIntance(context).removeBoatSearchConditions(bean);
                    notifyDataSetChanged();
                }
            });
            return cell.getRoot();
        }
    }
}
