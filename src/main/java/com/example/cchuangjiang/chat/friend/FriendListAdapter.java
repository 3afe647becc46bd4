/*
 * Binds contact entries to ListView rows grouped under letter headers. It implements
 * SectionIndexer by using the first character of each entry's sort letters as its section number.
 * getView recycles rows through a FriendViewHolder kept in the view tag and shows the catalog
 * header only on the first row of each section. The holder fills in the avatar, name, tag, type
 * and phone. Phone taps open the host fragment's dialogs, and the chat button opens CChatActivity.
 */
package com.example.cchuangjiang.chat.friend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.List;

import com.example.cchuangjiang.utils.PhoneUtils;

/**
 * 联系人列表适配器
 */

public class FriendListAdapter extends BaseAdapter implements SectionIndexer {
    private List<FriendCircleBean> items;

    private AppBaseFragment host;


    /**
     * This takes the first character of the trimmed string, upper-cased, and returns it if it is A
     * to Z, otherwise "#". For example, " li" gives "L" and "3x" gives "#". The string must
     * contain a non-blank character, because substring(0, 1) throws on an empty trimmed string.
     */
    private String toSectionLetter(String str) {
        String sectionChar = str.trim().substring(0, 1).toUpperCase();

        // 正则表达式，判断首字母是否是英文字母
        if (sectionChar.matches("[A-Z]")) {
            return sectionChar;
        } else {
            return "#";
        }
    }

    /**
     * 联系人列表项视图容器
     */
    final class FriendViewHolder {

        private final Fragment host;

        /**
         * 联系人首字母标签
         */
        private TextView catalogView;
        /**
         * 联系人头像
         */
        private ImageView avatarView;
        /**
         * 联系人名字
         */
        private TextView nameView;
        /**
         * 添加人标签
         */
        private TextView nameTagView;
        /**
         * 联系人类型
         */
        private TextView typeView;
        /**
         * 联系人电话（显示具体号码）
         */
        private TextView mobileView;
        /**
         * 发起聊天
         */
        private TextView chatButton;
        /**
         * 聊天区域
         */
        private View chatView;
        /**
         * 消息提示
         */
        private TextView noticeView;
        /**
         * 列表底部补充空间
         */
        private View bottomFillView;

        public FriendViewHolder(final Fragment host, View view) {
            this.host = host;
            catalogView = (TextView) view.findViewById(R.id.catalog);
            avatarView = (ImageView) view.findViewById(R.id.chat_avater);
            nameView = (TextView) view.findViewById(R.id.friend_name);
            nameTagView = (TextView) view.findViewById(R.id.friend_name_tag);
            typeView = (TextView) view.findViewById(R.id.friend_type);
            mobileView = (TextView) view.findViewById(R.id.mobile);
            chatButton = (TextView) view.findViewById(R.id.liaotian);
            chatView = (LinearLayout) view.findViewById(R.id.friend_chat_view);
            noticeView = (TextView) view.findViewById(R.id.friend_notice);
            bottomFillView = view.findViewById(R.id.bottom_fill_block);
        }

        public void refreshViewData(final FriendCircleBean bean) {
            // The avatar URL comes from the entry's user ID. Both Glide caches are off, so every
            // bind reloads the image at a 39 dp square, cropped round.
            Glide.with(host.getActivity())
                    .load(User.headerUrlById(bean.getUserID()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(39), DisplayUtils.dp2px(39))
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .transform(new GlideCircleTransform(host.getActivity())) //圆形图片
                    .into(avatarView);
            nameView.setText(bean.getXm());
            // Both branches set visibility because rows are recycled. Without the GONE branch, a
            // reused row could keep the previous contact's tag.
            if (bean.getWhoadded() != null && bean.getWhoadded().length() > 0) {
                nameTagView.setVisibility(View.VISIBLE);
                nameTagView.setText(bean.getWhoadded());
            } else {
                nameTagView.setVisibility(View.GONE);
            }
            typeView.setText(bean.getLx());
            mobileView.setText(bean.getMobile());
            // A new listener is set on every bind so it captures this row's bean. A number that
            // PhoneUtils accepts opens the host's call dialog, and anything else opens its VIP
            // dialog. The casts require the host to be an AppBaseFragment.
            mobileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PhoneUtils.isValidPhoneNum(bean.getMobile())) {
                        ((AppBaseFragment) host).callDialog(bean.getMobile());
                    }else{
                        ((AppBaseFragment) host).openVipDialog();
                    }
                }
            });

            chatView.setVisibility(View.GONE);
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setClass(host.getActivity(), CChatActivity.class);

                    // The chat is keyed on getFid, passed as a string under friendID along with
                    // the display name.
                    intent.putExtra("friendID", "" + bean.getFid());
                    intent.putExtra("friendName", bean.getXm());

                    host.getActivity().startActivity(intent);
                }
            });
        }
    }

    public FriendListAdapter(AppBaseFragment host, List<FriendCircleBean> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // This is a linear scan for the first entry whose upper-cased first sort letter equals the
        // section code, returning -1 when none does. getView calls it for every row, so each bind
        // costs a pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // This returns the character code of the first sort letter, so 'B' gives 66. Sort letters
        // must not be empty.
        return items.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        FriendViewHolder h;
        final FriendCircleBean bean = (FriendCircleBean) items.get(position);

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(host.getActivity());
            view = inflater.inflate(R.layout.friend_list_item, null);

            h = new FriendViewHolder(host, view);

            view.setTag(h);

        } else {

            h = (FriendViewHolder) view.getTag();
        }

        int section = getSectionForPosition(position);
        // With sort letters A, A, B, rows 0 and 2 show the header and row 1 hides it. Equal
        // letters that are not adjacent get a header only on their first occurrence.
        if (position == getPositionForSection(section)) {
            h.catalogView.setVisibility(View.VISIBLE);
            h.catalogView.setText(bean.getSortLetters());
        } else {
            h.catalogView.setVisibility(View.GONE);
        }
        // Only the last row keeps the fill block's space, as extra room at the end of the list.
        if (position == items.size() - 1) {
            h.bottomFillView.setVisibility(View.INVISIBLE);
        } else {
            h.bottomFillView.setVisibility(View.GONE);
        }
        h.refreshViewData(bean);

        return view;
    }

    /**
     * This removes the item only when the position is below the size, and it does not redraw, so
     * callers must call notifyDataSetChanged afterwards.
     */
    public void removeItem(int position) {
        if (items != null && items.size() > position) {
            items.remove(position);
        }
    }

    public void updateListView(List<FriendCircleBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
