/*
 * Shows a list of OrderListEntity appointment rows in one of two modes chosen by orderType:
 * "myorder" for the user's own appointments, or appointments others made with the user. getView
 * reuses rows through OrderViewHolder, and refreshData fills in type icon, price, name, date and
 * description and attaches click listeners. Clicks go through the holder's onClick to a detail
 * screen picked by entity type, the other user's profile, a phone call or a chat, all started
 * through the context. In "myorder" mode a long press asks for confirmation, then posts a delete
 * request and removes the row locally once the server reports success.
 */
package com.example.cchuangjiang.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.OrderListEntity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.business.BoatBusinessInfoActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.trade.TradeInfoActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import app.config.ApiConfig;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListAdapter extends BaseListAdapter {

    /**
     * "myorder" selects the user's own appointments, and refreshData treats any other value as
     * appointments made to the user. The name click sets a user id only for "myorder" and
     * "orderme".
     */
    private String orderType;
    private final Fragment fragment;

    /**
     * Provides the user id and token sent with delete requests, built from the application
     * context.
     */
    private User user;

    public OrderListAdapter(Context context, List list, Fragment fragment, String orderType) {
        super(context, list);
        this.fragment = fragment;
        this.orderType = orderType;
        this.user = new User(context.getApplicationContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        OrderViewHolder orderViewHolder;
        super.getView(position, convertView, parent);
        // Inflates only when there is no recycled view, and stores the holder as the view's tag so
        // reused rows skip the findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.order_listcell, parent, false);
            orderViewHolder = new OrderViewHolder(view);
            view.setTag(orderViewHolder);
        } else {
            view = convertView;
            orderViewHolder = (OrderViewHolder) view.getTag();
        }

        // The list must hold OrderListEntity objects, or this cast throws ClassCastException.
        OrderListEntity item = (OrderListEntity) getList().get(position);
        orderViewHolder.refreshData(item);

        return view;
    }

    /**
     * Shows the confirmation dialog and returns false at once, before the user answers. The
     * deletion itself runs only from the positive button.
     */
    public boolean order_del(OrderListEntity item) {

        new AlertDialog.Builder(context, R.style.custome_dialog)
                .setMessage("确认删除吗？")
                .setTitle("温馨提示")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteOrder(item);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();

        return false;
    }

    /**
     * Posts the user id, token and order id to the enquiry delete endpoint and handles the JSON
     * reply on callback.
     */
    private void deleteOrder(OrderListEntity item) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", user.userId());
        params.put("token", user.userToken());
        params.put("id", "" + item.getId());

        String url = ApiConfig.ENQUIRY_DELETE_URL;
        HttpUtils.POSTContext(context, params, url, false, new HttpCallback() {

            @Override
            public void onResponse(String json, int requestCode) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String result = jsonObject.getString("message");
                    // Success needs both message "OK" and result 1. Any other reply shows a "data
                    // does not exist" toast and keeps the row. Removing the same instance and then
                    // notifying redraws the list without it.
                    if (result.equals("OK") && jsonObject.getInt("result") == 1) {
                        Toast.makeText(CHTApplication.getAppContext(), "删除成功", Toast.LENGTH_LONG).show();
                        getList().remove(item);
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(CHTApplication.getAppContext(), "数据不存在", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the list stays unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call c, Exception e, int requestCode) {

            }
        });
    }

    /**
     * Holds one row's views and serves as the click listener for its name, call, chat and
     * left-layout views. refreshData replaces entity on every bind, so clicks act on the item
     * currently shown in that row.
     */
    class OrderViewHolder implements View.OnClickListener {

        private OrderListEntity entity;
        private TextView titleView;
        private TextView nameView;
        private TextView callView;
        private TextView chatView;
        private TextView descView;
        private TextView priceView;
        private TextView timeView;
        private TextView typeView;

        /**
         * Each holder loads its own icon copies from the context resources, and their bounds are
         * set at bind time.
         */
        private Drawable originIcon = context.getResources().getDrawable(R.drawable.new_me_origin_icon);
        private Drawable boatIcon = context.getResources().getDrawable(R.drawable.new_me_boat_icon);
        private Drawable businessIcon = context.getResources().getDrawable(R.drawable.new_me_business_icon);
        private Drawable tradeIcon = context.getResources().getDrawable(R.drawable.new_me_trade_icon);

        private LinearLayout leftLayout;

        public OrderViewHolder(View item) {
            typeView = (TextView) item.findViewById(R.id.order_type);
            titleView = (TextView) item.findViewById(R.id.order_ttl);    //标题
            nameView = (TextView) item.findViewById(R.id.order_uname);   //姓名
            priceView = (TextView) item.findViewById(R.id.order_price);  //价格
            descView = (TextView) item.findViewById(R.id.order_msg);
            callView = (TextView) item.findViewById(R.id.order_call);    //拨打
            chatView = (TextView) item.findViewById(R.id.order_chat);    //聊天
            timeView = (TextView) item.findViewById(R.id.order_time);  //时间
            leftLayout = (LinearLayout) item.findViewById(R.id.leftlayout); //左边layout，点击打开详情
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // An invalid row stops here for every clicked view, before the view id is checked.
            if ("无效".equalsIgnoreCase(entity.getStatus())) {
                Toast.makeText(CHTApplication.getAppContext(), "本条数据已无效", Toast.LENGTH_LONG).show();
                return;
            }

            int id = v.getId();
            if (id == R.id.leftlayout) {
                // The entity type picks the detail screen, which gets xxid as a string. A type
                // matching none of the four strings does nothing.
                if (entity.getEtype().equals("货源信息")) {
                    openGoodInfo(String.valueOf(entity.getXxid()));
                } else if (entity.getEtype().equals("船源信息")) {
                    openBoatInfo(String.valueOf(entity.getXxid()));
                } else if (entity.getEtype().equals("船舶交易")) {
                    openBoatBusinessInfo(String.valueOf(entity.getXxid()));
                } else if (entity.getEtype().equals("资源商贸")) {
                    openTradeInfo(String.valueOf(entity.getXxid()));

                }
            } else if (id == R.id.order_uname) {
                //打开预约人的用户信息
                intent.setClass(context, OtherUserDetailActivity.class);
                // "myorder" opens the other party (otherid) and "orderme" opens userid. Any other
                // orderType starts the screen with no userid extra.
                if (orderType.equals("myorder")) {   //我的预约
                    intent.putExtra("userid", String.valueOf(entity.getOtherid()));
                } else if (orderType.equals("orderme")) { //预约我的
                    intent.putExtra("userid", String.valueOf(entity.getUserid()));
                }
                context.startActivity(intent);
            } else if (id == R.id.order_call) {
                //打电话
                if (entity != null) {
                    // A valid number opens the host's call dialog, otherwise the charge dialog
                    // opens. Either way the context must be an AppBaseFragmentActivity, or nothing
                    // happens.
                    if (PhoneUtils.isValidPhoneNum(entity.getMobile())) {
                        if (context != null && context instanceof AppBaseFragmentActivity) {
                            ((AppBaseFragmentActivity) context).callDialog(entity.getMobile());
                        }
                    } else {
                        if (context != null && context instanceof AppBaseFragmentActivity) {
                            ((AppBaseFragmentActivity) context).openChargeDialog(context);
                        }
                    }
                }
            } else if (id == R.id.order_chat) {
                //聊天
                String otherId = "" + String.valueOf(entity.getOtherid());
                // An otherid of 0 falls back to userid. For example, otherid 0 with userid 57
                // opens a chat with "57".
                if (entity.getOtherid() == 0) {
                    otherId = "" + String.valueOf(entity.getUserid());
                }

                if (context != null && context instanceof AppBaseFragmentActivity) {
                    ((AppBaseFragmentActivity) context).startAcitivityWithChat(otherId, entity.getName());
                }
            }
        }

        public void refreshData(OrderListEntity item) {
            entity = item;
            if (item != null) {
                typeView.setText(item.getEtype());
                if (item.getEtype().equals("货源信息")) {
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // first to a 14dp square converted to pixels.
                    originIcon.setBounds(0, 0, DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(14.0F));
                    typeView.setCompoundDrawables(originIcon, null, null, null);
                    // Cargo and boat entries show a price per ton, while ship trading and resource
                    // trade entries show a plain yuan amount.
                    priceView.setText("价格：" + String.valueOf(item.getPrice()) + " 元/吨");
                } else if (item.getEtype().equals("船源信息")) {
                    boatIcon.setBounds(0, 0, DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(14.0F));
                    typeView.setCompoundDrawables(boatIcon, null, null, null);
                    priceView.setText("价格：" + String.valueOf(item.getPrice()) + " 元/吨");
                } else if (item.getEtype().equals("船舶交易")) {
                    businessIcon.setBounds(0, 0, DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(14.0F));
                    typeView.setCompoundDrawables(businessIcon, null, null, null);
                    priceView.setText("价格：" + String.valueOf(item.getPrice()) + " 元");
                } else if (item.getEtype().equals("资源商贸")) {
                    tradeIcon.setBounds(0, 0, DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(14.0F));
                    typeView.setCompoundDrawables(tradeIcon, null, null, null);
                    priceView.setText("价格：" + String.valueOf(item.getPrice()) + " 元");
                }
                if (orderType.equals("myorder")) { //我的预约
                    nameView.setText("姓名：" + item.getName());
                    // Keeps only the text before the first space, so "abc 10:30" shows "abc". A
                    // value with no space is shown whole.
                    timeView.setText("预约时间：" + ((item.getEtime().contains(" ")) ? item.getEtime().substring(0, item.getEtime().indexOf(" ")) : item.getEtime()));
                    descView.setText(item.getDescrip());
                    // Long-press delete is attached only in "myorder" mode.
                    leftLayout.setOnLongClickListener(new OrderDeleteLongClickListener(item));
                    // An invalid own appointment gets a red "deleted, appointment invalid" title,
                    // and this branch attaches no click listeners.
                    if ("无效".equals(item.getStatus())) {
                        titleView.setText("标题：" + item.getEtype() + "已删除，本预约无效");
                        titleView.setTextColor(context.getResources().getColor(R.color.theme_red));
                    } else {
                        titleView.setText("标题：" + item.getTitle());
                        titleView.setTextColor(context.getResources().getColor(R.color.theme_blue));
                        nameView.setOnClickListener(this);
                        callView.setOnClickListener(this);
                        chatView.setOnClickListener(this);
                        leftLayout.setOnClickListener(this);
                    }
                } else {  //预约我的（其它人找我）
                    // In this mode every row gets click listeners whatever its status, and
                    // onClick's invalid check blocks the action instead.
                    titleView.setText("标题：" + item.getTitle());
                    nameView.setText("姓名：" + item.getName());
                    timeView.setText("预约时间：" + ((item.getEtime().contains(" ")) ? item.getEtime().substring(0, item.getEtime().indexOf(" ")) : item.getEtime()));
                    descView.setText(item.getDescrip());

                    nameView.setOnClickListener(this);
                    callView.setOnClickListener(this);
                    chatView.setOnClickListener(this);
                    leftLayout.setOnClickListener(this);
                }
            }

        }
    }

    /**
     * Each open method starts its detail screen with the id under its own extra key: hwid, kcid,
     * infoid or trade_id.
     */
    private void openGoodInfo(String goodid) {
        Intent intent = new Intent();
        intent.setClass(context, GoodInfoActivity.class);
        intent.putExtra("hwid", goodid);
        context.startActivity(intent);
    }

    private void openBoatInfo(String boatId) {
        Intent intent = new Intent();
        intent.setClass(context, BoatInfoActivity.class);
        intent.putExtra("kcid", boatId);
        context.startActivity(intent);
    }

    private void openBoatBusinessInfo(String boatBusinessId) {
        Intent intent = new Intent();
        intent.setClass(context, BoatBusinessInfoActivity.class);
        intent.putExtra("infoid", boatBusinessId);
        context.startActivity(intent);
    }

    private void openTradeInfo(String tradeId) {
        Intent intent = new Intent();
        intent.setClass(context, TradeInfoActivity.class);
        intent.putExtra("trade_id", tradeId);
        context.startActivity(intent);
    }

    private class OrderDeleteLongClickListener implements View.OnLongClickListener {
        /**
         * Holds the item bound when the listener was created, so the delete targets that row's
         * entity.
         */
        private final OrderListEntity entity;

        public OrderDeleteLongClickListener(OrderListEntity item) {
            entity = item;
        }

        @Override
        public boolean onLongClick(View v) {
            order_del(entity);
            // Returning true consumes the long press, so the layout's click handler does not also
            // fire.
            return true;
        }
    }
}
