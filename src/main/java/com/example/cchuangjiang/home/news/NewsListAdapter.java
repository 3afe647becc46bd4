/*
 * Turns a list of NewsEntity items into rows showing title, content and a trimmed publish time. It
 * reuses recycled rows through a view holder stored as the row's tag.
 */
package com.example.cchuangjiang.home.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.news.entity.NewsEntity;

import java.util.List;

public class NewsListAdapter extends BaseListAdapter {

    public NewsListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View view;
        NewsItemViewHolder viewHolder;
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.new_homelistcell, parent, false);
            viewHolder = new NewsItemViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // Rows get their tag only when this method inflates them, so a recycled row here
            // already carries a NewsItemViewHolder.
            viewHolder = (NewsItemViewHolder) view.getTag();
        }


        // Each list item must be a NewsEntity, otherwise this cast throws.
        viewHolder.refreshViewData((NewsEntity) list.get(position));
        return view;
    }


    class NewsItemViewHolder {
        private NewsEntity entity;
        private TextView titleView;
        private TextView contentView;
        private TextView timeView;

        public NewsItemViewHolder(View view) {
            titleView = view.findViewById(R.id.news_title);
            contentView = view.findViewById(R.id.news_content);
            timeView = view.findViewById(R.id.news_time);
        }

        public void refreshViewData(NewsEntity entity) {
            this.entity = entity;
            // A null entity returns before any setText, so a recycled row keeps the texts from its
            // previous item.
            if (entity == null) {
                return;
            }
            titleView.setText(entity.getBt());
            contentView.setText(this.entity.getContent());
            String fbsj = this.entity.getFbsj();
            // Only the first 10 characters are kept, so a value in the form yyyy-MM-dd HH:mm:ss
            // becomes yyyy-MM-dd. Values of 10 characters or fewer are shown as they are.
            if (fbsj != null && fbsj.length() > 10) {
                fbsj = fbsj.substring(0, 10);
            }
            timeView.setText(fbsj);
        }

    }
}
