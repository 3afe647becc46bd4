/*
 * Lists the news of one harbor, passed in by the caller, for management. The user can open an
 * item, re-publish it or delete it after a confirmation dialog. loadList pages through the list as
 * the public list screen does, with loadSeq dropping stale replies, but it treats codes 200 and
 * 400 both as success. A successful delete starts a refresh instead of editing the list locally.
 * isReload is set when the publish screen is opened or when an EventBus string naming
 * HarborNewsPublishActivity arrives, and it makes the next onResume refresh; the back button
 * returns barId and isReload as the result.
 */
package com.example.cchuangjiang.home.harhor;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.config.AppKeys;
import app.binding.HarborNewsManageactivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.cchuangjiang.utils.CryptoUtils;

/**
 * 管理新闻列表
 */
public class HarborNewsManageActivity extends AppBaseFragmentActivity {
    HarborNewsManageactivityBinding binding;
    //recyclerview 的adapter
    HarborNewsManageAdapter adapter;
    /**
     * Read from the "barId" extra with a default of 0 and handed back unchanged in the result on
     * back.
     */
    int barId;
    /**
     * Set before the publish screen opens or by an event, and consumed once by onResume.
     */
    Boolean isReload = false;
    /**
     * Null if the caller gave no "harbor" extra; loadList then sends no "gkid".
     */
    HarborManageListResp harbor = null;
    int pageIndex = 1;
    // Bumped on every request; a response whose number no longer matches is out of date.
    private int loadSeq;
    /**
     * Replaced by a new list in onCreate before the adapter is built; loadList must change that
     * same object for the rows to update.
     */
    List<HarborNewsManageListResp> newsList = new ArrayList<>();
    private WechatShareDialog shareDialog;


    public static void go(Context context, HarborManageListResp harbor) {
        Intent intent = new Intent(context, HarborNewsManageActivity.class);
        // Stored under "harbor" and read back with getParcelableExtra in onCreate.
        intent.putExtra("harbor", harbor);
        context.startActivity(intent);
    }

