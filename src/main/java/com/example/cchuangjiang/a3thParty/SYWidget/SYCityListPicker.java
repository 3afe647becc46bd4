/*
 * Lets the user pick areas from three linked lists (area type, province, city) or from history
 * tags, collecting the picks as comma-separated text in an autocomplete search box. Province and
 * city lists come from string-array entries shaped "province:city1,city2". Each list uses
 * CityNameAdapter with a count map that setBizType fetches once per biz type into static fields
 * shared by all instances. History is read and written through SharePreferenceUtils keyed by
 * portType, so setType should run before setBizType, which requests and picks a map only when
 * portType is SZD. Callers read the result with getPickerKeyValue or getPickerTextValue after the
 * completed button fires the listener set by setSearchButtonOnclickListener.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.adapter.CityNameAdapter;
import com.example.cchuangjiang.bean.CityResponse;
import com.example.cchuangjiang.bean.CityResponse.CityResult.CityListWrapper.PortInfo;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils.BizType;
import com.example.cchuangjiang.utils.SharePreferenceUtils.TypeHistroyPort;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SYCityListPicker extends LinearLayout implements TagFlowLayout.OnTagClickListener,View.OnClickListener,View.OnKeyListener {

    private Context context;
    private AutoCompleteTextView searchBox;
    private ListView areaTypeList; // 区域类型列表
    private ListView provinceList; // 省份列表
    private ListView cityList;    // 城市列表
    private List<String> typeNames; // 区域类型
    /**
     * Each entry is "province:city1,city2"; positions in provinceList match entries here one for
     * one.
     */
    private List<String> allTypes;  // 所有省-城市数值
    private List<String> provinceNames;  // 所有省列表
    /**
     * Cities of the province currently shown; a city click indexes into this list.
     */
    private List<String> cityNames;  // 单个省的城市列表
    private TagFlowLayout historyList;// 历史选择

    final LayoutInflater inflater;

    private String [] historyValues = null;


    private Boolean showInputView;
    /**
     * Null until setType runs, so history loaded in the constructor uses a null type.
     */
    private TypeHistroyPort portType; //用于区分类型的id,用于加载不同的历史数据
    private BizType bizType; // 用于加载货物/船/
    /**
     * Static, so a map fetched by one picker is reused by all; keys are province or port names,
     * values are count text.
     */
    private static Map<String,String> goodTagMap;// 货物模块显示tag映射
    private static Map<String,String> boatTagMap;// 船模块显示tag映射
    private View.OnClickListener searchClickListener;


    public SYCityListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.sy_dropdown_citypicker, this, true);
        inflater = LayoutInflater.from(getContext());

        //加载TypedArray
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sydropdowncitypicker);
        if(ta!=null) {
            // The title attribute is read but not applied to any view.
            String title = ta.getString(R.styleable.sydropdowncitypicker_sydropdowncitypickertitletext);
            ta.recycle();

        }

        //加载View
        initView();

        //加载历史数据
        historyList = findViewById(R.id.history_list);
        historyList.setOnTagClickListener(this);

        //获取数据ID
        areaTypeList = findViewById(R.id.sy_areaTypeWheelPicker);
        provinceList = findViewById(R.id.sy_provinceWheelPicker);
        cityList = findViewById(R.id.sy_cityWheelPicker);

        typeNames = Arrays.asList(getResources().getStringArray(R.array.szd_type)); //id为szd_type的数据数组
        areaTypeList.setAdapter(new ArrayAdapter<String>(context, R.layout.sy_dropdown_city_list_cell,R.id.city_name,typeNames));

        // Fills the province and city lists from the full list before any click.
        loads(0);

        areaTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores clicks beyond the current type names, e.g. after setIsShowInputView has
                // dropped the last entry.
                if(i < typeNames.size()) loads(i);
            }
        });

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // The clicked position is used directly as an index into allTypes.
            loadCitys(i);
            }
        });

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                String cityName = "";
                if(cityNames.size() > i ){ // 防止城市数据不定导致数组越界
                    cityName = cityNames.get(i);
                    addPickerText(cityName);

                }

                // Saves only a non-empty pick, but history is reloaded in either case.
                if(cityName.length()>0)
                    SharePreferenceUtils.getIntance(getContext()).saveHistoryPortValues(portType,cityName );
                historyValues = SharePreferenceUtils.getIntance(getContext()).getHistoryPortValues(portType);
                loadHistoryAdapter();
            }
        });


        historyValues = SharePreferenceUtils.getIntance(getContext()).getHistoryPortValues(portType);
        loadHistoryAdapter();
    }

    private void loads(int index){

        // Only index 0 reads szd_type_all; for any other index allTypes keeps the last list read,
        // and the province and city lists are rebuilt from it.
        if(index==0){ // 加载所有省份
            allTypes = Arrays.asList(getResources().getStringArray(R.array.szd_type_all));
        }

        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        //查询列表
        if(allTypes != null ){
            for (int i = 0,size = allTypes.size(); i < size ; i++) {
                // Example: "A:x,y" adds province "A", and for the first entry cityNames becomes
                // [x, y], so the default province's cities show. An entry without ":" adds only a
                // province name.
                String []arr = allTypes.get(i).split(":");
                if(arr.length > 0){
                    provinceNames.add(arr[0]);
                }

                if(i==0 && arr.length > 1){  //加载默认省下城市
                    cityNames = Arrays.asList(arr[1].split(","));
                }
            }
        }

        //设置数据adapter
        if(provinceNames !=  null){
            // The count map depends on bizType and portType at this moment, so loads must rerun
            // after the map arrives, as setBizType does.
            CityNameAdapter provinceAdapter = new CityNameAdapter(this.context,provinceNames,this.getTagMap());
            provinceList.setAdapter(provinceAdapter);
        }

        if(cityNames != null ){
            CityNameAdapter cityAdapter = new CityNameAdapter(this.context,cityNames,this.getTagMap());
            cityList.setAdapter(cityAdapter);
        }

    }



    //加载城市
    private void loadCitys(int index){
        cityNames = new ArrayList<>();
        // A province with no ":" part leaves cityNames empty, which clears the city list.
        String []arr = allTypes.get(index).split(":");
        if(arr.length > 1){
            cityNames = Arrays.asList(arr[1].split(","));
        }

        if(cityNames != null ){
            CityNameAdapter cityAdapter = new CityNameAdapter(this.context,cityNames,this.getTagMap());
            cityList.setAdapter(cityAdapter);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_searchbox:
                // The box becomes editable only when tapped, then the keyboard is shown for it.
                searchBox.setFocusable(true); //可以编辑
                searchBox.setFocusableInTouchMode(true);//设置触摸聚焦
                searchBox.requestFocus();//请求焦点
                InputMethodManager inputManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchBox,0);
                break;
            case R.id.completed:
                // Finishing a search drops focusability again, so the box stops taking input until
                // it is tapped. The keyboard is then hidden before the listener is notified with
                // this picker as the view.
                searchBox.setFocusable(false);
                InputMethodManager inputMethodManager=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchBox.getWindowToken(),0); //隐藏键盘
                if(this.searchClickListener!=null)
                    this.searchClickListener.onClick(this);
                break;
            case R.id.search_del:
                // Clearing the text also hides the delete button through the text watcher in
                // initView.
                searchBox.setText("");
                break;
        }
    }



    // 加入选择的文本
    public void addPickerText(String txt){
        //"不限": 为清空数据
        if(txt.startsWith("不限")){
            // Any pick starting with "不限" clears all picks instead of being added.
            searchBox.setText("");
            return;
        }

        String strVal = searchBox.getText().toString().trim();
        // The duplicate check compares whole comma-separated names, e.g. with "ab,c" in the box,
        // "b" is still added.
        if(!("," + strVal.replaceAll("，",",") + ",").contains("," + txt + ",")){ // 没有重复则添加
            // Full-width commas are normalized only for the check, and the box text keeps them:
            // box "A，B" plus "C" becomes "A，B,C", while adding "B" is skipped.
            strVal = strVal.length() > 0 ?strVal+","+txt:txt;
            searchBox.setText(strVal);
        }
    }

    //获取选择框的值
    public String getPickerKeyValue(){
        String val = searchBox.getText().toString();
        // An empty box yields "不限", so the key value is never empty; otherwise full-width commas
        // become ASCII commas, e.g. " A，B " gives "A,B".
        if(val == null || val.trim().length() == 0){
            return "不限";
        }else{
            val = val.trim().replaceAll("，",",");
        }

        return val;

    }

    // 获取选择框的值,包括值
    public String getPickerTextValue(){
        String val = searchBox.getText().toString();
        if(val == null || val.trim().length() == 0){
            return "";
        }else{
            val = val.trim().replaceAll("，",",");
            // Unlike getPickerKeyValue, empty text or text starting with "不限" gives "".
            if(val.startsWith("不限")){
                return "";
            }
        }

        return val;

    }

    public Map<String, String> getTagMap() {
        // Maps exist only for port type SZD with Good or Boat; anything else passes null to the
        // adapters.
        if(this.bizType == BizType.Good && this.portType == TypeHistroyPort.SZD){
            return this.goodTagMap;
        }else if(this.bizType == BizType.Boat && this.portType == TypeHistroyPort.SZD){
            return this.boatTagMap;
        }else{
            return null;
        }

    }

    public TypeHistroyPort getType() {
        return portType;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
        }
        // Always false, so key events keep their default handling.
        return false;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) { // 点击历史tag后的事件
        // Clicks from any other flow layout are reported as unhandled.
        if(flowLayout.getId() == R.id.history_list ){
            if(historyValues!=null && i < historyValues.length ){
                String strVal = historyValues[i];
                addPickerText(strVal);
                // Re-saves the picked history value, then reloads history so the tags reflect what
                // the store now holds.
                SharePreferenceUtils.getIntance(getContext()).saveHistoryPortValues(portType,strVal );
                historyValues = SharePreferenceUtils.getIntance(getContext()).getHistoryPortValues(portType);
                loadHistoryAdapter();
            }
            // Returns true for history clicks even when the index is out of range.
            return true;
         }
        return false;
    }

    public void setBizType(BizType bizType){
        this.bizType = bizType;
        Boolean isNeedRequestData = false; // 默认不需要
        Map<String,String> params = new HashMap<String, String>();

        // Only port type SZD does anything here; for other types bizType is stored and nothing
        // reloads.
        if(this.bizType == BizType.Good && this.portType == TypeHistroyPort.SZD){ // 货物查询
            if(goodTagMap == null){
                isNeedRequestData = true;
                params.put("type", "hw");
            }else{
               // The map is already cached by some instance, so the lists are rebuilt at once with
               // counts.
               loads(0);
            }

        }else if(this.bizType == BizType.Boat && this.portType == TypeHistroyPort.SZD){ // 船舶查询
            if(this.boatTagMap == null){
                isNeedRequestData = true;
                params.put("type", "kc");
            }else{
                loads(0);
            }
        }

        if(isNeedRequestData){
            // Captured so the reply is stored for the biz type that asked, even if setBizType is
            // called again meanwhile.
            final BizType requestBizType = this.bizType;
            HttpUtils.GETContext(context, params, ApiConfig.PORT_NEW_HOT_URL, false, new HttpCallback() {
                @Override
                public void onResponse(String response,int statusCode) {
                    try {
                        Map<String,String> map =new HashMap<>();
                        // 将收到的数据转换为城市查询格式定义类型
                        List<CityResponse> cityResponses =JSON.parseArray(response,CityResponse.class);
                        for (int i = 0; i < cityResponses.size(); i++) {
                            CityResponse temp  = cityResponses.get(i);
                            // Entries whose message is not "ok" are skipped. Each kept entry maps
                            // its province to totalcount and each port to kccount plus hwcount,
                            // e.g. kccount 3 and hwcount 4 give "7". A name seen again overwrites
                            // the earlier value.
                            if("ok".equalsIgnoreCase(temp.getMessage())){
                                CityResponse.CityResult result= temp.getResult();
                                map.put(result.getProvince(),result.getTotalcount()+"");

                                List<PortInfo> portInfos = result.getCitylist().getList();
                                for (int j = 0; j < portInfos.size(); j++) {
                                    PortInfo info= portInfos.get(j);
                                    map.put(info.getPortname(), (info.getKccount() + info.getHwcount())+"");
                                }
                            }
                        }

                        // The slot is chosen from the biz type at request time.
                        setTagMap(requestBizType, map);
                        // setTagMap above stores the map only if portType is still SZD when the
                        // reply arrives; either way the lists are rebuilt here with whatever
                        // getTagMap now returns.
                        loads(0);

                    } catch (Exception e) {
                        // Parse errors are printed and the map stays null, so a later setBizType
                        // call requests again.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call arg0, Exception arg1, int statusCode) {

                }
            });
        }
    }

    public void setIsShowInputView(Boolean isShowInputView){
        this.showInputView = isShowInputView;
        //获取数据ID
        typeNames = Arrays.asList(getResources().getStringArray(R.array.szd_type)); //id为szd_type的数据数组;
        // Passing false drops the last area type option; the adapter and lists are then rebuilt
        // from index 0.
        if(!this.showInputView) // 除去最后一个选项
            typeNames = typeNames.subList(0,typeNames.size()-1);

        ArrayAdapter dynamicAreaTypeAdapter = new ArrayAdapter(context, R.layout.sy_dropdown_city_list_cell,R.id.city_name,typeNames);
        areaTypeList.setAdapter(dynamicAreaTypeAdapter);
        loads(0);
    }

    public void setSearchButtonOnclickListener(View.OnClickListener clickListener){
        this.searchClickListener = clickListener;

    }
    public void initView() {
        searchBox = findViewById(R.id.et_searchbox);
        // Suggestions appear after one typed character, and the drop-down is half the screen high.
        searchBox.setThreshold(1);//最少输入字符阀值
        searchBox.setDropDownHeight(DisplayUtils.getScreenHeight() / 2);//提示框的高度
        searchBox.setOnKeyListener(this);
        searchBox.setOnClickListener(this);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the delete button's space, so the layout does
                // not shift while typing.
                if(searchBox.getText().length() > 0){
                    SYCityListPicker.this.findViewById(R.id.search_del).setVisibility(View.VISIBLE);
                }else{
                    SYCityListPicker.this.findViewById(R.id.search_del).setVisibility(View.INVISIBLE);
                }
            }
        });

        findViewById(R.id.search_del).setOnClickListener(this);
        findViewById(R.id.completed).setOnClickListener(this);
    }


    public void loadHistoryAdapter() {

        // Empty history hides the tag list and keeps any previous adapter.
        if(historyValues == null || historyValues.length == 0) {
            historyList.setVisibility(View.GONE);
            return;
        }else{
            historyList.setVisibility(View.VISIBLE);
        }

        historyList.setAdapter(new TagAdapter<String>(historyValues) {

            @Override
            public View getView(FlowLayout parent, int position, String name) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item,
                        historyList, false);
                // Empty names get hidden views, so tag positions keep matching the historyValues
                // indexes used by onTagClick.
                if(name == null || name.equals("")) {
                    view.setVisibility(view.GONE);
                } else {
                    view.setVisibility(view.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_item_name)).setText(name);
                }
                View child = view.findViewById(R.id.tv_item_count);
                // History tags never show a count.
                child.setVisibility(GONE);
                return view;
            }
        });
    }

    public void setType(TypeHistroyPort portType) {
        this.portType = portType;

        // Changing the type switches to that type's stored history immediately.
        historyValues = SharePreferenceUtils.getIntance(getContext()).getHistoryPortValues(portType);
        loadHistoryAdapter();
    }

    public void setTagMap(BizType bizType, Map<String, String> tagMap) {
        // Also requires the current portType to be SZD; otherwise the map is dropped.
        if(bizType == BizType.Good && this.portType == TypeHistroyPort.SZD){
            this.goodTagMap = tagMap;
        }else if(bizType == BizType.Boat && this.portType == TypeHistroyPort.SZD){
            this.boatTagMap = tagMap;
        }
    }
}
