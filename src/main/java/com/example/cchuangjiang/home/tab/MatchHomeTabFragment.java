/*
 * Builds the match-center tab. After login it posts the user's token to one endpoint, parses four
 * sections from the JSON reply on a worker thread, and posts the UI updates back to the main
 * thread. The four sections are goods, boats, boat deals and trades. showMatchLists rebuilds each
 * section's LinearLayout with one inflated row per bean, and the bind methods fill each row and
 * wire its detail, republish, history and pin-to-top buttons. The parsed lists live in fields that
 * outlive the view, so onCreateView can redraw cached data or reload it. Pinning runs in order: a
 * fee query, then a confirmation dialog, then the pin request.
 */
package com.example.cchuangjiang.home.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.boat.BoatManageActivity;
import com.example.cchuangjiang.home.boat.BoatPublishActivity;
import com.example.cchuangjiang.home.business.BoatBusinessInfoActivity;
import com.example.cchuangjiang.home.business.BoatBusinessManageActivity;
import com.example.cchuangjiang.home.business.BoatBusinessPublishBuyActivity;
import com.example.cchuangjiang.home.business.BoatBusinessPublishSaleActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.good.GoodManageActivity;
import com.example.cchuangjiang.home.good.GoodPublishActivity;
import com.example.cchuangjiang.home.record.BoatRecordManageActivity;
import com.example.cchuangjiang.home.trade.TradeInfoActivity;
import com.example.cchuangjiang.home.trade.TradeManageActivity;
import com.example.cchuangjiang.home.trade.TradePublishActivity;
import com.example.cchuangjiang.match.MatchBoatBusinessActivity;
import com.example.cchuangjiang.match.Parcelable.MatchCenterBoatBean;
import com.example.cchuangjiang.match.Parcelable.MatchCenterBusinessBean;
import com.example.cchuangjiang.match.Parcelable.MatchCenterGoodBean;
import com.example.cchuangjiang.match.Parcelable.MatchCenterTradeBean;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Login state and the token come from the inherited user field, and app supplies a context for
 * some toasts. Every request in this class sends user.userToken() under "token".
 */
public class MatchHomeTabFragment extends AppBaseFragment implements View.OnClickListener {

    // 成员变量
    private View                rootView;             // 根视图对象
    /**
     * Title bar. Its left button switches the host to tab 0, and its right button reloads with the
     * loading animation.
     */
    private HeadView            headView;             // 标题栏布局对象
    /**
     * Shown when all four sections come back as W001, or when no list is cached. Tapping it
     * switches the host to tab 3.
     */
    private TextView            emptyInfoView;        // 无数据提示


    /**
     * Header of the goods section. It becomes visible once goods rows exist, and tapping it opens
     * GoodManageActivity.
     */
    private LinearLayout        myGoodsLabel;
    /**
     * Container whose children are removed and rebuilt from goodBeans on every showMatchLists
     * call.
     */
    private LinearLayout        goodsSourceList;

    /**
     * Boat section header and row container, handled the same way as the goods pair.
     */
    private LinearLayout        myBoatsLabel;
    private LinearLayout        boatSourceList;

    /**
     * Boat-deal section header and row container. The header opens BoatBusinessManageActivity.
     */
    private LinearLayout        boatTransactionLabel;
    private LinearLayout        boatTransactionList;

    /**
     * Trade section header and row container. The header opens TradeManageActivity.
     */
    private LinearLayout        tradeLabel;
    private LinearLayout        tradeList;

    /**
     * Pull-to-refresh wrapper. Its refresh listener calls loadData(false), and both of loadData's
     * network callbacks call finishRefresh, so the indicator stops on success and on error.
     */
    private MaterialRefreshLayout refreshLayout;

    /**
     * Created from the host activity in a logged-in onCreateView and used to inflate every row. It
     * stays null until that happens.
     */
    private LayoutInflater      inflater;           // 自定义布局解析器

    /**
     * Last parsed goods list. It is written on loadData's worker thread and read on the UI thread.
     * Null means nothing was loaded yet or the section answered W001. It survives view recreation
     * unless onCreateView clears it for a reload.
     */
    private List<MatchCenterGoodBean>     goodBeans = null;
    /**
     * Boat, boat-deal and trade lists follow the same lifecycle as goodBeans.
     */
    private List<MatchCenterBoatBean>     boatBeans = null;
    private List<MatchCenterBusinessBean> businessBeans = null;
    private List<MatchCenterTradeBean>    tradeBeans = null;

