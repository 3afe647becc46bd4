/*
 * Shows a titled horizontal strip of photos. The public items list is given to the adapter at
 * construction, and setList refills that same list in place before notifying the adapter. A tap
 * opens PhotoBrowserActivity with the item's url. A long press passes the item to the listener set
 * through setOnItemLongClickListener, if one is set.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class SYLabelImageBarView extends RelativeLayout {

    private TextView titleView;

    private RecyclerView recyclerView;
    /**
     * The same list instance the adapter was built with. Change it through setList so the adapter
     * is notified.
     */
    public List<PhotoItem> items;
    private LabelImageAdapter adapter;

    private ItemClickListener itemLongClickListener;

    public SYLabelImageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_label_image_barview,this,true);
        titleView = (TextView) findViewById(R.id.sy_label_bar_view_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sylabelbar);
        if(ta != null)
        {
            String title = ta.getString(R.styleable.sylabelbar_sylabelviewtitletext);
            if(title != null){
                titleView.setText(title);
            }else{
                // A missing title attribute removes the title row from the layout.
                titleView.setVisibility(GONE);
            }
            ta.recycle();
        }

        // reverseLayout is true, so the first item sits at the end edge (the right in
        // left-to-right layouts) and later items extend toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,true);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new LabelImageAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PhotoItem item = (PhotoItem) adapter.getData().get(position);
                PhotoBrowserActivity.go(context,item.url);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(itemLongClickListener != null){
                    PhotoItem item = (PhotoItem) adapter.getData().get(position);
                    itemLongClickListener.onItemClick(item);
                }
                // Returning true consumes the long press, so the tap action does not also run,
                // even when no listener is set.
                return true;
            }
        });
    }

    /**
     * The argument must not be null. The clear runs first, so addAll(null) would throw after the
     * strip was already emptied.
     */
    public void setList(List<PhotoItem> items){
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(ItemClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Called for long presses only; taps always open the photo browser.
     */
    public interface ItemClickListener{
        void onItemClick(PhotoItem photoItem);
    }

    public static class PhotoItem{
        public String url;
    }
}
