/*
 * Shows a list of string values as tags in a flow layout and, for the BOATRECORD type, puts a
 * record count next to each tag. setVals stores the values and rebuilds the adapter.
 * setTokenAndType fetches the counts once over HTTP into a static map that every instance shares,
 * then rebuilds the adapter so the counts appear. Tag clicks are forwarded to the listener given
 * through setTagListener. loadDataAdapter reads values, objectType and recordCounts when it
 * builds, so counts show only after both setVals and setTokenAndType have run, in either order.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.bean.PagedListResponse;
import com.example.cchuangjiang.bean.PagedListResponse.RangeItem;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SYCNameTagsPicker extends LinearLayout implements TagFlowLayout.OnTagClickListener {
    private Context context;
    private TagFlowLayout.OnTagClickListener tagClickListener;
    final LayoutInflater inflater;
    private TagFlowLayout nameList;
    private String[] values = null;
    private ObjectType objectType;
    /**
     * Static, so one fetch fills it for every picker; keys are range titles built in
     * setTokenAndType, values are the count text.
     */
    private static Map<String, String> recordCounts; // 记录数量统计
    private String token;


    public SYCNameTagsPicker(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.sy_dropdown_tagpicker, this, true);
        inflater = LayoutInflater.from(getContext());
        nameList = findViewById(R.id.name_list);
        nameList.setOnTagClickListener(this);
        // values is still null here, so this call only hides the list until setVals supplies data.
        loadDataAdapter();


    }

    public void loadDataAdapter(){

        // A null or empty array hides the whole list and leaves any previous adapter in place.
        if(values == null || values.length == 0) {
            nameList.setVisibility(View.GONE);
            return;
        }else{
            nameList.setVisibility(View.VISIBLE);
        }

        nameList.setAdapter(new TagAdapter<String>(values) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {

                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item,
                        nameList, false);

                // 标签名称
                if(name == null || name.equals("")) {
                    // Empty names still get a view but it is hidden, so tag positions keep
                    // matching indexes into values.
                    view.setVisibility(view.GONE);
                }else{
                    view.setVisibility(view.VISIBLE);
                    ((TextView)view.findViewById(R.id.tv_item_name)).setText(name);
                }

                //设置记录数量
                TextView tv_item_count = view.findViewById(R.id.tv_item_count);
                // A count is shown only when the map is loaded, the type is BOATRECORD and the map
                // holds non-empty text for this exact tag name; e.g. a tag "10-20" shows the count
                // stored under key "10-20", and every other case hides the count view.
                if(recordCounts == null){
                    tv_item_count.setVisibility(GONE);
                }else{
                    if(objectType == ObjectType.BOATRECORD) {
                        String count = recordCounts.get(name);
                        if(count != null && count.length() > 0){
                            tv_item_count.setVisibility(VISIBLE);
                            tv_item_count.setText(count);
                        }else{
                            tv_item_count.setVisibility(GONE);
                        }
                    }else{
                        tv_item_count.setVisibility(GONE);
                    }

                }


                return view;
            }
        });
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Returns true only when a listener exists, telling the flow layout the click was handled.
        if(tagClickListener != null){
            tagClickListener.onTagClick(view,position,parent);
            return true;
        }else{
            return false;
        }
    }

    public void setTagListener(TagFlowLayout.OnTagClickListener tagListener){
        this.tagClickListener = tagListener;
    }

    public  void setTokenAndType(String token , ObjectType objectType){
        this.token = token;
        this.objectType = objectType;

        // Only BOATRECORD does anything further; for BOAT the type is stored but the adapter is
        // not rebuilt here.
        if(objectType == ObjectType.BOATRECORD){
            // Once the static map is filled, later calls skip the request and just rebuild.
            if(recordCounts == null)
            {
                Map<String,String> params = new HashMap<String, String>();
                // Assigns the parameter, not the field, so a null token is sent as an empty string
                // while this.token stays null.
                if(token == null){
                    token ="";
                }
                params.put("token", token);
                HttpUtils.GETContext(context, params, ApiConfig.DICT_TON_SCOPE_URL, false, new HttpCallback() {
                    @Override
                    public void onResponse(String response,int statusCode) {

                        try {
                            Map<String,String> map =new HashMap<>();
                            //  收到的数据进行转换
                            PagedListResponse cityResponse = JSON.parseObject(response,PagedListResponse.class);

                            // Only a message of "ok" (any case) replaces the map; otherwise
                            // recordCounts stays null and the next call requests again.
                            if("ok".equalsIgnoreCase(cityResponse.getMessage())){
                                List<RangeItem> items = cityResponse.getList();
                                for (int i = 0; i < items.size(); i++) {
                                    RangeItem temp  = items.get(i);
                                    String title = temp.getTitle();
                                    String counts = temp.getCb_con()+""; // 记录数量
                                    // Titles that already contain "以" or "-" are used as keys
                                    // unchanged; other titles are replaced by min-max, e.g. min_dw
                                    // 10 and max_dw 20 give key "10-20", which must equal the tag
                                    // text for the count to show.
                                    if(title.contains("以") || title.contains("-")){

                                    }else{
                                        title = temp.getMin_dw() +"-"+temp.getMax_dw();
                                    }
                                    // If two items produce the same key, the later item's count
                                    // wins.
                                    map.put(title,counts);
                                }

                                // The map is published only after it is fully built, and the
                                // adapter is rebuilt so existing tags pick up the counts.
                                recordCounts = map;
                                loadDataAdapter();
                            }

                        } catch (Exception e) {
                            // Parse failures are printed and leave recordCounts unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call arg0, Exception arg1, int statusCode) {

                    }
                });
            }else{
                loadDataAdapter();
            }

        }
    }

    public void setVals( String[] values){
        this.values = values;
        loadDataAdapter();
    }

    public enum  ObjectType{
        BOAT,BOATRECORD
    }
}