    /**
     * 根据各类列表数据添加控件，完成UI的赋值
     * @param goodBeans 货源列表bean
     * @param boatBeans 船源列表bean
     * @param businessBeans 船交易列表bean
     * @param tradeBeans 商贸列表bean
     */
    private void showMatchLists(List<MatchCenterGoodBean> goodBeans,
                                List<MatchCenterBoatBean> boatBeans,
                                List<MatchCenterBusinessBean> businessBeans,
                                List<MatchCenterTradeBean> tradeBeans)
    {
        // A section is filled only when its list has at least one bean. A null or empty list
        // leaves that section's label visibility as it was and removes its existing rows.
        if(goodBeans != null && goodBeans.size() > 0) {
            this.myGoodsLabel.setVisibility(View.VISIBLE);
            // Old rows are removed before refilling, so repeated loads or view rebuilds never
            // stack duplicate rows.
            this.goodsSourceList.removeAllViews();
            int i = 0;
            for(MatchCenterGoodBean b : goodBeans) {
                // The loop variable is copied into a final local so the anonymous click listener
                // can capture this row's bean.
                final MatchCenterGoodBean goodBean = b;
                // Passing the container as parent lets the row's layout params be resolved against
                // it. The false flag leaves attaching to the addView call on the next line.
                View view = inflater.inflate(R.layout.match_home_goods_listcell, this.goodsSourceList, false);
                this.goodsSourceList.addView(view);
                // Fills texts and button listeners. The badge and match-button rules are in
                // bindGoodItem.
                bindGoodItem(view, b);
                // A tap on the row itself, outside its own buttons, opens the goods detail by the
                // bean id through the login gate in openGoodInfo.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String hwid = goodBean.getId();
                        openGoodInfo(hwid);
                    }
                });
                // The counter lets the last row drop its divider. With three beans, i reaches 3
                // only on the third row, so only that row's bottom_line is hidden.
                i++;
                if(i == goodBeans.size())
                    view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
            }
        } else {
            // A null or empty goods list still clears rows left from an earlier load.
            this.goodsSourceList.removeAllViews();
        }

        // Boat section, same pattern: rows open BoatInfoActivity with the bean id passed as kcid.
        if(boatBeans != null && boatBeans.size() > 0) {
            this.myBoatsLabel.setVisibility(View.VISIBLE);
            this.boatSourceList.removeAllViews();
            int j = 0;
            for(MatchCenterBoatBean b : boatBeans) {
                final MatchCenterBoatBean boatBean = b;
                View view = inflater.inflate(R.layout.match_home_boat_listcell, this.boatSourceList, false);
                this.boatSourceList.addView(view);
                bindBoatItem(view, b);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String kcid = boatBean.getId();
                        openBoatInfo(kcid);
                    }
                });
                j++;
                if(j == boatBeans.size())
                    view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
            }
        } else {
            this.boatSourceList.removeAllViews();
        }

        // Boat-deal section, same pattern: rows open BoatBusinessInfoActivity with the bean id
        // passed as infoid.
        if(businessBeans != null && businessBeans.size() > 0) {
            this.boatTransactionLabel.setVisibility(View.VISIBLE);
            this.boatTransactionList.removeAllViews();
            int k = 0;
            for(MatchCenterBusinessBean b : businessBeans) {
                final MatchCenterBusinessBean businessBean = b;
                View view = inflater.inflate(R.layout.match_home_business_listcell, this.boatTransactionList, false);
                this.boatTransactionList.addView(view);
                bindBusinessItem(view, b);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String infoid = businessBean.getId();
                        openBusinessInfo(infoid);
                    }
                });
                k++;
                if(k == businessBeans.size())
                    view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
            }
        } else {
            this.boatTransactionList.removeAllViews();
        }

        // Trade section, same pattern, except that the id comes from getSmid rather than getId.
        if(tradeBeans != null && tradeBeans.size() > 0) {
            this.tradeLabel.setVisibility(View.VISIBLE);
            this.tradeList.removeAllViews();
            int l = 0;
            for (MatchCenterTradeBean b : tradeBeans) {
                final MatchCenterTradeBean tradeBean = b;
                View view = inflater.inflate(R.layout.match_home_trade_listcell, this.tradeList, false);
                this.tradeList.addView(view);
                bindTradeItem(view, b);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // smid is turned into a String by concatenation before it is passed on as
                        // trade_id.
                        String smid = "" + tradeBean.getSmid();
                        openTradeInfo(smid);
                    }
                });
                l++;
                if (l == tradeBeans.size())
                    view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
            }
        } else {
            this.tradeList.removeAllViews();
        }
    }

    /**
     * 初始化UI，添加管理按钮事件
     * @param v 布局父视图
     */
    private void initViews(View v)
    {
        // Every lookup here depends on tab_match_fragment. initViews must therefore run on each
        // freshly inflated rootView before showMatchLists or loadData's UI runnables touch these
        // fields.
        this.headView = (HeadView)v.findViewById(R.id.head_view);
        // The cast assumes the host is HomeActivity. The back action selects tab 0.
        this.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View view) {
                ((HomeActivity)getActivity()).setCurrentTab(0);
            }
        });

        this.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                // Manual reload with the loading animation. Unlike the reload in onCreateView, the
                // cached list fields are not cleared first.
                loadData(true);
            }
        });

        // The five shortcuts share manageClickListener. Field initializers run at construction, so
        // that listener is already non-null when this method runs.
        v.findViewById(R.id.lan1).setOnClickListener(this.manageClickListener);
        v.findViewById(R.id.lan2).setOnClickListener(this.manageClickListener);
        v.findViewById(R.id.lan3).setOnClickListener(this.manageClickListener);
        v.findViewById(R.id.lan4).setOnClickListener(this.manageClickListener);
        v.findViewById(R.id.lan5).setOnClickListener(this.manageClickListener);

        this.emptyInfoView = (TextView)v.findViewById(R.id.tv_emptyinfo);
        // The fragment's own onClick handles the empty hint and the four section labels.
        this.emptyInfoView.setOnClickListener(this);

        this.myGoodsLabel = (LinearLayout)v.findViewById(R.id.mygoods_label);
        this.myGoodsLabel.setOnClickListener(this);
        this.goodsSourceList = (LinearLayout)v.findViewById(R.id.goodssource_list);

        this.myBoatsLabel = (LinearLayout)v.findViewById(R.id.myboats_label);
        this.myBoatsLabel.setOnClickListener(this);
        this.boatSourceList = (LinearLayout)v.findViewById(R.id.boatsource_list);

        this.boatTransactionLabel = (LinearLayout)v.findViewById(R.id.boattransaction_label);
        this.boatTransactionLabel.setOnClickListener(this);
        this.boatTransactionList = (LinearLayout)v.findViewById(R.id.boattransaction_list);

        this.tradeList = (LinearLayout)v.findViewById(R.id.trade_list);
        this.tradeLabel = (LinearLayout)v.findViewById(R.id.trade_label);
        this.tradeLabel.setOnClickListener(this);

        //MATERIAL效果下拉加载控件
        this.refreshLayout = (MaterialRefreshLayout)v.findViewById(R.id.refresh_layout);
        this.refreshLayout.setWaveColor(0xf90fffff);
        this.refreshLayout.setIsOverLay(false);
        this.refreshLayout.setWaveShow(false);
        // A pull gesture reloads without the loading animation. The layout's own indicator is
        // stopped by finishRefresh in loadData's callbacks.
        this.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadData(false);
            }
        });
    }

    /**
     * 加载匹配中心数据（货源、船源、船交易、商贸列表）
     * @param showLoad 是否显示加载动画
     */
    private void loadData(boolean showLoad)
    {
        // Only the token is sent: no paging or filter parameters.
        final Map<String, String> rawParams = new HashMap<>();
        rawParams.put("token", this.user.userToken());
        // showLoad is passed straight through to HttpUtils as its loading flag.
        HttpUtils.POSTContext(this.getActivity(), rawParams, ApiConfig.MY_MATCH_CENTER_URL, showLoad, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the pull indicator stops, no toast is shown, and the current
                // rows stay on screen.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(final String response, int id) {
                refreshLayout.finishRefresh();
                if (response != null) {
                    // Parsing runs on a new worker thread. Every view change is posted back
                    // through runOnUiThread, because Android views may only be touched on the main
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Activity activity = getActivity();
                            // Once the fragment is detached, getActivity returns null and the
                            // reply is dropped before any parsing.
                            if (activity == null) return;
                            try {
                                JSONObject resJson = JSON.parseObject(response);
                                // fastjson returns null for a missing key. A reply without
                                // "message" therefore throws on equals and lands in the catch
                                // below with the parse-failure toast.
                                String message = resJson.getString("message");

                                if (message.equals("ok")) {
                                    //我的货源
                                    JSONObject myhyJson = resJson.getJSONObject("myhy");
                                    // Each section is parsed only when its own message is "ok".
                                    // A W001 clears the field; any other code keeps whatever an
                                    // earlier load or the cached state left in it.
                                    if (myhyJson.getString("message").equals("ok")) {
                                        // The list array is serialized back to text and parsed
                                        // again into typed beans. A missing "list" makes
                                        // getJSONArray return null, so toJSONString throws into
                                        // the catch.
                                        goodBeans = JSON.parseArray(myhyJson.getJSONArray("list").toJSONString(),
                                                MatchCenterGoodBean.class);
                                    } else if (myhyJson.getString("message").equals("W001")) {
                                        goodBeans = null;
                                    }
                                    //我的船源
                                    JSONObject mycyJson = resJson.getJSONObject("mycy");
                                    if (mycyJson.getString("message").equals("ok")) {
                                        boatBeans = JSON.parseArray(mycyJson.getJSONArray("list").toJSONString(),
                                                MatchCenterBoatBean.class);
                                    } else if (mycyJson.getString("message").equals("W001")) {
                                        boatBeans = null;
                                    }
                                    //我的船交易
                                    JSONObject mycbjyJson = resJson.getJSONObject("mycbjy");
                                    if (mycbjyJson.getString("message").equals("ok")) {
                                        businessBeans = JSON.parseArray(mycbjyJson.getJSONArray("list").toJSONString(),
                                                MatchCenterBusinessBean.class);
                                    } else if (mycbjyJson.getString("message").equals("W001")) {
                                        businessBeans = null;
                                    }
                                    //我的商贸
                                    JSONObject dsJson = resJson.getJSONObject("ds");
                                    if (dsJson.getString("message").equals("ok")) {
                                        tradeBeans = JSON.parseArray(dsJson.getJSONArray("list").toJSONString(),
                                                MatchCenterTradeBean.class);
                                    } else if (dsJson.getString("message").equals("W001")) {
                                        tradeBeans = null;
                                    }
                                    //处理界面展示逻辑
                                    if (myhyJson.getString("message").equals("W001")
                                            && mycyJson.getString("message").equals("W001")
                                            && mycbjyJson.getString("message").equals("W001")
                                            && dsJson.getString("message").equals("W001")) {
                                        // The empty hint appears only when all four sections
                                        // report W001. showMatchLists still runs: every field was
                                        // just set to null, so it clears the rows of an earlier
                                        // load.
                                        activity.runOnUiThread(new  Runnable() {
                                            @Override
                                            public void run() {
                                                emptyInfoView.setVisibility(View.VISIBLE);
                                                showMatchLists(goodBeans, boatBeans, businessBeans, tradeBeans);
                                            }
                                        });
                                    }
                                    else{
                                        // Any mix with at least one section not W001 hides the
                                        // hint. For example, goods "ok" with two items and the
                                        // other three W001 draws two goods rows and empties the
                                        // other containers.
                                        activity.runOnUiThread(new  Runnable() {
                                            @Override
                                            public void run() {
                                                emptyInfoView.setVisibility(View.GONE);
                                                showMatchLists(goodBeans, boatBeans, businessBeans, tradeBeans);
                                            }
                                        });
                                    }
                                }
                                else
                                {
                                    // A top-level W001 shows the hint but leaves both the fields
                                    // and the drawn rows untouched.
                                    if (message.equals("W001")) {
                                        activity.runOnUiThread(new  Runnable() {
                                            @Override
                                            public void run() {
                                                emptyInfoView.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                    else {
                                        // Toast 只能在主线程显示
                                        activity.runOnUiThread(new  Runnable() {
                                            @Override
                                            public void run() {
                                                // Other top-level messages are echoed in the toast.
                                                // A message X yields "请求失败(X)".
                                                Toast.makeText(app.getApplicationContext(), "请求失败(" + resJson.getString("message") + ")", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception during parsing ends here, including a null message
                                // or a missing section object. The screen keeps its previous rows.
                                e.printStackTrace();
                                activity.runOnUiThread(new  Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }).start();
                }
                else {
                    // A null body gets a retry toast and no parsing.
                    Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 设置列表项信息，以及列表项按钮事件
     * @param view 列表项布局对象
     * @param bean 列表项绑定数据bean
     */
    private void bindGoodItem(View view, MatchCenterGoodBean bean)
    {
        // The count string drives both the red badge and the match button. For the badge, a length
        // above 2 shows "99+" (for example "100"), a positive one- or two-digit value is shown as
        // is, and anything else hides the badge. The push time is cut at its first space to keep
        // only the part before it; a time without a space is shown whole.
        final MatchCenterGoodBean goodBean = bean;
        // 基础信息列
        ((TextView)view.findViewById(R.id.good_name)).setText(bean.getTitle());
        ((TextView)view.findViewById(R.id.good_dw)).setText(bean.getHwzl());
        ((TextView)view.findViewById(R.id.good_szd)).setText(bean.getSzd());

        // 处理红色值列，当大于数字0时显示
        if(bean.getCount().length() > 2) {
            ((TextView) view.findViewById(R.id.red_count)).setText("99+");
        } else if(bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) > 0) {
            ((TextView) view.findViewById(R.id.red_count)).setText(bean.getCount());
        } else {
            // Reached for "0", "-1", "-2" or an empty count. INVISIBLE keeps the badge's space, so
            // the row layout does not shift.
            view.findViewById(R.id.red_count).setVisibility(View.INVISIBLE);
        }

        //仅显示日期
        String pushDate = bean.getTime().contains(" ") ? bean.getTime().substring(0, bean.getTime().indexOf(" ")):bean.getTime();
        ((TextView)view.findViewById(R.id.good_pushdate)).setText(pushDate);

        // 处理匹配按钮列
        if (bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) == -1) {
            ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配船源(已过期)");
            // A count of -1 marks the row expired: the button gets the light-blue background and a
            // listener that does nothing, so a tap opens no page.
            view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        else if (bean.getCount().length() > 0 && (Integer.parseInt(bean.getCount()) == 0 ||Integer.parseInt(bean.getCount()) == -2)) {
            ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配船源(无匹配)");
            // 0 and -2 both render as "no match" with the same styling. The length test guards
            // parseInt, so an empty count falls through to the clickable branch.
            view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        else
        {//显示匹配船源
            // Every other count, such as "", "5" or "100", keeps the layout's button text and
            // opens BoatListActivity with szd taken from getCfcity.
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BoatListActivity.class);
                    intent.putExtra("szd", goodBean.getCfcity());
                    startActivity(intent);
                }
            });
        }

        // 处理重新推送按钮列
        view.findViewById(R.id.repush).setOnClickListener(new View.OnClickListener() {
            // Republish reopens GoodPublishActivity with the goods id as hwid and pushType
            // "repush".
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodPublishActivity.class);
                intent.putExtra("hwid", goodBean.getId());
                intent.putExtra("pushType", "repush");
                startActivity(intent);
            }
        });
        // History opens HistoryActivity with the label "货源:" plus the title, and the goods id as
        // infoId.
        view.findViewById(R.id.history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("infoName","货源:"+ goodBean.getTitle());
                intent.putExtra("infoId",goodBean.getId());
                intent.setClass(getActivity(), HistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置列表项信息，以及列表项按钮事件
     * @param view 列表项布局对象
     * @param bean 列表项绑定数据bean
     */
    private void bindBoatItem(View view, MatchCenterBoatBean bean)
    {
        // Applies the same badge, date and match-button rules as bindGoodItem. The labels say
        // goods instead of boats, and the fields come from the boat bean.
        final MatchCenterBoatBean boatBean = bean;
        // 基础信息列
        ((TextView)view.findViewById(R.id.boat_szg)).setText(bean.getSzg());
        ((TextView)view.findViewById(R.id.boat_ddg)).setText(bean.getMdg());
        ((TextView)view.findViewById(R.id.boat_dw)).setText(bean.getCpdw());

        // 处理红色值列，当大于数字0时显示
        if(bean.getCount().length() > 2) {
            ((TextView) view.findViewById(R.id.red_count)).setText("99+");
        } else if(bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) > 0) {
            ((TextView) view.findViewById(R.id.red_count)).setText(bean.getCount());
        } else {
            view.findViewById(R.id.red_count).setVisibility(View.INVISIBLE);
        }

        //仅显示日期
        String pushDate = bean.getTime().contains(" ") ? bean.getTime().substring(0, bean.getTime().indexOf(" ")):bean.getTime();
        ((TextView)view.findViewById(R.id.boat_pushdate)).setText(pushDate);

        // 处理匹配按钮列
        if(bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) == -1) {
            ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配货源(已过期)");
            view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if(bean.getCount().length() > 0 && (Integer.parseInt(bean.getCount()) == 0 || Integer.parseInt(bean.getCount()) == -2)) {
            ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配货源(无匹配)");
            view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // The clickable case opens GoodListActivity with szd taken from the boat's getCity.
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), GoodListActivity.class);
                    intent.putExtra("szd", boatBean.getCity());
                    startActivity(intent);
                }
            });
        }

        // 处理重新推送按钮列
        view.findViewById(R.id.repush).setOnClickListener(new View.OnClickListener() {
            // Republish passes the id under "cyId", whereas goods use "hwid".
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("cyId", boatBean.getId());
                intent.putExtra("pushType", "repush");
                intent.setClass(getActivity(), BoatPublishActivity.class);
                startActivity(intent);
            }
        });
        // This cell's history button is R.id.histroy, while the goods cell uses R.id.history. The
        // label joins getSzg and getMdg with "->".
        view.findViewById(R.id.histroy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("infoName","船源:"+boatBean.getSzg()+"->"+ boatBean.getMdg());
                intent.putExtra("infoId",boatBean.getId());
                intent.setClass(getActivity(), HistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置列表项信息，以及列表项按钮事件
     * @param view 列表项布局对象
     * @param bean 列表项绑定数据bean
     */
    private void bindBusinessItem(View view, MatchCenterBusinessBean bean)
    {
        // Uses the same badge and date rules as bindGoodItem, with the date taken from
        // getDateandtime.
        final MatchCenterBusinessBean businessBean = bean;
        // 基础信息列
        ((TextView)view.findViewById(R.id.business_type)).setText(bean.getType());
        ((TextView)view.findViewById(R.id.business_dw)).setText(bean.getLoad1());

        // 处理红色值列，当大于数字0时显示
        if(bean.getCount().length() > 2) {
            ((TextView) view.findViewById(R.id.red_count)).setText("99+");
        } else if(bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) > 0) {
            ((TextView) view.findViewById(R.id.red_count)).setText(bean.getCount());
        } else {
            view.findViewById(R.id.red_count).setVisibility(View.INVISIBLE);
        }

        //仅显示日期
        String pushDate = bean.getDateandtime().contains(" ") ? bean.getDateandtime().substring(0, bean.getDateandtime().indexOf(" ")):bean.getDateandtime();
        ((TextView)view.findViewById(R.id.business_pushdate)).setText(pushDate);

        // Types "求购" and "求租" count as buy-side requests. Any other type is treated as the sell
        // side, both for the button text and for the edit screen.
        Boolean isBuyRequest = bean.getType().equals("求购") || bean.getType().equals("求租");
        // 处理匹配按钮列
        if(bean.getCount().length() > 0 && Integer.parseInt(bean.getCount()) == -1) {
            // Only -1 disables this button. Counts 0 and -2 still reach the clickable branch
            // below.
            if (isBuyRequest)
                ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配卖家(无匹配)");
            else
                ((TextView)view.findViewById(R.id.match_boatgoods)).setText("匹配买家(无匹配)");

            view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        else {
            // Sell-side rows keep the layout's default button text.
            if (isBuyRequest) {
                ((TextView) view.findViewById(R.id.match_boatgoods)).setText("匹配卖家");
            }
            // Opens MatchBoatBusinessActivity with the record id passed as cbjyid.
            view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MatchBoatBusinessActivity.class);
                    intent.putExtra("cbjyid", businessBean.getId());
                    startActivity(intent);
                }
            });
        }

        // 处理修改按钮列
        view.findViewById(R.id.tv_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("infoid", businessBean.getId());
                // The edit page follows isBuyRequest: the buy form for buy or rent requests, the
                // sale form otherwise. Both receive the id as infoid.
                if(isBuyRequest)
                    intent.setClass(getActivity(), BoatBusinessPublishBuyActivity.class);
                else
                    intent.setClass(getActivity(), BoatBusinessPublishSaleActivity.class);

                startActivity(intent);
            }
        });
        // The TextView is captured so that a successful pin can relabel and disable this row's
        // button.
        final TextView settopView = (TextView)view.findViewById(R.id.tv_settop);
        settopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the boat-deal pin flow: checkTopPayment, then showTopConfirmDialog, then
                // topInfo.
                checkTopPayment(businessBean.getId(), settopView);
            }
        });
    }

    /**
     * 设置列表项信息，以及列表项按钮事件
     * @param view 列表项布局对象
     * @param bean 列表项绑定数据bean
     */
    private void bindTradeItem(View view, MatchCenterTradeBean bean)
    {
        // Trade rows have no badge and no match button, and the publish time from getFbsj is shown
        // without trimming.
        final MatchCenterTradeBean tradeBean = bean;
        // 基础信息列
        ((TextView)view.findViewById(R.id.trade_title)).setText(bean.getXxbt());
        ((TextView)view.findViewById(R.id.trade_kind)).setText(bean.getSmlx());
        ((TextView)view.findViewById(R.id.trade_pushdate)).setText(bean.getFbsj());

        // 处理重新推送按钮列
        view.findViewById(R.id.repush).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Republish opens TradePublishActivity with smid passed as trade_id.
                intent.setClass(getActivity(), TradePublishActivity.class);
                intent.putExtra("trade_id",""+tradeBean.getSmid());
                startActivity(intent);
            }
        });

        // History uses the label "商贸:" plus the title, and smid as infoId.
        view.findViewById(R.id.histroy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("infoName","商贸:"+tradeBean.getXxbt());
                intent.putExtra("infoId",""+ tradeBean.getSmid());
                intent.setClass(getActivity(), HistoryActivity.class);
                startActivity(intent);
            }
        });

        final TextView settopView = (TextView)view.findViewById(R.id.settop);
        settopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the trade pin flow: trade_top_expreses, then top_alert, then trade_top.
                trade_top_expreses("" + tradeBean.getSmid(),settopView);
            }
        });
    }

    // 跳转到货源详情页
    private void openGoodInfo(String hwid)
    {
        // Logged-out users are sent to LoginActivity instead, and the id is not passed to the
        // login screen.
        if(!this.user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), GoodInfoActivity.class);
            intent.putExtra("hwid", hwid);
            startActivity(intent);
        }
    }

    // 跳转到船源详情页
    private void openBoatInfo(String kcid)
    {
        // Same login gate as openGoodInfo. The id goes to BoatInfoActivity as kcid.
        if(!this.user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), BoatInfoActivity.class);
            intent.putExtra("kcid", kcid);
            startActivity(intent);
        }
    }

    // 跳转到船交易详情页
    private void openBusinessInfo(String infoid)
    {
        // Same login gate. The id goes to BoatBusinessInfoActivity as infoid.
        if(!this.user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), BoatBusinessInfoActivity.class);
            intent.putExtra("infoid", infoid);
            startActivity(intent);
        }
    }

    // 跳转到商贸详情
    private void openTradeInfo(String trade_id)
    {
        // Same login gate. The id goes to TradeInfoActivity as trade_id.
        if(!this.user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TradeInfoActivity.class);
            intent.putExtra("trade_id",trade_id);
            startActivity(intent);
        }
    }

    //查询置顶需支付费用
    private void checkTopPayment(final String infoId, final TextView tv_settop){
        // infoId is not sent with this fee query. It is carried through the confirmation dialog to
        // topInfo.
        Map<String,String> rawParams = new HashMap<String, String>();
        rawParams.put("token",user.userToken());
        HttpUtils.POSTContext(this.getContext(), rawParams, ApiConfig.BOAT_TRADE_TOP_EXPENSES_URL, true,
                new HttpCallback() {
                    // Network errors are ignored here: no toast is shown and the button stays as
                    // it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response != null) {
                            try {
                                JSONObject resJson = JSONObject.parseObject(response);
                                // Codes are compared case-insensitively. "ok" opens the
                                // confirmation dialog, whose text is the reply's result field.
                                if(resJson.getString("message").equalsIgnoreCase("ok")){
                                    AppBaseFragmentActivity activity = (AppBaseFragmentActivity)getActivity();
                                    showTopConfirmDialog(infoId, resJson.getString("result"), tv_settop);
                                }
                                else if(resJson.getString("message").equalsIgnoreCase("E_LACK_MONEY")){
                                    // E_LACK_MONEY hands result to the host's pay dialog. The cast
                                    // requires the host to be an AppBaseFragmentActivity.
                                    AppBaseFragmentActivity activity = (AppBaseFragmentActivity)getActivity();
                                    activity.openpayDialog(activity, resJson.getString("result"), true);
                                }
                                else if(resJson.getString("message").equalsIgnoreCase("E_BoatTrade_Exceed_Top_Count")) {
                                    ((AppBaseFragmentActivity) getActivity()).openDialog(resJson.getString("info"));
                                }
                                else if(resJson.getString("message").equalsIgnoreCase("E_BoatTrade_1")
                                        ||resJson.getString("message").equalsIgnoreCase("E_Tips_Not_NULL")
                                        ||resJson.getString("message").equalsIgnoreCase("E_Tips_No_Record")){

                                    // These three codes show the reply's info text. Any other
                                    // message is ignored without feedback.
                                    Toast.makeText(CHTApplication.getAppContext(),resJson.getString("info"),Toast.LENGTH_SHORT).show();
                                }
                            }catch (Exception e) {
                                // A missing message comes back as null from fastjson, so
                                // equalsIgnoreCase throws and this toast appears.
                                e.printStackTrace();
                                Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                            }
                        }
                        else {
                            Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 显示置顶确认对话框
     * @param message 对话框内容
     */
    protected void showTopConfirmDialog(final String infoId, String message, TextView tv_settop) {
        // Built on the current activity, so the fragment must still be attached when the fee reply
        // arrives.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("温馨提示")
                .content(message)
                .positiveText("置顶")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirming sends the pin request. Cancel has no callback, and the button
                        // is left unchanged.
                        topInfo(infoId,tv_settop);
                    }
                });
        builder.show();
    }

    /**
     * 船交易置顶
     * @param infoId
     * @param tv_settop
     */
    private void topInfo(String infoId,final TextView tv_settop)
    {
        Map<String,String> rawParams = new HashMap<String, String>();
        rawParams.put("token",user.userToken());
        // The record id is sent under "infoid".
        rawParams.put("infoid",infoId);
        HttpUtils.POSTContext(this.getActivity(),rawParams,ApiConfig.BOAT_TRADE_STICK_URL,true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject res = JSON.parseObject(response);
                        // "ok" is compared case-sensitively here, while the error codes below
                        // ignore case.
                        if(res.getString("message").equals("ok")) {
                            // The relabel and disable affect only this row's view. The next
                            // showMatchLists call inflates fresh rows from the layout.
                            tv_settop.setText("已置顶");
                            tv_settop.setEnabled(false);
                            // The success text comes from the reply's OkInfo field.
                            Toast.makeText(app.getAppContext(), res.getString("OkInfo"), Toast.LENGTH_SHORT).show();
                        }
                        else if (res.getString("message").equalsIgnoreCase("E_BoatTrade_1") || res.getString("message").equalsIgnoreCase("E_Tips_Not_NULL")
                                ||res.getString("message").equalsIgnoreCase("E_Tips_No_Record")){

                            Toast.makeText(CHTApplication.getAppContext(),res.getString("info"),Toast.LENGTH_SHORT).show();
                        }
                        else if(res.getString("message").equalsIgnoreCase("E_LACK_MONEY")){
                            AppBaseFragmentActivity activity = (AppBaseFragmentActivity)getActivity();
                            // Insufficient balance opens the host's pay dialog with the reply's
                            // result.
                            activity.openpayDialog(activity, res.getString("result"), true);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(app.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /********************************* 外部调用接口 *********************************/
    public void autoRefresh() {
        // refreshLayout is assigned in initViews, so this works only after a logged-in
        // onCreateView. Its refresh listener calls loadData(false).
        this.refreshLayout.autoRefresh();
    }

    /********************************** 控件点击事件 **********************************/
    // 各管理页面的快捷跳转事件
    private View.OnClickListener manageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One intent is built, and only the branch matching the clicked id sets its target and
            // starts it. An unlisted id starts nothing.
            Intent intent = new Intent();
            int id = v.getId();
            if(id == R.id.lan1) {
                intent.setClass(getActivity(), GoodManageActivity.class);
                startActivity(intent);
            }
            else if(id == R.id.lan2) {
                intent.setClass(getActivity(), BoatManageActivity.class);
                startActivity(intent);
            }
            else if(id == R.id.lan3) {
                intent.setClass(getActivity(), BoatBusinessManageActivity.class);
                startActivity(intent);
            }
            else if(id == R.id.lan4) {
                // lan4 opens the boat record manager, which has no list section on this tab.
                intent.setClass(getActivity(), BoatRecordManageActivity.class);
                startActivity(intent);
            }
            else if(id == R.id.lan5) {
                intent.setClass(getActivity(), TradeManageActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The four labels reach the same manage pages as lan1, lan2, lan3 and lan5. The empty hint
        // instead switches the HomeActivity host to tab 3.
        Intent intent = new Intent();
        int id = v.getId();
        if(id == R.id.mygoods_label) {
            intent.setClass(getActivity(), GoodManageActivity.class);
            startActivity(intent);
        }
        else if(id == R.id.myboats_label) {
            intent.setClass(getActivity(), BoatManageActivity.class);
            startActivity(intent);
        }
        else if(id == R.id.boattransaction_label) {
            intent.setClass(getActivity(), BoatBusinessManageActivity.class);
            startActivity(intent);
        }
        else if(id == R.id.trade_label){
            intent.setClass(getActivity(),TradeManageActivity.class);
            startActivity(intent);
        }else if(id == R.id.tv_emptyinfo){
            ((HomeActivity)getActivity()).setCurrentTab(3);
        }
    }

    /*********************************** 界面生命周期 ***********************************/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is ignored; this method inflates its own.
        super.onCreateView(inflater, container, savedInstanceState);

        // Logged-out users get whatever rootView holds: null before the first logged-in creation,
        // otherwise the old view, with no reload and no rebinding.
        if(!user.isLogin()) {
            return rootView;
        }
        this.inflater = LayoutInflater.from(this.getActivity());

        // 首次创建或标记需要刷新时，清空数据并重新加载
        if (rootView == null || HomeActivity.sLoginChecked)
        {
            // The fields are cleared so stale lists are not drawn while the new request is
            // pending.
            goodBeans = null;
            boatBeans = null;
            businessBeans = null;
            tradeBeans = null;
            // loadData is issued before initViews assigns refreshLayout and the list views. Its
            // callbacks use them, so they rely on the reply arriving after this method returns.
            loadData(true);
            // The flag is reset, so the next recreation reuses the cached lists unless the flag is
            // set again.
            HomeActivity.sLoginChecked = false;
        }
        // A new root is inflated on every logged-in call, even when one exists. Its rows are
        // rebuilt from the cached fields below.
        rootView = this.inflater.inflate(R.layout.tab_match_fragment, container, false);

        this.initViews(this.rootView);

        // Right after a reload all four fields are null, so the hint shows until loadData's UI
        // runnable hides it and fills the rows.
        if ((goodBeans == null && boatBeans == null && businessBeans == null && tradeBeans == null))
        {
            emptyInfoView.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyInfoView.setVisibility(View.GONE);
            // With cached data the rows are drawn at once. Labels of sections without data keep
            // the visibility the fresh layout defines.
            showMatchLists(goodBeans, boatBeans, businessBeans, tradeBeans);
        }

        // A view that already has a parent cannot be attached to another one, so rootView is
        // detached before it is returned.
        ViewGroup p = (ViewGroup)this.rootView.getParent();
        if(p != null)
            p.removeView(this.rootView);

        return rootView;
    }
    /**
     * 商贸置顶确认对话框
     * @param msg 置顶所需费用信息
     * @param tradeId 交易编号id
     * @return false
     */
    public boolean top_alert(String msg ,final  String tradeId,final TextView tv_top){
        // Same dialog pattern as showTopConfirmDialog, but the positive button reads "确认". It
        // always returns false, and trade_top_expreses ignores the result.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("温馨提示")
                .content(msg)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Confirming sends trade_top for this id. Cancel does nothing.
                        trade_top(tradeId,tv_top);
                    }
                });

        builder.show();
        return false;
    }

    /**
     * 商贸置顶方法
     * @param tradeId 需要置顶的交易信息id
     */
    public void trade_top(String tradeId,final TextView tv_top){
        Map<String ,String> map =new HashMap<>();
        map.put("token",user.userToken());
        // The trade id is sent under "sid", whereas the boat-deal pin uses "infoid".
        map.put("sid",tradeId);
        HttpUtils.POSTContext(getActivity(),map,ApiConfig.TRADE_STICK_URL,true,new HttpCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(final String response,final int id){
                if (null != response){
                    try {
                        // org.json is used here. Its getString throws JSONException for a missing
                        // key, so a reply without message or info ends in the "数据解析异常" toast.
                        org.json.JSONObject data = new org.json.JSONObject(response);
                        if ("ok".equals(data.getString("message"))) {

                            // On success this row's button is relabeled and disabled, as in
                            // topInfo, but the toast text is fixed rather than taken from the
                            // reply.
                            tv_top.setText("已置顶");
                            tv_top.setEnabled(false);
                            Toast.makeText(getActivity(), "置顶成功", Toast.LENGTH_SHORT).show();

                        } else {
                            // Any message other than "ok" shows the reply's info text.
                            Toast.makeText(getActivity(), data.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                }else
                    Toast.makeText(getActivity(),"请求失败请重试",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 查询商贸置顶所需费用
     */
    public void trade_top_expreses(final String tradeId,final TextView tv_top){
        // Only the token is sent. tradeId travels through top_alert to trade_top.
        Map<String,String> map = new HashMap<>();
        map.put("token",user.userToken());

        HttpUtils.POSTContext(getActivity(),map,ApiConfig.TRADE_TOP_EXPENSES_URL,true,new HttpCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(final String response,final int id){
                if (null != response){
                    try {
                        org.json.JSONObject data = new org.json.JSONObject(response);
                        if ("ok".equals(data.getString("message"))) {
                            // "ok" opens top_alert with the fee text from the result field.
                            top_alert(data.getString("result"),tradeId,tv_top);
                        } else if ("E_Sm_Exceed_Top_Count".equalsIgnoreCase(data.getString("message"))) {
                            // Exceeding the pin count opens openDialog with the reply's info text.
                            openDialog(data.getString("info"));
                        } else if ("E_LACK_MONEY".equalsIgnoreCase(data.getString("message"))) {

                            ((AppBaseFragmentActivity) getActivity()).openpayDialog(getActivity(), data.getString("result"), true);

                        } else {
                            // Any other message shows info. Unlike checkTopPayment, which ignores
                            // unknown codes, every reply with a message gets feedback here.
                            Toast.makeText(getActivity(), data.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                }else
                    Toast.makeText(getActivity(),"请求失败请重试",Toast.LENGTH_LONG).show();
            }
        });
    }
}
