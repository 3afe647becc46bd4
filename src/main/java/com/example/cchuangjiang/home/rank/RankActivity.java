/*
 * Shows the hot ports for a channel as tags and, when one is tapped, a paged list of goods
 * (channel "h") or boats (channel "c") for that port. onCreate reads the channel and other extras.
 * initView builds the tag layout and a list whose adapter matches the channel. For channel "c" or
 * "h", requestHotPortFromServlet fills hotPorts. A tag tap stores the port, resets pageNo and
 * calls loadRankList; the footer button calls loadRankList again for the following page. Replies
 * to list requests are matched against requestSeq before they touch pageNo or the rows.
 */
package com.example.cchuangjiang.home.rank;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.HotPortBean;
import com.example.cchuangjiang.home.boat.BoatAdapter;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.good.GoodListAdapter;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RankActivity extends AppBaseFragmentActivity
        implements TagFlowLayout.OnTagClickListener, TagFlowLayout.OnLongClickListener, View.OnKeyListener,
        AdapterView.OnItemClickListener {

	HeadView headView;
    private String labelTitle = "";
    //船舶、货源
    private String channel = "";

    private int barId;

    private String navTitle = "";

    // 来自 "dddhy"，为 1 时货源按 ddg 筛选
    private int mode = 0;

    // 热门港口
    private TagFlowLayout tagLayout;
    /**
     * Sent as the count parameter of the hot-port request.
     */
    private int hotCount = 128;
    /**
     * Next page to request; reset to 1 by a tag tap and advanced only by an accepted "ok" reply.
     */
    private int pageNo = 1;
    // Only the reply to the latest list request is applied.
    private int requestSeq = 0;
    /**
     * Port of the last tapped tag; it stays empty until a tap, so a load-more before any tap sends
     * an empty port.
     */
    private String port = ""; // 港口
    private List<HotPortBean> hotPorts = new ArrayList<HotPortBean>();


    // 货源、船舶列表
    private LinearLayout bottomLayout;
    private ListView listView;
    private Button loadMoreButton;
    private BaseAdapter adapter;
    /**
     * goods backs GoodListAdapter and boats backs BoatAdapter; loadRankList fills only the list
     * for the current channel.
     */
    private List<GoodsBean> goods=new ArrayList<GoodsBean>();
    private List<BoatBeans> boats=new ArrayList<BoatBeans>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.rank_activity);

        navTitle = getIntent().getStringExtra("navTitle");
        labelTitle = getIntent().getStringExtra("labelTitle");
        channel = getIntent().getStringExtra("ch");
        barId = getIntent().getIntExtra("barId", 0);
        mode = getIntent().getIntExtra("dddhy", 0);
        initView();

        // Both channels take the same steps, and the channel itself is sent as the ch parameter.
        // Any other channel skips the hot-port request, so no tags appear.
        if (this.channel != null && this.channel.equalsIgnoreCase("c")) {
            requestHotPortFromServlet();
            hotPorts.clear();
            tagLayout.getAdapter().notifyDataChanged();
        }

        else if (this.channel != null && this.channel.equalsIgnoreCase("h")) {
            requestHotPortFromServlet();
            hotPorts.clear();
            tagLayout.getAdapter().notifyDataChanged();
        }




    }

    private void initView()
    {
        headView =  (HeadView)findViewById(R.id.head_view);
        headView.setTitle(navTitle);


        tagLayout = (TagFlowLayout) findViewById(R.id.hot_list);
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // The tag adapter is built on hotPorts itself, so the response handler refreshes the tags
        // by refilling that list and calling notifyDataChanged.
        tagLayout.setAdapter(new TagAdapter<HotPortBean>(hotPorts) {
            @Override
            public View getView(FlowLayout parent, int position, HotPortBean one) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.select_port_list_item, tagLayout, false);
                ((TextView) view.findViewById(R.id.tv_item_name)).setText(one.getGangkou());
                // Count badge: a null, empty or non-positive count hides it, and counts above 99
                // are capped, so "150" shows "99+" while "42" shows as is. INVISIBLE keeps the
                // badge's space in the row.
                if (one.getCount() == null || one.getCount().length() == 0 || Integer.parseInt(one.getCount()) <= 0) {
                    view.findViewById(R.id.tv_item_count).setVisibility(View.INVISIBLE);
                } else {
                    if (Integer.parseInt(one.getCount()) > 99) {
                        ((TextView) view.findViewById(R.id.tv_item_count)).setText("99+");
                    } else {
                        ((TextView) view.findViewById(R.id.tv_item_count)).setText(one.getCount());
                    }
                    view.findViewById(R.id.tv_item_count).setVisibility(View.VISIBLE);
                }
                return view;
            }
        });
        tagLayout.setOnTagClickListener(this);
        tagLayout.setmOnLongClickListener(this);


        bottomLayout = (LinearLayout) findViewById(R.id.bottom_list_layout);
        listView = (ListView) findViewById(R.id.listview);

        View view = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore, listView, false);
        loadMoreButton = (Button) view.findViewById(R.id.loadMoreBtn);
        listView.addFooterView(view);
        // The footer keeps the current port and pageNo, so it fetches the page after the last
        // accepted one.
        loadMoreButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreButton.setEnabled(false);
                loadMoreButton.setText("加载中...稍后");
                loadRankList();
            }
        } );

        // The adapter is chosen by the exact lowercase channel; for any other value, adapter stays
        // null.
        if("h".equals(channel)){
            adapter = new GoodListAdapter(this, goods , new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View v, Object o) {
                    if (o != null && o instanceof GoodsBean) {
                        GoodsBean tmp = (GoodsBean) o;
                        String cctype = tmp.getId();
                        // The adapter's click callback hands over the row's bean, and its id goes
                        // to startPhoneActivityWithGoodId; a tap on the row itself is handled
                        // separately in onItemClick.
                        startPhoneActivityWithGoodId(cctype);
                    }
                    return true;

                }
            });
        }
        else if("c".equals(channel)){
            adapter = new BoatAdapter(this, boats, new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View v, Object o) {
                    if (o != null && o instanceof BoatBeans) {
                        BoatBeans tmp = (BoatBeans) o;
                        String cctype = tmp.getId();
                        startPhoneActivityWithBoatId(cctype);
                    }
                    return true;

                }
            });
        }


        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }


	@Override
	public boolean onLongClick(View v, int position, FlowLayout parent) {
		// Long presses on tags are consumed and do nothing.
		return true;
	}

	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		
		if (parent.getId() == R.id.hot_list) {
			// Positions beyond hotPorts are ignored and reported as unhandled.
			if (position >= hotPorts.size()) {
				return false;
			}
			
			port = hotPorts.get(position).getGangkou();
            // A new port restarts at page 1 so the reply replaces the rows instead of being
            // appended to them.
            pageNo = 1;
            loadRankList();
			return true;
		}
		return false;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		event.getAction();
		// Never consumes a key, so the default key handling still runs.
		return false;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The load-more footer row reports id -1.
        if (id < 0) return;
        // The list has no header rows, so position indexes goods or boats directly.
        if("h".equals(channel)){
            String cctype = goods.get(position).getId();
            startActivityWithGoodInfo(cctype);
        }
        else if("c".equals(channel)){
            String cctype = boats.get(position).getId();
            startActivityWithBoatInfo(cctype);

        }


    }

    // 查询数据
    private void loadRankList() {
        // Any channel other than "h" uses the ship-source list URL.
        String url = ApiConfig.SHIP_SOURCE_LIST_URL;
        if("h".equals(channel)) {
            url = ApiConfig.GOODS_LIST_URL;
        }


        Map<String, String> maps = new HashMap<String, String>();
        maps.put("pageno", String.valueOf(pageNo));
        maps.put("ismatch", "true");

        // Choosing the port key: goods in mode 1 filter by ddg, and every other case filters by
        // szg, including a null port, which is put in as-is. For example, channel "h", mode 1,
        // port X sends ddg=X, while channel "c" sends szg=X.
        if("h".equals(channel)) {
            if(this.port!=null){
                if(mode==1){
                    maps.put("ddg",this.port);
                }
                else{
                    maps.put("szg",this.port);
                }
            }else{
                maps.put("szg",this.port);
            }
        }
        else{
            maps.put("szg",this.port);
        }


        // Each call takes a new number, and both callbacks compare it with the latest. If port A
        // is tapped (seq 1) and then port B (seq 2) before A answers, A's reply sees requestSeq 2
        // and is dropped, leaving pageNo and the rows to B.
        final int seq = ++requestSeq;
        HttpUtils.POSTContext(this, maps, url, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != requestSeq) {
                    return;
                }
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("点击加载更多");
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != requestSeq) {
                    return;
                }
                if (response != null) {
                    try {
                        JSONObject obj = JSON.parseObject(response);
                        // A missing message makes this call throw, and the catch below reports it
                        // as a parse error.
                        if (obj.getString("message").equals("ok")) {
                            bottomLayout.setVisibility(View.VISIBLE);
                            if("h".equals(channel)) {
                                JSONArray jarray = obj.getJSONArray("list");
                                List<GoodsBean> tmp = JSON.parseArray(jarray.toJSONString(), GoodsBean.class);
                                // Page 1 replaces the rows. For example, after a tag tap, pageNo 1
                                // clears goods, the reply is appended, and pageNo becomes 2 for
                                // the footer's next load.
                                if(pageNo==1){
                                    goods.clear();
                                }
                                goods.addAll(tmp);
                            }
                            else if("c".equals(channel)) {
                                JSONArray jarray = obj.getJSONArray("list");
                                List<BoatBeans> tmp = JSON.parseArray(jarray.toJSONString(), BoatBeans.class);
                                if(pageNo==1){
                                    boats.clear();
                                }
                                boats.addAll(tmp);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;

                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        } else if (obj.getString("message").equals("W001")) {
                            // W001 ends paging. On the first page the whole list area is hidden
                            // because there are no rows. The footer's label changes but the button
                            // stays enabled and pageNo is kept, so a later tap asks for the same
                            // page again.
                            if (pageNo == 1) {
                                bottomLayout.setVisibility(View.GONE);
                            }
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");
                        } else {
                            // Any other message text is shown to the user as it was received, and
                            // the rows are left unchanged.
                            Toast.makeText(RankActivity.this, obj.getString("message"), Toast.LENGTH_LONG).show();
                            if (pageNo == 1) {
                                bottomLayout.setVisibility(View.GONE);
                            }
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        }
                    } catch (Exception excp) {
                        excp.printStackTrace();
                        Toast.makeText(RankActivity.this, "数据解析异常", Toast.LENGTH_LONG).show();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                    }
                } else {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("点击加载更多");
                    Toast.makeText(RankActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

            }


        });

    }

    /**
     * Unlike loadRankList, replies are not sequence-checked; each accepted reply replaces the
     * whole of hotPorts.
     */
    public void requestHotPortFromServlet() {

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("token", user.userToken());
        maps.put("count", String.valueOf(hotCount));
        maps.put("ch", this.channel);
        // dddhy is sent only for a non-zero mode, carrying the extra read in onCreate.
        if(mode!=0){
            maps.put("dddhy", String.valueOf(mode));
        }

        HttpUtils.GETContext(this, maps, ApiConfig.HOT_PORT_URL, true, new HttpCallback() {

            // Errors are silent; the tags keep whatever they showed before.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject obj = JSON.parseObject(response);
                        // A missing list throws on toJSONString and is reported by the catch
                        // below, leaving hotPorts unchanged.
                        JSONArray jarray = obj.getJSONArray("list");
                        List<HotPortBean> tmp = JSON.parseArray(jarray.toJSONString(), HotPortBean.class);
                        hotPorts.clear();
                        hotPorts.addAll(tmp);
                        tagLayout.getAdapter().notifyDataChanged();
                    } catch (Exception excp) {
                        excp.printStackTrace();
                        Toast.makeText(RankActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(RankActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

            }

        });
    }





}
