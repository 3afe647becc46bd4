/*
 * Provides a horizontal picker view where the user chooses up to 12 province, city or port names
 * from a province tree fetched from the server, plus nearby, located or common entries. The
 * constructor inflates the layout and wires the buttons in initView, then calls loadData with
 * null, which requests the tree; the reply calls loadData again to build the static cityTree and
 * draw the province and city tag groups. Each add path runs checkRule, which keeps a province and
 * its own cities from being chosen together, then addResultTag, which appends to selectedTags,
 * redraws the result tags and usually refreshes the nearby list. setBizType fetches per-name
 * counts into tagMap and then reloads the tree so the count badges appear. Callers read the
 * selection as comma-joined text and hear about the two action buttons through PickerListener.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.binding.CityPickerBinding;
import app.config.ApiConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.GpsPermissionHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.bean.CityResponse;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.service.LocationUploader;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Holds one picker's selection and view state. Only cityTree is static, so every instance shares
 * the tree and its select flags, and a loadData rebuild on any instance replaces the tree for all
 * of them.
 */
public class SYCityHorizListPicker extends LinearLayout {
    private TagAdapter<String> nearTagAdapter;
    private TagAdapter<String> resultTagAdapter;
    /**
     * The four adapters are created anew on each redraw. Each keeps the list it was built with, so
     * after a list field is replaced a new adapter must be built before the new list shows.
     */
    private TagAdapter<CityNode> provinceAdapter;
    private TagAdapter<CityNode> cityAdapter;
    CityPickerBinding binding;
    //已选择的城市
    private List<String> selectedTags = new ArrayList<>();
    //附近城市
    private List<String> nearTags = new ArrayList<>();
    /**
     * What the two tree groups show now: in province mode all of cityTree with no cities; after a
     * province tap, that single province and its own city list. Both can hold cityTree nodes, so
     * select flags set through them change the shared tree.
     */
    private List<CityNode> provinceList = new ArrayList<>();
    private List<CityNode> cityList = new ArrayList<>();
    /**
     * True while the top group lists every province; false while it shows one province, whose tap
     * then selects the whole province.
     */
    private Boolean isProvinceMode = true;
    private Context context;
    private User user;
    /**
     * Maps a province or port name to the count text shown as a badge. setBizType fills it and
     * both tree adapters read it; while it is null no badge shows.
     */
    private Map<String, String> tagMap;
    /**
     * Set by requestLocation and shown in locationText; initView copies it into the view only if
     * it already holds a value at that point.
     */
    private String locatedCity;//已定位的城市
    final LayoutInflater inflater;
    //初始默认地址类型
    private SharePreferenceUtils.TypeHistroyPort historyType;
    private SharePreferenceUtils.BizType bizType;
    private static List<CityNode> cityTree = new ArrayList<>();

    /**
     * 选择器监听
     */
    private PickerListener listener;

