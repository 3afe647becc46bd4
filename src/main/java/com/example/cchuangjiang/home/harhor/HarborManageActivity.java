/*
 * Lets a logged-in user manage their own harbors and each harbor's news in one mixed list.
 * loadManageList fetches the harbor rows, then loadNewsForItem asks for each harbor's news and
 * places a count header plus the news rows directly after that harbor in items, the list behind
 * the adapter. Row buttons open publish or edit screens or ask to confirm a delete, and a delete
 * reply the code accepts triggers a full refresh. isReload is set when publishing starts or an
 * EventBus publish event arrives, and it makes onResume refresh once. reloadConsumed keeps that
 * fact for the result returned by the back button.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.cchuangjiang.home.harhor.entity.HarborManageCountResp;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.HarborManageBinding;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.CryptoUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HarborManageActivity extends AppBaseFragmentActivity {
    HarborManageBinding binding;
    /**
     * Set when a publish screen is opened or a publish event arrives; onResume clears it after
     * starting a refresh.
     */
    Boolean isReload = false;
    /**
     * Records that a pending reload has already run in onResume, so the back button still reports
     * a reload after isReload has been cleared. Example: publish and return (onResume refreshes,
     * isReload becomes false, reloadConsumed true), then press back: the result carries isReload =
     * false || true = true.
     */
    private boolean reloadConsumed = false;
    /**
     * Read from the launching intent (0 if absent) and handed back unchanged in the result.
     */
    int barId;
    int pageIndex = 1;
    // Bumped on every request; a response whose number no longer matches is out of date.
    private int loadSeq;
    /**
     * Mixed rows: harbor entries, each possibly followed by a count header and its news entries;
     * onCreate replaces this list with the one given to the adapter.
     */
    List<Object> items = new ArrayList<>();
    HarborManageAdapter adapter;
    private WechatShareDialog shareDialog;
    /**
     * Loads one page of the user's harbors for pageIndex, then starts a separate news request for
     * each harbor on that page.
     */
    private void loadManageList() {
        Map<String, String> params = new HashMap<>();
        String timeStame = HttpUtils.getTimeStame();
        params.put("TimeStamp", timeStame);
        String str = AppKeys.PUSH_ACCESS_KEY + "_" + timeStame;
        // Signed like the other requests here: the access key joined to the timestamp with an
        // underscore.
        String sign = CryptoUtils.encryption(str);
        params.put("sign", sign);
        params.put("uid", user.userId());
        // Each request takes a new sequence number; the reply handler compares it with loadSeq and
        // ignores replies that a newer request has overtaken.
        final int seq = ++loadSeq;
        params.put("pageIndex", String.valueOf(pageIndex));
        // Asks for 100 rows per page.
        params.put("pageSize", "100");
        HttpUtils.POSTContext(HarborManageActivity.this, params, "https://api.harbor.example/api/AppService.asmx/gkmtgl_list", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed call only stops both spinners and leaves items and pageIndex unchanged.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
            @Override
            public void onResponse(String json, int id) {
                // The spinners stop before the staleness check, so an outdated reply still ends
                // the animation.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
                if (seq != loadSeq) {
                    return;
                }
                if (json == null) {
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<List<HarborManageListResp>> resp = JSON.parseObject(json,
                        new TypeReference<BaseResp<List<HarborManageListResp>>>() {});
                // Codes 200 and 400 are both handled as a list result, and missing data counts as
                // an empty page; any other code shows the server's msg.
                if (resp.code == 200 || resp.code == 400) {
                    if (resp.data == null) {
                        resp.data = new ArrayList<>();
                    }
                    // pageIndex is read when the reply arrives, so a page-1 reply clears items
                    // before the new harbors are added.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(resp.data);
                    // Advanced even when the page was empty.
                    pageIndex++;
                    adapter.notifyDataSetChanged();
                    // News is fetched only after the harbor rows are in items, because
                    // loadNewsForItem finds each harbor's position in items in order to insert
                    // after it.
                    for (HarborManageListResp manageItem : resp.data) {
                        loadNewsForItem(manageItem);
                    }
                    return;
                }
                Toast.makeText(HarborManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Fetches the first 100 news entries for one harbor and inserts a count header and those
     * entries directly after that harbor's row in items. Unlike the harbor list, this reply has no
     * sequence check.
     */
    private void loadNewsForItem(final HarborManageListResp item) {
        Map<String, String> params = new HashMap<>();
        String timeStame = HttpUtils.getTimeStame();
        params.put("TimeStamp", timeStame);
        String str = AppKeys.PUSH_ACCESS_KEY + "_" + timeStame;
        String sign = CryptoUtils.encryption(str);
        params.put("sign", sign);
        params.put("uid", user.userId());
        // When the item counts as empty, the gkid parameter is left out of the request.
        if (EmptyUtils.isNotEmpty(item)) {
            params.put("gkid", "" + item.id);
        }
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize", "100");
        HttpUtils.POSTContext(HarborManageActivity.this, params, "https://api.harbor.example/api/AppService.asmx/gkmtgl_zx_list", true, new HttpCallback() {
            // A failed news request shows nothing, and the harbor stays without its header and
            // news rows.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String json, int id) {
                if (json == null) {
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<List<HarborNewsManageListResp>> resp = JSON.parseObject(json,
                        new TypeReference<BaseResp<List<HarborNewsManageListResp>>>() {});
                // As with the harbor list, 200 and 400 are both accepted and missing data becomes
                // an empty list, which still produces a header with a count of 0.
                if (resp.code == 200 || resp.code == 400) {
                    if (resp.data == null) {
                        resp.data = new ArrayList<>();
                    }
                    List<Object> allNews = new ArrayList<>();
                    // The header, built from the news count and the harbor, comes first, followed
                    // by the news entries.
                    allNews.add(new HarborManageCountResp(resp.data.size(), item));
                    allNews.addAll(resp.data);
                    // If indexOf finds no matching harbor in items, nothing is inserted, but the
                    // adapter is still notified.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        // Insert the count header and the news entries right after their harbor
                        for (int i = (allNews.size() - 1); i >= 0; i--) {
                            // Walking backwards and always inserting at index + 1 keeps the order
                            // of allNews. Example: items [H1, H2] with allNews [C, N1, N2] becomes
                            // [H1, N2, H2], then [H1, N1, N2, H2], then [H1, C, N1, N2, H2].
                            Object obj = allNews.get(i);
                            // Each news entry is given its parent harbor, which the news_repush
                            // handler passes on to the news publish screen.
                            if (obj instanceof HarborNewsManageListResp) {
                                ((HarborNewsManageListResp) obj).manageListResp = item;
                            }
                            items.add(index + 1, obj);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                Toast.makeText(HarborManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Deletes one harbor by id; a 200 reply triggers a full refresh, which reloads the harbors and
     * their news, and any other code shows the server's msg.
     */
    private void deleteHarbor(final String id) {
        Map<String, String> params = new HashMap<>();
        String timeStame = HttpUtils.getTimeStame();
        params.put("TimeStamp", timeStame);
        String str = AppKeys.PUSH_ACCESS_KEY + "_" + timeStame;
        String sign = CryptoUtils.encryption(str);
        params.put("sign", sign);
        params.put("uid", user.userId());
        params.put("id", String.valueOf(id));
        HttpUtils.POSTContext(HarborManageActivity.this, params, "https://api.harbor.example/api/AppService.asmx/gkmtdelect_info", true, new HttpCallback() {
            // A failed delete gives no feedback and leaves the list as it is.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String json, int id) {
                if (json == null) {
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(json,
                        new TypeReference<BaseResp<String>>() {});
                if (resp.code == 200) {
                    binding.refreshLayout.autoRefresh();
                    return;
                }
                Toast.makeText(HarborManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Deletes one news entry by id; here 400 is accepted like 200, and either one triggers a full
     * refresh.
     */
    private void deleteNews(final String id) {
        Map<String, String> params = new HashMap<>();
        String timeStame = HttpUtils.getTimeStame();
        params.put("TimeStamp", timeStame);
        String str = AppKeys.PUSH_ACCESS_KEY + "_" + timeStame;
        String sign = CryptoUtils.encryption(str);
        params.put("sign", sign);
        params.put("uid", user.userId());
        params.put("id", String.valueOf(id));
        HttpUtils.POSTContext(HarborManageActivity.this, params, "https://api.harbor.example/api/AppService.asmx/gkmtzxdelect_info", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String json, int id) {
                if (json == null) {
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(json,
                        new TypeReference<BaseResp<String>>() {});
                if (resp.code == 200 || resp.code == 400) {
                    binding.refreshLayout.autoRefresh();
                    return;
                }
                Toast.makeText(HarborManageActivity.this, resp.msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Asks for confirmation before deleting a harbor; the delete runs only from the positive
     * button, and the method always returns false.
     */
    public boolean del_alert(final String id) {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.title("温馨提示").content("确认删除港口吗？").positiveText("确定").negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteHarbor(id);
                    }
                });
        materialDialog.show();
        return false;
    }
    /**
     * Same confirmation flow for a news entry, which leads to deleteNews; it always returns false.
     */
    public boolean del_news_alert(final String id) {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.title("温馨提示").content("确认删除港口咨询吗？").positiveText("确定").negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteNews(id);
                    }
                });
        materialDialog.show();
        return false;
    }
    /**
     * Sends a logged-out user to the login screen, and starts a refresh in both cases through the
     * same listener as a pull-down.
     */
    protected void checkLoginAndRefresh() {
        if(!user.isLogin()){
            Intent intent = new Intent();
            intent.setClass(HarborManageActivity.this, LoginActivity.class);
            HarborManageActivity.this.startActivity(intent);
        }
        binding.refreshLayout.autoRefresh();
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= HarborManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        barId = intent.getIntExtra("barId", 0);
        // Registered so that onEventMainThread receives publish notifications.
        EventBus.getDefault().register(this);
        shareDialog = new WechatShareDialog(HarborManageActivity.this);
        binding.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View paramView) {
                Intent intent = new Intent();
                intent.putExtra("barId", barId);
                // Reports a reload if one is still pending or has already run in onResume.
                intent.putExtra("isReload", isReload || reloadConsumed);
                setResult(RESULT_OK, intent);
                HarborManageActivity.this.finish();
            }
        });
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View paramView) {
                // Flags a reload so that returning from the publish screen refreshes the list in
                // onResume; null asks for a new harbor.
                isReload = true;
                HarborPublishActivity.go(HarborManageActivity.this, null);
            }
        });
        binding.actionbarPublishGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReload = true;
                HarborPublishActivity.go(HarborManageActivity.this, null);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over this list, and the loaders change it and then call
        // notifyDataSetChanged.
        items = new ArrayList<>();
        adapter = new HarborManageAdapter(items);
        // Only these child views send clicks to the child click listener below.
        adapter.addChildClickViewIds(R.id.push_news, R.id.repush, R.id.delete, R.id.news_repush, R.id.news_delete);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dispatches on the row type: a harbor opens its details, a news entry opens its
                // details, and a count header opens the news manager for its harbor when that
                // harbor is present.
                Object obj = adapter.getData().get(position);
                if (obj instanceof HarborManageListResp) {
                    HarborManageListResp listResp = (HarborManageListResp) obj;
                    HarborInfoActivity.go(HarborManageActivity.this, listResp.id);
                }
                if (obj instanceof HarborNewsManageListResp) {
                    HarborNewsManageListResp newsResp = (HarborNewsManageListResp) obj;
                    HarborNewsInfoActivity.go(HarborManageActivity.this, newsResp.id);
                }
                if (obj instanceof HarborManageCountResp) {
                    HarborManageCountResp countResp = (HarborManageCountResp) obj;
                    if (EmptyUtils.isNotEmpty(countResp.listResp)) {
                        HarborNewsManageActivity.go(HarborManageActivity.this, countResp.listResp);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The casts need repush, delete and push_news to be clicked only on harbor rows,
                // and the news_ ids only on news rows; otherwise a ClassCastException is thrown.
                int id = view.getId();
                if (id == R.id.repush) {
                    HarborManageListResp listResp = (HarborManageListResp) adapter.getData().get(position);
                    // Editing passes the harbor id as a string, where the publish buttons pass
                    // null.
                    HarborPublishActivity.go(HarborManageActivity.this, "" + listResp.id);
                } else if (id == R.id.delete) {
                    HarborManageListResp listResp = (HarborManageListResp) adapter.getData().get(position);
                    del_alert("" + listResp.id);
                } else if (id == R.id.push_news) {
                    HarborManageListResp listResp = (HarborManageListResp) adapter.getData().get(position);
                    HarborNewsManageActivity.go(HarborManageActivity.this, listResp);
                } else if (id == R.id.news_repush) {
                    HarborNewsManageListResp newsResp = (HarborNewsManageListResp) adapter.getData().get(position);
                    HarborNewsPublishActivity.go(HarborManageActivity.this, newsResp.manageListResp, newsResp);
                } else if (id == R.id.news_delete) {
                    HarborNewsManageListResp newsResp = (HarborNewsManageListResp) adapter.getData().get(position);
                    del_news_alert("" + newsResp.id);
                }
            }
        });
        // Layout shown while items is empty.
        adapter.setEmptyView(R.layout.list_empty);
        binding.refreshLayout.setWaveColor(0xf91b8ffc);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down starts again at page 1 so that the reply replaces items.
                pageIndex = 1;
                loadManageList();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadManageList();
            }
        });
        // First load, preceded by a login prompt for a logged-out user.
        checkLoginAndRefresh();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    // A publish in HarborPublishActivity marks the list for reload
    @Subscribe
    public void onEventMainThread(String className) {
        // Only an event equal to the publish screen's simple class name counts; null and other
        // strings are ignored.
        if (className != null && className.equals(HarborPublishActivity.class.getSimpleName())) {
            isReload = true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs the pending reload once: isReload is cleared so later resumes do not refresh again,
        // and reloadConsumed keeps the fact for the back-button result.
        if (isReload) {
            isReload = false;
            reloadConsumed = true;
            binding.refreshLayout.autoRefresh();
        }
    }
}
