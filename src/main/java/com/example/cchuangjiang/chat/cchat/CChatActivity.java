/*
 * Shows a one-to-one chat with a single friend, whose id and name arrive as Intent extras, and
 * keeps one shared chatList as the only data source for ChatListAdapter. The initial
 * pull-to-refresh loads page 1 of history; later pulls prepend older pages. A successful page 1
 * load also starts a timer that polls for new messages every two seconds. Sent messages are
 * appended at once with status 100 and then switched to 102 (sent) or 101 (failed) when the POST
 * returns. Every change reaches the list through adapter.updateListView on the UI thread.
 */
package com.example.cchuangjiang.chat.cchat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.config.ApiConfig;
import okhttp3.Call;

public class CChatActivity extends AppBaseFragmentActivity {


    /**
     * Merges a batch into chatList, skipping any item whose id is already present, so overlapping
     * pages and repeated polls add no duplicates. With isPrefix each new item goes to index 0;
     * otherwise it is appended. A null batch returns without refreshing the list.
     */
    private void mergeChatList(List<CCChatListBean> uploadChatList,Boolean isPrefix) {
        if(uploadChatList == null) {
            return;
        }
        Log.d("CChatActivity"," uploadChatList" +uploadChatList);

        // The duplicate check is a linear scan per item, so a merge costs batch size times list
        // size.
        for(CCChatListBean item :uploadChatList) {
            Boolean have = false;
            for(CCChatListBean inBean : chatList){
                if(inBean.getId() == item.getId()){
                    have = true;
                    break;
                }
            }
            if(!have){
                // Inserting each item at index 0 reverses the batch. A page received as [A newest,
                // B, C oldest] ends as [C, B, A] at the top, so older history stays above newer
                // rows.
                if(isPrefix){
                    chatList.add(0,item);
                } else {
                    chatList.add(item);
                }
            }
        }

        // Refreshing runs on the UI thread because merges are reached from HTTP callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.updateListView(chatList);
            }
        });
    }

    /**
     * Posts one message to CHAT_SEND_URL and records the outcome on the same bean that is already
     * shown. The list therefore only needs a redraw, not a re-merge.
     */
    private  void sendChatMessage(final CCChatListBean listBean) {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("id2", "" + listBean.getId2());// 当前好友ID
        params.put("cont", listBean.getMess());// 发送内容

        HttpUtils.POSTContext(this, params, ApiConfig.CHAT_SEND_URL, false, new HttpCallback() {

            @Override
            public void onError(Call call, Exception e,int id) {
                // A network error marks the message failed (101) and re-enables the send button
                // that the click handler disabled.
                listBean.setStatus(101);
                sendButton.setEnabled(true);
                sendButton.setText("发送");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.updateListView(chatList);
                        scrollToBottom();
                    }
                });
            }

            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                    try {
                        final JSONObject beanObject = JSON.parseObject(response);
                        // Only a message of "ok" (case-insensitive) counts as sent (102). Every
                        // other server message marks the bean 101 and toasts the server's info
                        // text.
                        if (beanObject.getString("message").equalsIgnoreCase("ok")) {
                            listBean.setStatus(102);
                        } else if (beanObject.getString("message").equalsIgnoreCase("E_FRIENDS_NOT_EXISTS")) {
                            listBean.setStatus(101);
                            Toast.makeText(CChatActivity.this,beanObject.getString("info"),Toast.LENGTH_SHORT).show();
                        } else {
                            listBean.setStatus(101);
                            Toast.makeText(CChatActivity.this,beanObject.getString("info"),Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        listBean.setStatus(101);
                        Toast.makeText(CChatActivity.this,"请求失败请重试(解析失敗)",Toast.LENGTH_LONG).show();
                    }
                } else {
                    listBean.setStatus(101);
                }
                // The button is restored on every response path, including a null response or a
                // parse failure, so the user can send again.
                sendButton.setEnabled(true);
                sendButton.setText("发送");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.updateListView(chatList);
                        scrollToBottom();
                    }
                });
            }
        });

    }

    /**
     * Loads history page pageNo, 60 messages at a time, for the refresh gesture. The refresh
     * spinner is stopped on both error and response.
     */
    private void loadMoreMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("id2", friendId);// 好友ID
        params.put("count", "60");
        params.put("pageno", String.valueOf(pageNo));

        HttpUtils.POSTContext(this, params, ApiConfig.CHAT_RECEIVE_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                refreshLayout.finishRefresh();
            }
            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                if (response != null) {
                    try {
                        final JSONObject beanObject = JSON.parseObject(response);
                        if (beanObject.getString("message").equalsIgnoreCase("ok")) {
                            final JSONObject downlist = beanObject.getJSONObject("ds");
                            if (downlist.getString("message").equalsIgnoreCase("ok")) {
                                List<CCChatListBean> uploadChatList = JSON.parseArray(downlist.getJSONArray("list").toJSONString(), CCChatListBean.class);
                                // Page 1 resets the list and starts polling. Because
                                // startInstanceTimer returns early once a timer exists, reloading
                                // page 1 never adds a second timer.
                                if(pageNo==1) {
                                    chatList.clear();
                                    startInstanceTimer();
                                    //第一次滑动自动滚动
                                    scrollToBottom();
                                }
                                mergeChatList(uploadChatList,true);
                                // The page counter advances only after a page that returned rows.
                                pageNo++;
                            }else if (downlist.getString("message").equalsIgnoreCase("W001")) {

                                Toast.makeText(CChatActivity.this,"留言暂无更多数据",Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CChatActivity.this,"请求失败请重试(解析失敗)",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    /**
     * Fetches the 4 newest messages on page 1 with status 0 and appends any the list does not yet
     * contain. Errors are ignored, since the timer retries two seconds later.
     */
    private void pollNewMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("id2", friendId);// 当前好友ID
        params.put("count", "4");// 每页大小
        params.put("pageno", "1");// 页码
        params.put("status", "0");
        HttpUtils.POSTContext(this, params, ApiConfig.CHAT_RECEIVE_URL, false, new HttpCallback() {

            @Override
            public void onError(Call call, Exception e,int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                    try {
                        final JSONObject beanObject = JSON.parseObject(response);
                        if (beanObject.getString("message").equals("ok")) {
                            final JSONObject downlist = beanObject.getJSONObject("ds");
                            if (downlist.getString("message").equals("ok")) {
                                List<CCChatListBean> uploadChatList = JSON.parseArray(downlist.getJSONArray("list").toJSONString(), CCChatListBean.class);
                                int sizeBefore = chatList.size();
                                // The batch comes newest first, as a page does; appended oldest
                                // first, it keeps the order the messages were sent in.
                                Collections.reverse(uploadChatList);
                                mergeChatList(uploadChatList,false);
                                // Scrolls only when the merge actually added rows, so idle polls
                                // do not keep pulling the user back to the bottom while they read
                                // history.
                                if (chatList.size() > sizeBefore) {
                                    scrollToBottom();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CChatActivity.this,"请求失败请重试(解析失敗)",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    /**
     * Selects the last row after a 300 ms delay, giving the list time to take in rows added just
     * before the call.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listView.setSelection(listView.getCount() - 1);
            }
        }, 300);

    }

    private MaterialRefreshLayout refreshLayout;
    private ListView listView;
    private ChatListAdapter adapter;
    private EditText inputEdit;
    private Button sendButton;
    /**
     * The single message list shared by every loader, the send path and the adapter. The adapter
     * is given this same instance.
     */
    private ArrayList<CCChatListBean> chatList = new ArrayList<>();

    /**
     * Next history page to request. It starts at 1 in onCreate and grows by one after each
     * successful page.
     */
    private int pageNo ;
    String friendId;
    String friendName;
    /**
     * Polling timer. It is null until the first page loads and is reset to null in onDestroy.
     */
    Timer timer;
    HeadView headView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        headView = (HeadView) findViewById(R.id.head_view);
        pageNo = 1;
        Bundle bundle = getIntent().getExtras();
        // Both extras are required, since bundle is read without a null check. friendID must also
        // be a numeric string because sending parses it with Integer.valueOf.
        friendId =  bundle.getString("friendID");
        friendName = bundle.getString("friendName");
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                // Reuses the incoming Intent, extras included, retargeted to the friend's profile
                // with the id added as userid.
                Intent intent = getIntent();
                intent.setClass(CChatActivity.this ,OtherUserDetailActivity.class);
                intent.putExtra("userid",friendId);
                startActivity(intent);
            }
        });

        sendButton = (Button) findViewById(R.id.chat_input_send);
        sendButton.setOnClickListener(sendClickListener);
        inputEdit = (EditText) findViewById(R.id.chat_input_bar);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit in the input box brings the newest messages into view.
                scrollToBottom();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        headView.setTitle(friendName);
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xF90FFFFF);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                loadMoreMessages();
            }
        });

        adapter = new ChatListAdapter(this,chatList);
        listView = (ListView) findViewById(R.id.main_list);
        listView.setAdapter(adapter);

        // Triggers the refresh listener once, so the first history load goes through the same
        // loadMoreMessages path as a manual pull.
        refreshLayout.autoRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the polling task so no further poll requests start after the activity
        // is gone.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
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

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Starts polling at most once. The TimerTask runs on the Timer's own thread and only posts
     * message 0 to handler, which makes the request from the handler's thread.
     */
    public void startInstanceTimer() {
        if(timer != null) {
            return ;
        }
        timer = new Timer();
        TimerTask task = new TimerTask(){
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        // The first poll fires after 1000 ms, then every 2000 ms until cancelled.
        timer.schedule(task, 1000,2000);
    }

    /**
     * Fields that hold the parts of the current time while the send handler builds a message
     * timestamp.
     */
    int year;
    int month;
    int day;
    int hour;
    int minute;
    int second;


    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @SuppressLint("InflateParams")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.chat_input_send:
                    String content = inputEdit.getText().toString();
                    // An empty input shows a toast and sends nothing.
                    if(content != null && content.length() != 0) {
                        Calendar c = Calendar.getInstance(Locale.CHINA);
                        year = c.get(Calendar.YEAR); //获取年份
                        month = c.get(Calendar.MONTH) + 1; //获取月份
                        day = c.get(Calendar.DATE);  //获取日
                        hour = c.get(Calendar.HOUR_OF_DAY); //获取时
                        minute = c.get(Calendar.MINUTE);//获取分
                        second = c.get(Calendar.SECOND);//获取秒
                        // The parts are joined without zero padding, so 9 h 5 min 3 s becomes
                        // "9:5:3".
                        String time = year+"-"+month+"-"+day +" "+hour+":"+minute+":"+second;//转换成文本形式

                        final CCChatListBean bean = new CCChatListBean();
                        bean.setFssj(time);
                        // Both ids must parse as integers, or Integer.valueOf throws before the
                        // message is added.
                        bean.setId1(Integer.valueOf(user.userId()));
                        bean.setId2(Integer.valueOf(friendId));
                        bean.setMess(content);
                        // Status 100 means still sending. The adapter shows it as pending until
                        // sendChatMessage sets 101 or 102.
                        bean.setStatus(100);

                        chatList.add(bean);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.updateListView(chatList);
                            }
                        });

                        // The button stays disabled until one of sendChatMessage's callbacks
                        // restores it, which allows only one send in flight.
                        sendButton.setEnabled(false);
                        sendButton.setText("发送中");
                        inputEdit.setText("");

                        sendChatMessage(bean);
                    } else {
                        Toast.makeText(CChatActivity.this,"请填写发送内容",Toast.LENGTH_LONG).show();
                    }
            }
        }
    };

    /**
     * Created as an activity field, so it binds to the looper of the thread that builds the
     * activity. What 0 is the only message it handles, and each one triggers a single poll.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                pollNewMessages();
            }
        }
    };
}
