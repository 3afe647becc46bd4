/*
 * Lets the user pick or type one name, or several joined by "、" when multi-select is on. The
 * choice goes back to the caller as the selectedPort extra, along with the barId the screen was
 * opened with. Choices come from a hot list fetched from the server or reused from a per-channel
 * static cache, a history list read from SharePreferenceUtils, and the current city reported by
 * LocationUploader. onCreate reads the intent options, builds the views in initView, then fills
 * the hot list; onResume starts a location request. In single-select mode a tap on a choice saves
 * it and finishes; in multi-select mode taps only append, and the OK button finishes.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import com.example.cchuangjiang.basic.UserSession;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Manager.GpsPermissionHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.HotPortBean;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.service.LocationUploader;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.SelectPortNameActivityBinding;
import app.config.ApiConfig;
import okhttp3.Call;

public class SelectPortNameActivity extends AppBaseFragmentActivity implements
        View.OnClickListener, TagFlowLayout.OnTagClickListener, TagFlowLayout.OnLongClickListener, View.OnKeyListener {

    /**
     * Hot lists kept for the life of the process, one for channel "c" and one for "h", so
     * reopening the screen on those channels skips the network request. No other channel is
     * cached.
     */
    static List<HotPortBean> historyHotPortCache = new ArrayList<HotPortBean>();
    static List<HotPortBean> cityHotPortCache = new ArrayList<HotPortBean>();

    SelectPortNameActivityBinding binding;
    private List<HotPortBean> hotPorts = new ArrayList<HotPortBean>();
    private String[] cityNames = null;
    private String[] historyPortValues = null;
    private String channel = "";
    /**
     * Number of hot items requested. It starts at 50 and grows by 64 with each tap on hot_more, so
     * the second request asks for 114.
     */
    private int pageCount = 50;


    //是否支持多选
    private boolean multiSelect = false;
    //是否显示热门港口数量
    private boolean showNum = false;
    //是否需要显示 当前位置
    private boolean showLocation = false;
    /**
     * Copied from the launching intent and returned unchanged in every result intent.
     */
    private int barId;

    private void initView() {
        String hint = getIntent().getStringExtra("hint");
        String currentvalue = getIntent().getStringExtra("currentvalue");

        // The suggestion dropdown offers the fixed index_cities array and opens after one typed
        // character.
        cityNames = getResources().getStringArray(R.array.index_cities);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, cityNames);

        binding.searchBox.setThreshold(1);//至少一个字符
        binding.searchBox.setAdapter(adapter);
        binding.searchBox.setDropDownHeight(DisplayUtils.getScreenHeight() / 2);
        binding.searchBox.setOnKeyListener(this);
        binding.searchBox.setOnClickListener(this);
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the box holds text.
                if (binding.searchBox.getText().length() > 0) {
                    findViewById(R.id.search_del).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.search_del).setVisibility(View.INVISIBLE);
                }
            }
        });

        findViewById(R.id.search_del).setOnClickListener(this);

        // hint and currentvalue come from the launching intent. The watcher is registered before
        // setText, so it also fires for the preset value and the clear button starts in the right
        // state.
        binding.searchBox.setHint(hint);
        binding.searchBox.setText(currentvalue);

        if ("c".equals(channel)) {
            ((TextView) findViewById(R.id.label_name)).setText("选择城市");
        } else if ("h".equals(channel)) {
            ((TextView) findViewById(R.id.label_name)).setText("选择城市");
        }


        findViewById(R.id.history_record_del).setOnClickListener(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        binding.hotList.setAdapter(new TagAdapter<HotPortBean>(hotPorts) {

            @Override
            public View getView(FlowLayout parent, int position, HotPortBean hotPort) {
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.hotList, false);
                TextView name = (TextView) linearLayout.findViewById(R.id.tv_item_name);
                name.setText(hotPort.getGangkou());

                // The count badge shows only when showNum is on and the count text parses above
                // zero. Counts over 99 are capped, so "150" shows as 99+, while "0" or an empty
                // count hides the badge.
                if (showNum && hotPort.getCount() != null && hotPort.getCount().length() > 0 && Integer.parseInt(hotPort.getCount()) > 0) {
                    if (Integer.parseInt(hotPort.getCount()) > 99) {
                        ((TextView) linearLayout.findViewById(R.id.tv_item_count)).setText("99+");
                    } else {
                        ((TextView) linearLayout.findViewById(R.id.tv_item_count)).setText(hotPort.getCount());
                    }
                    linearLayout.findViewById(R.id.tv_item_count).setVisibility(View.VISIBLE);
                } else {
                    linearLayout.findViewById(R.id.tv_item_count).setVisibility(View.INVISIBLE);
                }

                return linearLayout;
            }
        });
        binding.hotList.setOnTagClickListener(this);
        binding.hotList.setmOnLongClickListener(this);


        // History is read once here and kept in historyPortValues, which onTagClick indexes by tag
        // position.
        String[] historyRecords = SharePreferenceUtils.getIntance(this).getHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER);
        historyPortValues = historyRecords;


        // With showLocation on, the location row is made visible and the history views are not
        // touched here. Otherwise history is shown only when at least one record exists.
        if (showLocation) {
            binding.locationPort.setVisibility(View.VISIBLE);
        } else {
            if (historyRecords != null && historyRecords.length > 0) {
                binding.historyTitle.setVisibility(View.VISIBLE);
                binding.historyList.setVisibility(View.VISIBLE);
            } else {
                binding.historyTitle.setVisibility(View.GONE);
                binding.historyList.setVisibility(View.GONE);
            }
        }


        binding.historyList.setAdapter(new TagAdapter<String>(historyRecords) {

            @Override
            public View getView(FlowLayout parent, int position, String history) {
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.select_port_list_item, binding.historyList, false);
                // An empty history entry still takes a slot but is drawn invisible, which keeps
                // positions aligned with historyPortValues.
                if (history != null && !history.equals("")) {
                    TextView name = (TextView) linearLayout.findViewById(R.id.tv_item_name);
                    name.setText(history);
                } else {
                    linearLayout.setVisibility(View.INVISIBLE);
                }
                linearLayout.findViewById(R.id.tv_item_count).setVisibility(View.INVISIBLE);

                return linearLayout;
            }
        });

        binding.location.setOnClickListener(this);
        binding.historyList.setOnTagClickListener(this);
        binding.historyList.setmOnLongClickListener(this);

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box clears the stored history instead of saving, and still returns an
                // empty selectedPort.
                String _keyword = binding.searchBox.getText().toString().trim();
                if (_keyword != null && _keyword.length() > 0) {
                    SharePreferenceUtils.getIntance(SelectPortNameActivity.this).saveHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER, _keyword);
                } else {
                    SharePreferenceUtils.getIntance(SelectPortNameActivity.this).clearHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER);
                }

                Intent intent = new Intent();
                intent.putExtra("selectedPort", _keyword == null ? "" : _keyword);
                intent.putExtra("barId", barId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        findViewById(R.id.hot_more).setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the box makes it focusable again, since onTagClick turns that off, and then
            // opens the soft keyboard.
            case R.id.et_searchbox:
                binding.searchBox.setFocusable(true);
                binding.searchBox.setFocusableInTouchMode(true);//设置触摸焦点

                binding.searchBox.requestFocus();//请求焦点
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.searchBox, 0);
                break;
            case R.id.search_del://清除查询输入框

                binding.searchBox.setText("");
                break;
            case R.id.history_record_del://清除历史查询记录

                // Clears the stored history and hides both history views.
                SharePreferenceUtils.getIntance(this).clearHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER);
                binding.historyTitle.setVisibility(View.GONE);
                binding.historyList.setVisibility(View.GONE);
                break;
            case R.id.location:
                String port = binding.location.getText().toString();
                // The failure text set by requestLocation contains both 失败 and 定位, so the failure
                // check must run first. It sends the user to enable GPS rather than showing the
                // still-locating toast.
                if (port.contains("失败")) {
                    GpsPermissionHelper.openAppGPS(this);
                    return;
                }
                if (port.contains("定位")) {
                    Toast.makeText(SelectPortNameActivity.this, "定位中，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Multi-select appends with "、" unless the input already contains the name
                // as a whole name. An empty input is simply replaced.
                if (multiSelect) {
                    String input = binding.searchBox.getText().toString();
                    if (!hasName(input, port)) {
                        binding.searchBox.setText(input.length() > 0 ? input + "、" + port : port);
                    }
                } else {

                    // In single-select mode the located city is saved to history and returned at
                    // once.
                    binding.searchBox.setText(port);
                    SharePreferenceUtils.getIntance(this).saveHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER, port);
                    Intent intent = new Intent();
                    intent.putExtra("selectedPort", port);
                    intent.putExtra("barId", barId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.hot_more:

                // Requests a larger page; the response replaces the whole hot list.
                pageCount += 64;
                requestHotPortFromServlet();

                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Options are read before initView, which uses showLocation for the history views and
        // showNum for the badges. showNum defaults to true, unlike the other flags.
        multiSelect = getIntent().getBooleanExtra("isSurportMuliSelect", false);
        showNum = getIntent().getBooleanExtra("isShowNum", true);
        showLocation = getIntent().getBooleanExtra("isShowLocation", false);
        channel = getIntent().getStringExtra("ch");
        barId = getIntent().getIntExtra("barId", 0);

        binding = SelectPortNameActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();


        // The hot list's adapter is installed by initView, so this must run after it. A non-empty
        // cache for channel c or h fills the list and returns early, so no request is sent. Any
        // other channel, or an empty cache, falls through to the server request.
        if (channel != null && channel.equalsIgnoreCase("c")) {
            if (cityHotPortCache != null && cityHotPortCache.size() > 0) {
                hotPorts.clear();
                hotPorts.addAll(cityHotPortCache);
                binding.hotList.getAdapter().notifyDataChanged();
                return;
            }
        } else if (channel != null && channel.equalsIgnoreCase("h")) {
            if (historyHotPortCache != null && historyHotPortCache.size() > 0) {
                hotPorts.clear();
                hotPorts.addAll(historyHotPortCache);
                binding.hotList.getAdapter().notifyDataChanged();
                return;
            }
        }
        requestHotPortFromServlet();

    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent e) {
        // Returning false leaves every key event to the view's normal handling.
        e.getAction();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the location label is refreshed each time the screen comes back
        // to the front.
        requestLocation();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Takes focusability away from the search box; the box's own click handler restores it.
        binding.searchBox.setFocusable(false);
        binding.searchBox.setFocusableInTouchMode(false);
        binding.searchBox.requestFocus();

        Intent intent = new Intent();
        if (parent.getId() == R.id.hot_list) {
            // A position past the end of the hot list returns false and changes nothing.
            if (position < hotPorts.size()) {
                String _gangKou = hotPorts.get(position).getGangkou();
                if (multiSelect) {
                    // The input is trimmed before appending, unlike in the location branch of
                    // onClick.
                    String input = binding.searchBox.getText().toString().trim();
                    if (!hasName(input, _gangKou)) {
                        binding.searchBox.setText(input.length() > 0 ? input + "、" + _gangKou : _gangKou);
                    }
                } else {
                    binding.searchBox.setText(_gangKou);
                    SharePreferenceUtils.getIntance(this).saveHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER, _gangKou);
                    intent.putExtra("selectedPort", _gangKou);
                    intent.putExtra("barId", barId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                return false;
            }
        } else if (parent.getId() == R.id.history_list) {
            // History positions are checked against the array read in initView.
            if (historyPortValues != null && position < historyPortValues.length) {
                String _historyPortValue = historyPortValues[position];
                if (multiSelect) {
                    String input = binding.searchBox.getText().toString().trim();
                    if (!hasName(input, _historyPortValue)) {
                        binding.searchBox.setText(input.length() > 0 ? input + "、" + _historyPortValue : _historyPortValue);
                    }
                } else {
                    binding.searchBox.setText(_historyPortValue);
                    SharePreferenceUtils.getIntance(this).saveHistoryPortValues(SharePreferenceUtils.TypeHistroyPort.OTHER, _historyPortValue);
                    intent.putExtra("selectedPort", _historyPortValue);
                    intent.putExtra("barId", barId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }


    /**
     * 一进来就执行了此方法
     */
    public void requestHotPortFromServlet() {
        Map<String, String> data = new HashMap<String, String>();
        // The request carries the user token, the page size and the channel. showNum chooses
        // between the two hot-port endpoints.
        data.put("token", UserSession.userToken());
        data.put("count", String.valueOf(pageCount));
        data.put("ch", channel);

        HttpUtils.GETContext(this, data, showNum ? ApiConfig.HOT_PORT_URL : ApiConfig.PORT_HOT_URL, true, new HttpCallback() {

            @Override
            public void onResponse(String s, int id) {
                if (s != null) {
                    try {
                        // Expects a JSON object with a list array. A parse failure lands in the
                        // catch, which shows a toast and leaves the current hot list unchanged.
                        String json = JSON.parseObject(s).getJSONArray("list").toJSONString();
                        List<HotPortBean> news = JSON.parseArray(json, HotPortBean.class);
                        // A page smaller than requested disables hot_more. For example, asking for
                        // 114 and getting 90 turns it off.
                        if (news != null && news.size() < pageCount) {
                            findViewById(R.id.hot_more).setEnabled(false);
                        }
                        // The fresh list replaces that channel's static cache, so later visits on
                        // the channel reuse it.
                        if (channel != null && channel.equalsIgnoreCase("c")) {
                            cityHotPortCache = news;
                        } else if (channel != null && channel.equalsIgnoreCase("h")) {
                            historyHotPortCache = news;
                        }
                        hotPorts.clear();
                        hotPorts.addAll(news);
                        binding.hotList.getAdapter().notifyDataChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SelectPortNameActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SelectPortNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is done on a failed request, and the hot list keeps whatever it held.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public boolean onLongClick(View view, int position, FlowLayout parent) {
        // A long press on either tag list returns true and does nothing else.
        return true;
    }

    public void requestLocation() {
        LocationUploader.getInstance().startLocationUploadLocation(new LocationUploader.LocationUploadCallback() {
            @Override
            public boolean onLocationUploadChanged(TianDiTuLocation location) {
                // Only a location with the full response, result and addressComponent chain is
                // used. Any missing link puts the failure text on the label, which onClick turns
                // into a GPS prompt.
                if (location != null && location.response != null && location.response.result != null && location.response.result.addressComponent != null) {
                    String city = location.getCity();

                    // An empty city leaves the label unchanged and returns false.
                    if (EmptyUtils.isNotEmpty(city)) {
                        binding.location.setText(city);
                        return true;
                    } else {
                        return false;
                    }

                } else {
                    binding.location.setText("定位失败，去开启");
                    return false;
                }
            }
        });
    }

    /** Whether the "、"-separated input already holds this whole name. */
    private static boolean hasName(String input, String name) {
        // Wrapping both sides in 、 matches only whole names. For input "A、B", the name "B" finds
        // "、B、" inside "、A、B、". For input "AB", the name "A" finds nothing, so it gets appended.
        return ("、" + input + "、").contains("、" + name + "、");
    }
}
