/*
 * Provides the "more filters" screen for boat trade search: four input bars for the filter values
 * and a list of saved past searches. Submitting builds a BoatTradeSearchBean from the bars, stores
 * it in history through SharePreferenceUtils, and returns it as the "selectedPort" result before
 * finishing. Tapping a history row returns that saved bean instead, together with the barId
 * received from the caller. A "selectedPort" bean passed in the intent prefills the bars.
 * searchConditions is the in-memory copy of the history that the list adapter shows, and it is
 * reloaded from preferences after each save.
 */
package com.example.cchuangjiang.home.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.binding.BoatMoreSearchBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.business.entity.BoatTradeSearchBean;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多筛选界面
 */
public class BoatBusinessMoreSearchActivity extends AppBaseFragmentActivity {

    BoatMoreSearchBinding viewBinding;
    private BoatTradeSearchHistoryAdapter adapter;
    /**
     * Read from the launching intent and echoed back only on the history-row path. The submit path
     * does not add it.
     */
    private int barId = 0;
    /**
     * Mutated in place with clear and addAll, each time followed by notifyDataSetChanged, rather
     * than being reassigned.
     */
    private List<BoatTradeSearchBean> searchConditions = new ArrayList<>();

    private void initView(){
        //设置类型
        viewBinding.businessTypeInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.deal_type);
        viewBinding.boatTypeInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.ship_type);
        viewBinding.turnInputBar.setEditInputType(this, "SelectRangePicker");
        viewBinding.priceInputBar.setEditInputType(this, "RangePicker:(万元)");

        // Clearing resets only the four inputs. It neither touches the history nor returns a
        // result.
        viewBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空内容
                viewBinding.businessTypeInputBar.setTextValue("");
                viewBinding.boatTypeInputBar.setTextValue("");
                viewBinding.turnInputBar.setTextValue("");
                viewBinding.priceInputBar.setTextValue("");
            }
        });

        viewBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read as shown in the bars, so an empty bar yields whatever
                // getTextValue returns for it.
                String ye = viewBinding.businessTypeInputBar.getTextValue();
                String kgcz = viewBinding.boatTypeInputBar.getTextValue();
                String sj = viewBinding.turnInputBar.getTextValue();
                String price = viewBinding.priceInputBar.getTextValue();
                BoatTradeSearchBean bean = new BoatTradeSearchBean();
                bean.setJylx(ye);
                bean.setCblx(kgcz);
                bean.setDw(sj);
                bean.setPrice(price);
                // Saving happens before the result is set. An empty condition is skipped by
                // saveSearchCondition but is still returned to the caller.
                saveSearchCondition(bean);
                //直接跳转
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("selectedPort", bean);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        //获取默认值
        Intent intent = getIntent();
        // Defaults to 0 when the caller passed no barId.
        barId = intent.getIntExtra("barId",0);

        BoatTradeSearchBean selectedPort = intent.getParcelableExtra("selectedPort");
        // Prefill happens only when the caller passed a bean. Otherwise the bars keep their layout
        // defaults.
        if(EmptyUtils.isNotEmpty(selectedPort)){
            viewBinding.businessTypeInputBar.setTextValue(selectedPort.getJylx());
            viewBinding.boatTypeInputBar.setTextValue(selectedPort.getCblx());
            viewBinding.turnInputBar.setTextValue(selectedPort.getDw());
            viewBinding.priceInputBar.setTextValue(selectedPort.getPrice());
        }

        //清除历史
        viewBinding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空历史
                SharePreferenceUtils.getIntance(BoatBusinessMoreSearchActivity.this).clearBoatTradeSearchConditions();
                searchConditions.clear();
                adapter.notifyDataSetChanged();
            }
        });
        //加载历史信息
        adapter = new BoatTradeSearchHistoryAdapter(this,searchConditions);
        viewBinding.goodSearchMainList.setAdapter(adapter);

        //列表选中事件
        viewBinding.goodSearchMainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(searchConditions != null && searchConditions.size() >= position){
                    BoatTradeSearchBean selectedPort = searchConditions.get(position);
                    //将对象传递给前一个页面，以搜索船源
                    Intent intent= new Intent();
                    // The chosen history bean is passed directly as an extra, while the submit
                    // path wraps its bean in a Bundle. Both use the same "selectedPort" key.
                    intent.putExtra("selectedPort", selectedPort);
                    intent.putExtra("barId", barId);//页面参数
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // History is loaded after the adapter is attached, so the notify below redraws it.
        ArrayList<BoatTradeSearchBean> records = SharePreferenceUtils.getIntance(this).getBoatTradeSearchConditions();
        //加入当前的数据
        searchConditions.addAll(records);
        adapter.notifyDataSetChanged();
    }

    /**
     * 保存查询值
     */
    private void saveSearchCondition(BoatTradeSearchBean p){
        // A condition whose formatted string is empty is not stored, and the displayed history
        // stays as it was.
        if(EmptyUtils.isEmpty(p.toFormateString())) return;//为空直接不加入
        SharePreferenceUtils.getIntance(this).saveBoatTradeSearchConditions(p);
        // Re-reads the whole stored list after saving, so the display follows whatever order and
        // contents the store keeps.
        ArrayList<BoatTradeSearchBean> records = SharePreferenceUtils.getIntance(this).getBoatTradeSearchConditions();
        searchConditions.clear();
        searchConditions.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads every view through it.
        viewBinding = BoatMoreSearchBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
    }
}
