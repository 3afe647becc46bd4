/*
 * Binds conversation entries to rows of a ListView. getView reuses a recycled row by reading its
 * ConvViewHolder from the view tag, or inflates friend_conv_list_item and stores a new holder
 * there. The holder then fills in the avatar, name, last message and unread count. updateListView
 * swaps the backing list and redraws.
 */
package com.example.cchuangjiang.chat.conv;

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
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.List;

/**
 * 会话列表适配器
 */
public class FriendConvAdapter extends BaseAdapter {
    /**
     * This keeps the caller's list itself, so changes the caller makes to it appear on the next
     * redraw.
     */
    private List<FriendCircleBean> items;
    private AppBaseFragment host;

    final class ConvViewHolder {
        private final Fragment host;
        private ImageView avatarView;
        private TextView nameView;
        private TextView typeView;
        private TextView noticeView;
        private View bottomFillView;

        public ConvViewHolder(final Fragment host, View view) {
            this.host = host;
            avatarView = (ImageView) view.findViewById(R.id.chat_avater);
            nameView = (TextView) view.findViewById(R.id.friend_name);
            typeView = (TextView) view.findViewById(R.id.friend_type);
            noticeView = (TextView) view.findViewById(R.id.friend_notice);
            bottomFillView = view.findViewById(R.id.bottom_fill_block);
        }
        /**
         * Glide's disk and memory caches are both off, so every bind fetches the avatar again. The
         * image is scaled to a 39 dp square, center-cropped and made round, and touxiang shows
         * while it loads and on failure.
         */
        public void refreshViewData(final FriendCircleBean bean) {
            String tempUrl = bean.getUserimg();
            Glide.with(host.getActivity()).load(tempUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(39), DisplayUtils.dp2px(39)).centerCrop().
                    placeholder(R.drawable.touxiang).error(R.drawable.touxiang).transform(new GlideCircleTransform(host.getActivity())).into(avatarView);
            nameView.setText(bean.getName());
            typeView.setText(bean.getLastmsg());
            noticeView.setText(bean.getUncount() + "");
            // The badge is visible only above zero. INVISIBLE keeps its space in the row. For
            // example, 3 shows "3" and 0 hides the badge.
            if (bean.getUncount() > 0) {
                noticeView.setVisibility(View.VISIBLE);
            } else {
                noticeView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public FriendConvAdapter(AppBaseFragment host,List<FriendCircleBean> items){
        this.host =  host;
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
    public View getView(int position, View view, ViewGroup parent) {

        ConvViewHolder h;
        final FriendCircleBean bean = (FriendCircleBean)items.get(position);

        // A recycled view must carry the holder set here, because the else branch casts its tag
        // without checking.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(host.getActivity());
            view = inflater.inflate(R.layout.friend_conv_list_item, null);

            h = new ConvViewHolder(host,view);

            view.setTag(h);

        } else {

            h = (ConvViewHolder) view.getTag();
        }

        // Only the last row keeps the fill block's space, as extra room at the end of the list.
        // With 5 items, only position 4 gets it.
        if(position == items.size() - 1) {
            h.bottomFillView.setVisibility(View.INVISIBLE);
        } else {
            h.bottomFillView.setVisibility(View.GONE);
        }

        h.refreshViewData(bean);

        return view;
    }

    /**
     * The fragment calls this to switch between its full list and its search results.
     */
    public void updateListView(List<FriendCircleBean> list){
        this.items = list;
        notifyDataSetChanged();
    }

}
