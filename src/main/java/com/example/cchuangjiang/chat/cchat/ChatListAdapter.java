/*
 * Turns the chat message list into ListView rows, using a send layout for messages whose sender id
 * (id1) matches the logged-in user and a receive layout for all others. Both row types share
 * MessageViewHolder, which fills in the avatar, text, time and a send-status label.
 */
package com.example.cchuangjiang.chat.cchat;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.List;

public class ChatListAdapter  extends BaseAdapter {
    private List<CCChatListBean> items;
    private AppBaseFragmentActivity activity;

    public ChatListAdapter(AppBaseFragmentActivity activity, List<CCChatListBean> items)
    {   this.activity = activity;
        this.items = items;

    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position){

        return position;
    }

    @Override
    public int getItemViewType(int position) {

        CCChatListBean outerBean = (CCChatListBean) getItem(position);
        // Compares as strings after trimming the user id. A user id of " 42" and an id1 of 42 both
        // give "42", so the row is type 1 (sent). A missing user makes every row type 0.
        if(outerBean != null && activity.user!=null && activity.user.userId().trim().equalsIgnoreCase(""+outerBean.getId1())){
            return 1;
        }
        return 0;

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ReceiveViewHolder receiveViewHolder = null;
        SendViewHolder sendViewHolder = null;
        // A new view is inflated for its type and tagged with its holder. A recycled view is
        // reused with the holder stored in its tag.
        if(null == convertView) {
            //1此处固定为发送
            if(viewType == 1) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.chat_activity_list_send_cell, null);
                sendViewHolder = new SendViewHolder(activity,convertView);
                convertView.setTag(sendViewHolder);
            } else {
                //0此处固定为接收
                convertView = LayoutInflater.from(activity).inflate(R.layout.chat_activity_list_recv_cell, null);
                receiveViewHolder = new ReceiveViewHolder(activity,convertView);
                convertView.setTag(receiveViewHolder);
            }

        } else {
            // The cast relies on the ListView handing back only convertViews of the same view
            // type.
            if(viewType ==1) {
                sendViewHolder = (SendViewHolder)convertView.getTag();
            }else{
                receiveViewHolder = (ReceiveViewHolder)convertView.getTag();
            }
        }
        Log.d(" CChatListAdapter "," type "+ viewType);

        // An out-of-range position or a null bean returns the view without filling in its data.
        if(position < items.size()){
            CCChatListBean bean = items.get(position);
            if(bean==null){
                return convertView;
            }
            if(receiveViewHolder != null) {
                receiveViewHolder.refreshViewData(bean);
            } else if(sendViewHolder != null) {
                sendViewHolder.refreshViewData(bean);
            }
        }

        return convertView;
    }

    /**
     * Swaps the backing list and redraws. CChatActivity always passes its own chatList, the same
     * instance the adapter already holds.
     */
    public void updateListView(List<CCChatListBean> tempItems)
    {
        this.items = tempItems;
        this.notifyDataSetChanged();
    }
    final class ReceiveViewHolder extends MessageViewHolder{

        public ReceiveViewHolder(AppBaseFragmentActivity activity, View convertView) {
            super(activity, convertView);
        }
    }

    final class SendViewHolder extends MessageViewHolder{

        public SendViewHolder(AppBaseFragmentActivity activity, View convertView) {
            super(activity, convertView);
        }
    }
     class MessageViewHolder {
        private final AppBaseFragmentActivity activity;
        private ImageView avatarView;
        private TextView  contentView;
        private TextView  timeView;
        private TextView  stateView;
        public MessageViewHolder(AppBaseFragmentActivity activity, View convertView) {
            this.activity = activity;
            this.avatarView = (ImageView) convertView.findViewById(R.id.chat_avater);
            this.contentView = (TextView) convertView.findViewById(R.id.chat_content);
            this.timeView = (TextView) convertView.findViewById(R.id.chat_time);
            this.stateView = (TextView) convertView.findViewById(R.id.chat_state);
        }
        /**
         * Loads the sender's avatar by id1 at 39 dp, cropped to a circle, with the same drawable
         * used as placeholder and on error.
         */
        public void refreshViewData(CCChatListBean bean){
            Glide.with(activity)
                    .load(User.headerUrlById(""+bean.getId1())).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(DisplayUtils.dp2px(39.0F), DisplayUtils.dp2px(39.0F))
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .error(R.drawable.touxiang)
                    .transform(new GlideCircleTransform(activity))
                    .into(avatarView);
            contentView.setText(bean.getMess());

            timeView.setText(bean.getFssj());
            // findViewById returns null when the inflated layout has no chat_state view, so the
            // label is only set on layouts that include it.
            if(stateView != null ) {

                // Status 100 shows as sending and 101 as failed. 102, 0 and 1 all show as sent.
                if(bean.getStatus() == 100) {
                    stateView.setText("发送中");
                } else if(bean.getStatus() == 101 ) {
                    stateView.setText("发送失败");
                } else if(bean.getStatus() == 102 || bean.getStatus() == 0 || bean.getStatus() == 1 ) {
                    stateView.setText("发送成功");
                }
            }

        }
    }


}