    private void loadList() {
        Map<String, String> params = new HashMap<String, String>();
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;
        String data = CryptoUtils.encryption(sign);
        params.put("sign", data);
        params.put("uid", UserSession.userId());
        // The harbor id is sent as "gkid" only when a harbor was passed in.
        if (EmptyUtils.isNotEmpty(harbor)) {
            params.put("gkid", "" + harbor.id);
        }
        // The callback reads the pageIndex field itself when the reply arrives, both to choose
        // between clear and append and to increment it.
        params.put("pageIndex", String.valueOf(pageIndex));
        final int seq = ++loadSeq;

        // Pages hold 30 items.
        params.put("pageSize", "30");

        HttpUtils.POSTContext(HarborNewsManageActivity.this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtgl_zx_list", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                // Spinners stop before the staleness check, so a dropped reply still ends the
                // animation.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
                // A reply from an older request, e.g. a load-more overtaken by a refresh, is
                // ignored.
                if (seq != loadSeq) {
                    return;
                }
                if (response == null) {
                    Toast.makeText(HarborNewsManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }


                BaseResp<List<HarborNewsManageListResp>> resp = JSON.parseObject(response,
                        new TypeReference<BaseResp<List<HarborNewsManageListResp>>>() {
                        }
                );
                // A 400 counts as success too: a 400 with null data for page 1 empties the list
                // and moves pageIndex to 2.
                if (resp.code == 200 || resp.code == 400) {
                    if (pageIndex == 1) {
                        newsList.clear();
                    }
                    if (resp.data != null) {
                        newsList.addAll(resp.data);
                    }
                    pageIndex += 1;
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HarborNewsManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

    }

    /**
     * Deletes one news item by id; on success, refreshes from page 1.
     */
    private void deleteNews(String newsId) {
        Map<String, String> params = new HashMap<String, String>();
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;
        String data = CryptoUtils.encryption(sign);
        params.put("sign", data);
        params.put("uid", UserSession.userId());
        // newsId is already text here, built as "" + item.id by the row handler.
        params.put("id", String.valueOf(newsId));

        HttpUtils.POSTContext(HarborNewsManageActivity.this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtzxdelect_info", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborNewsManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<String> resp = JSON.parseObject(response,
                        new TypeReference<BaseResp<String>>() {
                        }
                );
                if (resp.code == 200 || resp.code == 400) {
                    // The list is reloaded from the server rather than having the row removed
                    // locally.
                    binding.refreshLayout.autoRefresh();
                } else {
                    Toast.makeText(HarborNewsManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog; only its positive button calls deleteNews. It returns false at
     * once, without waiting for the user's choice.
     */
    public boolean del_alert(String newsId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content("确认删除吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteNews(newsId);
                    }
                });
        builder.show();
        return false;
    }



    /**
     * Without a session it opens LoginActivity; the refresh is started in either case.
     */
    protected void refreshIfLoggedIn() {
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(HarborNewsManageActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        binding.refreshLayout.autoRefresh();
    }

    /**
     * 这里Activity 最开始装载View的时候回调的函数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborNewsManageactivityBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        barId = getIntent().getIntExtra("barId", 0);
        harbor = (HarborManageListResp) (getIntent().getParcelableExtra("harbor"));

        // Registers for EventBus so onEventMainThread receives posted strings.
        EventBus.getDefault().register(this);
        shareDialog = new WechatShareDialog(this);

        // top bar
        binding.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View view) {
                // Back sets RESULT_OK with barId and the isReload flag, then finishes.
                Intent intent=new Intent();
                intent.putExtra("barId", barId);
                intent.putExtra("isReload", isReload);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                // Set before leaving so that onResume refreshes on return.
                isReload = true;
                // Passes null where the re-publish row action passes the existing item.
                HarborNewsPublishActivity.go(HarborNewsManageActivity.this, harbor, null);
            }
        });

        // 列表上发布资讯按钮
        binding.actionbarPublishGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReload = true;
                HarborNewsPublishActivity.go(HarborNewsManageActivity.this, harbor, null);
            }
        });

        // A fresh list is made before the adapter is built, so the adapter and loadList share this
        // object.
        newsList = new ArrayList<>();
        adapter = new HarborNewsManageAdapter(newsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);


        //使用adapter绑定点击控件
        adapter.addChildClickViewIds(R.id.news_repush, R.id.news_delete);

        //recycleview绑定适配器
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // adapter.getData() is the newsList the adapter was built on.
                HarborNewsManageListResp item = (HarborNewsManageListResp)adapter.getData().get(position);
                HarborNewsInfoActivity.go(HarborNewsManageActivity.this, item.id);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HarborNewsManageListResp item = (HarborNewsManageListResp) adapter.getData().get(position);

                int id = view.getId();
                if(id == R.id.news_repush) {
                    HarborNewsPublishActivity.go(HarborNewsManageActivity.this, harbor, item);
                } else if(id == R.id.news_delete){
                    // The id is turned into text for the delete request.
                    del_alert("" + item.id);
                }
            }
        });

        // Layout shown while the list has no rows.
        adapter.setEmptyView(R.layout.list_empty);

        //刷新控件
        binding.refreshLayout.setWaveColor(0xF91B8FFC);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh always asks for page 1, which makes the callback clear the list.
                pageIndex = 1;
                loadList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadList();
            }
        });

        // First load, after the login check.
        refreshIfLoggedIn();
    }



    /**
     * 这里Activity开始与用户交互的时候回调的函数
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 这里Activity准备和用户交互的时候回调的方法
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before refreshing, so one trigger gives one refresh.
        if(isReload) {
            isReload = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 这里Activity准备退出时，回调的方法
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Activity将要进入后台时，回调的方法
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Activity重新启动时，回调的方法
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 按键按下时，回调的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Activity被销毁时，回调的方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only sets the flag; the refresh itself happens in the next onResume.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        if (event == null) {
            return;
        }
        // Matches the event text against the simple class name "HarborNewsPublishActivity".
        if (event.equals(HarborNewsPublishActivity.class.getSimpleName())) {
            isReload = true;
        }
    }
}