    public SYCityHorizListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        user = new User(context);
        inflater = LayoutInflater.from(getContext());
        binding = CityPickerBinding.inflate(inflater, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sydropdowncitypicker);
        if (ta != null) {
            ta.getString(R.styleable.sydropdowncitypicker_sydropdowncitypickertitletext);
            ta.recycle();
        }
        initView();
        // With null input loadData only starts requestProCity, so the tag groups stay empty until
        // that reply calls loadData again with the parsed list.
        loadData(null);
    }

    /**
     * Redraws the province and city groups. A position of -1 shows every province with no cities.
     * Any other value is an index into cityTree, and that province is shown alone with its cities.
     * The province click handler passes its tap position, which matches a cityTree index because
     * in province mode provinceList is cityTree itself. When cityTree tests as empty, both lists
     * stay empty: the province group keeps its old adapter and the city area is hidden.
     */
    private void refreshTagGroups(int position) {
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(cityTree)) {
            if (position == -1) {
                isProvinceMode = true;
                provinceList = cityTree;
                cityList.clear();
            } else {
                CityNode cityNode = cityTree.get(position);
                provinceList.clear();
                provinceList.add(cityNode);
                // cityList is the province node's own list, so flags set by city taps land
                // directly in cityTree.
                cityList = cityNode.list;
            }
        }
        if (EmptyUtils.isNotEmpty(provinceList)) {
            provinceAdapter = new TagAdapter<CityNode>(provinceList) {
                @Override
                public View getView(FlowLayout parent, int position, CityNode item) {
                    LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.privinceList, false);
                    if (item.select) {
                        view.setBackgroundResource(R.drawable.selector_item_collect_select);
                    } else {
                        view.setBackgroundResource(R.drawable.selector_item_collect);
                    }
                    if (item.equals("")) {
                        view.setVisibility(GONE);
                    } else {
                        view.setVisibility(VISIBLE);
                        // In single-province mode the lone tag is prefixed with 全 to show that
                        // tapping it takes the whole province.
                        String tag = isProvinceMode ? item.name : "全" + item.name;
                        TextView cityName = view.findViewById(R.id.tv_item_name);
                        cityName.setText(tag);
                    }
                    view.findViewById(R.id.tv_del).setVisibility(GONE);
                    // Badge text is looked up in tagMap by exact name; a name with no entry hides
                    // the count view.
                    Map<String, String> maps = getTagMap();
                    if (maps != null && maps.get(item.name) != null) {
                        TextView textView = view.findViewById(R.id.tv_item_count);
                        textView.setVisibility(VISIBLE);
                        textView.setText(maps.get(item.name));
                    } else {
                        view.findViewById(R.id.tv_item_count).setVisibility(GONE);
                    }
                    return view;
                }
            };
            binding.privinceList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    CityNode item = (CityNode) binding.privinceList.getAdapter().getItem(position);
                    // In province mode the first tap only opens that province; nothing is selected
                    // yet.
                    if (isProvinceMode) {
                        isProvinceMode = false;
                        binding.provinceBackButton.setVisibility(VISIBLE);
                        binding.labelName.setText("当前所选省份：" + item.name);
                        refreshTagGroups(position);
                        return false;
                    }
                    //向添加结果列表标签进行点击
                    if (checkRule(item.name, true)) {
                        addResultTag(item.name, true);
                        item.select = selectedTags.contains(item.name);
                        //设置城市选中状态
                        for (CityNode cityNode : item.list) {
                            cityNode.select = item.select;
                        }
                        // cityAdapter is null only when no city group has been drawn yet.
                        if (cityAdapter != null) {
                            cityAdapter.notifyDataChanged();
                        }
                        provinceAdapter.notifyDataChanged();
                    }
                    return false;
                }
            });
            // The province adapter is attached in a posted runnable, so it is set on a later turn
            // of the UI thread's queue, while the city adapter below is attached at once.
            binding.privinceList.post(new Runnable() {
                @Override
                public void run() {
                    binding.privinceList.setAdapter(provinceAdapter);
                }
            });
        }
        // An empty city list, as in province mode, hides the whole city area.
        if (EmptyUtils.isNotEmpty(cityList)) {
            binding.cityListLayout.setVisibility(VISIBLE);
            cityAdapter = new TagAdapter<CityNode>(cityList) {
                @Override
                public View getView(FlowLayout parent, int position, CityNode item) {
                    LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.cityList, false);
                    if (item.select) {
                        view.setBackgroundResource(R.drawable.selector_item_collect_select);
                    } else {
                        view.setBackgroundResource(R.drawable.selector_item_collect);
                    }
                    if (item.equals("")) {
                        view.setVisibility(GONE);
                    } else {
                        view.setVisibility(VISIBLE);
                        TextView cityName = view.findViewById(R.id.tv_item_name);
                        cityName.setText(item.name);
                    }
                    view.findViewById(R.id.tv_del).setVisibility(GONE);
                    Map<String, String> maps = getTagMap();
                    if (maps != null && maps.get(item.name) != null) {
                        TextView textView = view.findViewById(R.id.tv_item_count);
                        textView.setVisibility(VISIBLE);
                        textView.setText(maps.get(item.name));
                    } else {
                        view.findViewById(R.id.tv_item_count).setVisibility(GONE);
                    }
                    return view;
                }
            };
            binding.cityList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    CityNode item = (CityNode) binding.cityList.getAdapter().getItem(position);
                    //向添加结果列表标签进行点击
                    if (checkRule(item.name, true)) {
                        addResultTag(item.name, true);
                        item.select = selectedTags.contains(item.name);
                        cityAdapter.notifyDataChanged();
                    }
                    return false;
                }
            });
            binding.cityList.setAdapter(cityAdapter);
        } else {
            binding.cityListLayout.setVisibility(GONE);
        }
    }

    /**
     * 添加选择的城市，以“不限”开头时先清空已选城市
     *
     * @param text
     */
    public void addPickerText(String text) {
        if (text.startsWith("不限")) {
            selectedTags = new ArrayList<>();
        }
        // After any reset the new text is checked and added like other tags, and the add also asks
        // for a nearby-list refresh.
        if (checkRule(text, true)) {
            addResultTag(text, true);
        }
    }

    /**
     * Appends value to selectedTags unless 12 are already chosen or the value is already present,
     * and shows a toast when it refuses. On success it redraws the result tags and, when request
     * is true, refreshes the nearby list. It applies no province or city rule itself, so callers
     * run checkRule first. Example: with 南京 and 芜湖 chosen, adding 南京 finds it in the split text
     * and toasts, while adding 合肥 makes three tags.
     */
    public void addResultTag(String value, Boolean request) {
        if (this.selectedTags.size() >= 12) {
            Toast.makeText(context, "最多选择12个城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // The duplicate test compares whole entries of the comma-joined text from
        // getPickerTextValue. That text is empty while the first tag starts with "不限".
        if (!Arrays.asList(getPickerTextValue().split(",")).contains(value)) {
            this.selectedTags.add(value);
            loadResultTag();
            if (request) {
                requestNeighborPort();
            }
            return;
        }
        Toast.makeText(context, "已经选择此城市", Toast.LENGTH_SHORT).show();
    }

    /**
     * With isAdd false it only clears the select flags for name in cityTree and returns true. With
     * isAdd true it shows a dialog and returns false when adding name would mix a province with
     * one of its own cities already chosen. Matching ignores case, and a name not found in
     * cityTree passes unchecked.
     */
    public boolean checkRule(String name, boolean isAdd) {
        if (!isAdd) {
            // Stops at the first province that matches by its own name or by one of its cities. A
            // province match also clears the flag of every city under it.
            for (CityNode cityNode : cityTree) {
                Boolean isProvince = false;
                Boolean isCity = false;
                if (name.equalsIgnoreCase(cityNode.name)) {
                    isProvince = true;
                    cityNode.select = false;
                    for (CityNode its : cityNode.list) {
                        its.select = false;
                    }
                } else {
                    for (CityNode cit : cityNode.list) {
                        if (name.equalsIgnoreCase(cit.name)) {
                            isCity = true;
                            cit.select = false;
                            break;
                        }
                    }
                }
                if (isCity) {
                    if (cityAdapter != null) {
                        cityAdapter.notifyDataChanged();
                    }
                    break;
                }
                if (isProvince) {
                    if (provinceAdapter != null) {
                        provinceAdapter.notifyDataChanged();
                    }
                    if (cityAdapter != null) {
                        cityAdapter.notifyDataChanged();
                    }
                    break;
                }
            }
            return true;
        }
        //查找该名称对应的省份节点，并判断是省份还是城市
        Boolean isProvince = false;
        Boolean isCity = false;
        CityNode contain_node = null;
        for (CityNode cityNode : cityTree) {
            if (name.equalsIgnoreCase(cityNode.name)) {
                contain_node = cityNode;
                isProvince = true;
                break;
            }
            for (CityNode cit : cityNode.list) {
                if (name.equalsIgnoreCase(cit.name)) {
                    contain_node = cityNode;
                    isCity = true;
                    break;
                }
            }
            if (contain_node != null) {
                break;
            }
        }
        //若选择的是省份，判断已选城市中是否有属于该省份的城市
        if (isProvince) {
            for (String has_name : selectedTags) {
                //计划选择的城市组
                for (CityNode cit : contain_node.list) {
                    //已选中的列表城市是否在城市组里面
                    if (has_name.equalsIgnoreCase(cit.name)) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                        builder.title("温馨提示")
                                .content("请删除已选择该城市对应的的省份后，再选择省份。")
                                .positiveText("确认").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        });
                        builder.show();
                        return false;
                    }
                }
            }
        } else if (isCity) {
            // Example: with province P already chosen, choosing its city C is refused.
            for (String has_name : selectedTags) {
                //已选中的列表中是否包含该城市所属的省份
                if (has_name.equalsIgnoreCase(contain_node.name)) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.title("温馨提示")
                            .content("请删除已选择该城市对应的的省份后，再选择城市。")
                            .positiveText("确认").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    });
                    builder.show();
                    return false;
                }
            }
        }
        // Names not found in cityTree, and additions with no conflict, end here.
        return true;
    }

    /**
     * Returns the same text as getPickerTextValue; no separate key is kept.
     */
    public String getPickerKeyValue() {
        return getPickerTextValue();
    }

    /**
     * Joins selectedTags with commas, trims the ends and turns full-width commas into ASCII ones.
     * An empty or null list, or joined text that starts with 不限, gives an empty string. Example:
     * [南京, 芜湖] gives 南京,芜湖, while [不限, 合肥] gives an empty string.
     */
    public String getPickerTextValue() {
        if (selectedTags == null || selectedTags.size() == 0) {
            return "";
        }
        String result = TextUtils.join(",", selectedTags);
        // Because full-width commas become ASCII ones, a tag that contains one splits into two
        // entries when this text is split on commas, as addResultTag does.
        result = result.trim().replaceAll("，", ",");
        if (result.startsWith("不限")) {
            return "";
        } else {
            return result;
        }
    }

    public Map<String, String> getTagMap() {
        return tagMap;
    }

    /**
     * Wires the buttons, the location text and the back button. It reads locatedCity only once, so
     * a city found later reaches the view through requestLocation instead.
     */
    public void initView() {
        binding.handButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.handOnClick(SYCityHorizListPicker.this);
                }
            }
        });
        binding.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each chosen tag is unflagged in cityTree before the list is replaced, so the
                // tree tags lose their selected look. The nearby list is not refreshed here.
                for (String tag : selectedTags) {
                    checkRule(tag, false);
                }
                // The old result adapter still holds the old list, so loadResultTag must rebuild
                // it over the new one.
                selectedTags = new ArrayList<>();
                loadResultTag();
            }
        });
        binding.completedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onclick(SYCityHorizListPicker.this);
                }
            }
        });
        binding.locationText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String locationTxt = binding.locationText.getText().toString();
                // Text that contains 定位, such as the failure text set by requestLocation, opens
                // the GPS helper. Any other text is taken as a name and added through the usual
                // rule check.
                if (locationTxt.contains("定位")) {
                    GpsPermissionHelper.openAppGPS(context);
                } else if (checkRule(locationTxt, true)) {
                    addResultTag(locationTxt, true);
                }
            }
        });
        if (EmptyUtils.isNotEmpty(locatedCity)) {
            binding.locationText.setText(locatedCity);
        }
        binding.provinceBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to listing every province; the selection is kept.
                isProvinceMode = true;
                binding.provinceBackButton.setVisibility(GONE);
                binding.labelName.setText("选择省份");
                refreshTagGroups(-1);
            }
        });
    }


    /**
     * A null or empty list triggers a server request instead of a rebuild. A rebuild creates new
     * nodes whose select flags follow selectedTags.
     */
    public void loadData(List<ProvinceInfo> obj) {
        if (EmptyUtils.isEmpty(obj)) {
            requestProCity();
            return;
        }
        // cityTree is replaced rather than updated. The old nodes still held by provinceList and
        // cityList are dropped when refreshTagGroups runs below.
        cityTree = new ArrayList<>();
        for (ProvinceInfo provinceInfo : obj) {
            CityNode cityNode = new CityNode(provinceInfo);
            cityNode.select = isSelectedTag(cityNode.name);
            if (cityNode.list != null) {
                for (CityNode cit : cityNode.list) {
                    // A city starts selected when it is chosen itself or its province is chosen,
                    // which matches how a province tap flags all its cities.
                    cit.select = cityNode.select || isSelectedTag(cit.name);
                }
            }
            cityTree.add(cityNode);
        }
        loadResultTag();
        loadNearTag();
        // In DDDINPUT mode the nearby group is relabelled 常用 and filled with the fixed common list
        // instead of waiting for server results.
        if (SharePreferenceUtils.TypeHistroyPort.DDDINPUT == this.historyType) {
            binding.nearLabel.setText("常用");
            loadStaplePort();
        }
        binding.provinceBackButton.setVisibility(GONE);
        binding.labelName.setText("选择省份");
        // Each rebuild returns the tree groups to province mode.
        refreshTagGroups(-1);
    }

    /**
     * Matches name against the current selection, ignoring case; an empty selection gives false.
     */
    private boolean isSelectedTag(String name) {
        for (String tag : selectedTags) {
            if (tag.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new adapter over the current nearTags list and attaches it, so it must run after
     * nearTags is replaced. A tapped nearby tag goes through the same checkRule and addResultTag
     * path as the tree tags.
     */
    public void loadNearTag() {
        //初始化附近城市样式
        nearTagAdapter = new TagAdapter<String>(nearTags) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.nearList, false);
                if (item == null || item.equals("")) {
                    view.setVisibility(GONE);
                } else {
                    view.setVisibility(VISIBLE);
                    TextView cityName = view.findViewById(R.id.tv_item_name);
                    cityName.setText(item);
                }
                // Nearby tags show no count badge; the delete mark is left as the layout inflates
                // it.
                view.findViewById(R.id.tv_item_count).setVisibility(GONE);
                return view;
            }
        };
        binding.nearList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String item = (String) binding.nearList.getAdapter().getItem(position);
                if (checkRule(item, true)) {
                    addResultTag(item, true);
                }
                return false;
            }
        });
        binding.nearList.setAdapter(nearTagAdapter);
    }

    /**
     * Rebuilds the result group from selectedTags, with a delete mark on each tag. A tap unflags
     * that name in the tree, removes it by position, redraws the group and refreshes the nearby
     * list. checkRule with isAdd false returns true, so the removal goes ahead.
     */
    public void loadResultTag() {
        resultTagAdapter = new TagAdapter<String>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.resultList, false);
                if (item == null || item.equals("")) {
                    view.setVisibility(GONE);
                } else {
                    view.setVisibility(VISIBLE);
                    TextView cityName = view.findViewById(R.id.tv_item_name);
                    cityName.setText(item);
                }
                view.findViewById(R.id.tv_del).setVisibility(VISIBLE);
                view.findViewById(R.id.tv_item_count).setVisibility(GONE);
                return view;
            }
        };
        binding.resultList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tap position indexes selectedTags directly, which holds because this adapter
                // was built over that same list.
                String item = selectedTags.get(position);
                if (checkRule(item, false)) {
                    selectedTags.remove(position);
                    loadResultTag();
                    requestNeighborPort();
                }
                return false;
            }
        });
        binding.resultList.setAdapter(resultTagAdapter);
    }

    /**
     * Replaces nearTags with a fixed list of 11 common entries and redraws it. Tapping one adds it
     * like any other tag, and checkRule passes it when it is not in cityTree.
     */
    public void loadStaplePort() {
        nearTags = new ArrayList<>();
        nearTags.add("上水");
        nearTags.add("下水");
        nearTags.add("上下水");
        nearTags.add("合肥");
        nearTags.add("苏北山东");
        nearTags.add("淮河方向");
        nearTags.add("广东");
        nearTags.add("广西");
        nearTags.add("南方");
        nearTags.add("北方");
        nearTags.add("进江");
        loadNearTag();
    }

    /**
     * Starts a location update through LocationUploader and shows the resolved city. A reply
     * without an address component shows a failure text that contains 定位, and the locationText
     * click then opens the GPS helper. The callback returns true only when the city passes the
     * EmptyUtils non-empty test.
     */
    public void requestLocation() {
        LocationUploader.getInstance().startLocationUploadLocation(new LocationUploader.LocationUploadCallback() {
            @Override
            public boolean onLocationUploadChanged(TianDiTuLocation location) {
                if (binding == null) {
                    return false;
                }
                if (location == null || location.response == null || location.response.result == null || location.response.result.addressComponent == null) {
                    binding.locationText.setText("定位失败，去开启");
                    return false;
                }
                locatedCity = location.getCity();
                if (EmptyUtils.isNotEmpty(locatedCity)) {
                    binding.locationText.setText(locatedCity);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the token and the comma-joined selection to the neighbor-port service, and when
     * message is ok replaces nearTags with the returned portNames. An empty selection, including
     * one that starts with 不限, skips the request and clears the nearby group. An exception while
     * reading the reply, such as from a missing message or result, ends in the parse-failure
     * toast, while a reply whose message is not ok changes nothing.
     */
    public void requestNeig() {
        String cities = getPickerTextValue();
        if (EmptyUtils.isEmpty(cities)) {
            // Clearing the list in place also empties it for the adapter that already holds it
            // before the redraw.
            nearTags.clear();
            loadNearTag();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("city", cities);
        HttpUtils.POSTContext(context, params, ApiConfig.NEIGHBOR_PORT_URL, false,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                final JSONObject jsonObject = JSON.parseObject(response);
                                if (jsonObject.getString("message").equals("ok")) {
                                    CityPortInfo car = JSON.parseObject(
                                            jsonObject.getJSONObject("result").toJSONString(),
                                            CityPortInfo.class);
                                    nearTags = car.portNames;
                                    loadNearTag();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Picks the nearby source by historyType: DDDINPUT shows the fixed common list labelled 常用,
     * and any other value, including null, asks the server.
     */
    public void requestNeighborPort() {
        if (SharePreferenceUtils.TypeHistroyPort.DDDINPUT == historyType) {
            binding.nearLabel.setText("常用");
            loadStaplePort();
        } else {
            requestNeig();
        }
    }

    /**
     * Fetches the province tree with the user token. A parsed list that passes the EmptyUtils
     * non-empty test goes to loadData, which rebuilds cityTree and every tag group; otherwise
     * nothing changes and no message shows.
     */
    public void requestProCity() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        HttpUtils.POSTContext(context, params, ApiConfig.PRO_CITY_URL, false,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                final List list = JSON.parseArray(response, ProvinceInfo.class);
                                if (EmptyUtils.isNotEmpty(list)) {
                                    loadData(list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Only Good and Boat start a request, sending type hw or kc; any other value is just stored.
     * The reply is an array of per-province results. For each ok result, every port name is mapped
     * to its count text and the province name to the sum, then setTagMap stores the map. Errors
     * and parse failures are dropped with no message.
     */
    public void setBizType(SharePreferenceUtils.BizType bizType) {
        this.bizType = bizType;
        Boolean isRequest = false;
        Map<String, String> params = new HashMap<>();
        if (this.bizType == SharePreferenceUtils.BizType.Good) {
            SharePreferenceUtils.TypeHistroyPort historyPort = SharePreferenceUtils.TypeHistroyPort.SZD;
            params.put("type", "hw");
            isRequest = true;
        } else if (this.bizType == SharePreferenceUtils.BizType.Boat) {
            SharePreferenceUtils.TypeHistroyPort historyPort = SharePreferenceUtils.TypeHistroyPort.SZD;
            params.put("type", "kc");
            isRequest = true;
        }
        if (!isRequest) {
            return;
        }
        HttpUtils.GETContext(context, params, ApiConfig.PORT_NEW_HOT_URL, false,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Inside this callback bizType is the method parameter, but historyType is
                        // read from the field when the reply arrives, so the history type set at
                        // that moment decides which Good count is used.
                        try {
                            Map citys = new HashMap();
                            final List list = JSON.parseArray(response, CityResponse.class);
                            for (int j = 0; j < list.size(); j++) {
                                CityResponse item = (CityResponse) list.get(j);
                                if (!"ok".equalsIgnoreCase(item.getMessage())) {
                                    continue;
                                }
                                CityResponse.CityResult result = item.getResult();
                                String province = result.getProvince();
                                Integer sum = 0;
                                List<CityResponse.CityResult.CityListWrapper.PortInfo> list0 = result.getCitylist().getList();
                                for (int i = 0; i < list0.size(); i++) {
                                    CityResponse.CityResult.CityListWrapper.PortInfo be = list0.get(i);
                                    String name = be.getPortname();
                                    String svalue = "" + (be.getKccount() + be.getHwcount());
                                    // Good with historyType SZD uses hwcount, Good with any other
                                    // historyType uses dest_hwcount, and Boat uses kccount.
                                    // Example: under Good and SZD, ports with hwcount 3 and 5 map
                                    // to 3 and 5, and their province maps to 8.
                                    if (bizType == SharePreferenceUtils.BizType.Good) {
                                        if (historyType == SharePreferenceUtils.TypeHistroyPort.SZD) {
                                            sum += be.getHwcount();
                                            svalue = "" + be.getHwcount();
                                        } else {
                                            sum += be.getDest_hwcount();
                                            svalue = "" + be.getDest_hwcount();
                                        }
                                    } else if (bizType == SharePreferenceUtils.BizType.Boat) {
                                        sum += be.getKccount();
                                        svalue = "" + be.getKccount();
                                    }
                                    citys.put(name, svalue);
                                }
                                // The province entry is written after its ports, so it replaces
                                // any port entry with the same name.
                                citys.put(province, sum + "");
                            }
                            // setTagMap calls loadData with null, which requests the tree again;
                            // the badges appear once that reply rebuilds the adapters.
                            setTagMap(citys);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Only stores the type; it takes effect at the next loadData, requestNeighborPort or
     * setBizType reply.
     */
    public void setHistoryType(SharePreferenceUtils.TypeHistroyPort type) {
        this.historyType = type;
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * Restores a selection from comma-joined text. Each part is checked and added without its own
     * nearby request, then one nearby refresh runs for the whole set. Parts are added in order, so
     * a part can be refused because of an earlier one, and the 12 limit still applies. Tree flags
     * are not set here; they follow the tags at the next loadData rebuild.
     */
    public void setPickerTextValue(String tags) {
        if (tags == null || tags.length() == 0) {
            return;
        }
        List<String> asList = Arrays.asList(tags.split(","));
        for (String item : asList) {
            if (checkRule(item, true)) {
                addResultTag(item, false);
            }
        }
        requestNeighborPort();
    }

    /**
     * Storing the map also reloads the tree from the server so that both tree groups redraw with
     * the new badges.
     */
    public void setTagMap(Map<String, String> tagMap) {
        this.tagMap = tagMap;
        loadData(null);
    }

    /**
     * One node type serves both levels: a province node holds its cities in list, and a city node
     * built by the ProvinceInfo constructor has list null.
     */
    public static class CityNode {
        public String name; //显示名称
        public boolean select;//是否被选定，默认为未选定
        public LinkedList<CityNode> list;

        public CityNode() {

        }

        /**
         * A null ProvinceInfo leaves name null, select false and list null. Cities follow the
         * order of provinceInfo.cityList, and a null cityList gives an empty list.
         */
        public CityNode(ProvinceInfo provinceInfo) {
            if (provinceInfo != null) {
                name = provinceInfo.provinceName;
                select = false;
                list = new LinkedList<>();
                List<String> citys = provinceInfo.cityList;

                if (citys != null) {
                    for (String str : citys) {
                        CityNode node = new CityNode();
                        node.name = str;
                        node.select = false;

                        node.list = null;
                        list.add(node);
                    }
                }
            }
        }

        public LinkedList<CityNode> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setList(LinkedList<CityNode> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

    /**
     * Reply body of the neighbor-port request, of which requestNeig reads only portNames. The
     * portlist accessors read and write portNames, and toString gives the city.
     */
    public static class CityPortInfo {
        public String city;
        public List<String> portNames;

        public String getCity() {
            return city;
        }

        public List<String> getPortlist() {
            return portNames;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPortlist(List<String> portlist) {
            this.portNames = portlist;
        }

        @NonNull
        @Override
        public String toString() {
            return city;
        }
    }

    /**
     * One province of the tree reply parsed by requestProCity. The proname and citylist accessors
     * read and write provinceName and cityList, and loadData turns each entry into a CityNode.
     */
    public static class ProvinceInfo {
        public String provinceName;
        public List<String> cityList;

        public List<String> getCitylist() {
            return cityList;
        }

        public String getProname() {
            return provinceName;
        }

        public void setCitylist(List<String> citylist) {
            this.cityList = citylist;
        }

        public void setProname(String proname) {
            this.provinceName = proname;
        }

        @NonNull
        @Override
        public String toString() {
            return provinceName;
        }
    }

    /**
     * The hand button calls handOnClick and the completed button calls onclick, each passing this
     * picker as the view.
     */
    public interface PickerListener {
        void handOnClick(View picker);

        void onclick(View picker);
    }
}
