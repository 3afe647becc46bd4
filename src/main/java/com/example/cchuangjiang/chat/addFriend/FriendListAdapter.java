/*
 * Binds a list of FriendCircleBean records to rows, each row inflated once and then reused through
 * a FriendViewHolder kept in its tag. getView picks a holder, sets the bottom spacer by position
 * and calls refreshViewData, which loads a round avatar by user ID, fills name and type and sets
 * the chat label from the friend flag. The owning AppBaseFragment supplies the inflater and Glide
 * context and the dialogs opened from a row. updateListView swaps in a new list and redraws.
 */
package com.example.cchuangjiang.chat.addFriend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.List;

import com.example.cchuangjiang.utils.PhoneUtils;

/**
 * 朋友列表的适配器
 */
public class FriendListAdapter extends BaseAdapter {
    private AppBaseFragment activity;
    private List<FriendCircleBean> friends;


    public FriendListAdapter(AppBaseFragment context, List<FriendCircleBean> objects) {

        activity = context;
        friends = objects;

    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendCircleBean bean = friends.get(position);
        FriendViewHolder holder = null;
        // No recycled row means a new row and holder, with the holder cached in the tag; otherwise
        // the cached holder is reused, so every field below must be reset for the new item.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.getActivity())
                    .inflate(R.layout.friend_add_list_item, null);
            holder = new FriendViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        // INVISIBLE keeps the spacer's space and GONE removes it, so only the last row gets bottom
        // padding; with 5 friends only position 4 keeps it. Both branches are needed because rows
        // are recycled.
        if (position == friends.size() - 1) {
            holder.bottomFillView.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomFillView.setVisibility(View.GONE);
        }
        holder.refreshViewData(bean);

        return convertView;
    }

    public void updateListView(List<FriendCircleBean> objects) {
        friends = objects;
        notifyDataSetChanged();
    }

    final class FriendViewHolder {

        private ImageView avatarView;
        private TextView nameView;
        private TextView typeView;
        private TextView mobileView;
        private TextView chatView;
        private View bottomFillView;
        /**
         * Typed as Fragment but cast to AppBaseFragment on click; the adapter always passes its
         * AppBaseFragment, so the cast holds.
         */
        private final Fragment fragment;

        public FriendViewHolder(final Fragment fragment, View view) {
            this.fragment = fragment;
            avatarView = (ImageView) view.findViewById(R.id.chat_avater);
            nameView = (TextView) view.findViewById(R.id.friend_name);
            typeView = (TextView) view.findViewById(R.id.friend_type);
            mobileView = (TextView) view.findViewById(R.id.mobile);
            mobileView.setVisibility(View.GONE);
            chatView = (TextView) view.findViewById(R.id.liaotian);
            bottomFillView = view.findViewById(R.id.bottom_fill_block);
        }

        public void refreshViewData(final FriendCircleBean friend) {
            // Skipping both caches makes each bind fetch the avatar again; it is cropped to 39 dp
            // square, drawn round, and falls back to the default drawable while loading or on
            // error.
            Glide.with(fragment.getActivity())
                    .load(User.headerUrlById(friend.getUserID()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(39.0F),
                            DisplayUtils.dp2px(39.0F)).centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .error(R.drawable.touxiang).transform(new GlideCircleTransform(fragment.getActivity())).into(avatarView);

            nameView.setText(friend.getName());
            typeView.setText(friend.getLx());
            mobileView.setText(friend.getMobile());
            mobileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A number passing the phone check opens the call dialog; anything else opens
                    // the VIP dialog.
                    if (PhoneUtils.isValidPhoneNum(friend.getMobile())) {
                        ((AppBaseFragment) fragment).callDialog(friend.getMobile());
                    } else {
                        ((AppBaseFragment) fragment).openVipDialog();
                    }
                }
            });
            // Only 0 shows the disabled add hint; any other value shows the enabled already-friend
            // label.
            if (friend.getIsfriend() == 0) {
                chatView.setText("长按添加");
                chatView.setEnabled(false);
            } else {
                chatView.setText("已是好友");
                chatView.setEnabled(true);
            }
        }
    }
}
