/*
 * Shows an optional title above a content text. The title is hidden when its attribute is missing
 * or empty, and the content is filled through setters that take either a plain String or a Spanned
 * value.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class SYLabelRemarkBarView extends RelativeLayout {

    private TextView titleView;
    private TextView contentView;
    public SYLabelRemarkBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_label_remark_barview,this,true);
        titleView = (TextView) findViewById(R.id.sy_label_remakr_bar_view_title);
        contentView = (TextView) findViewById(R.id.sy_label_remakr_bar_view_txt);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sylabelrmarkbar);
        if(ta != null)
        {
            String title = ta.getString(R.styleable.sylabelrmarkbar_sylabelremarkviewtitletext);
            // A null or empty title sets GONE, so the title takes no space. Otherwise the title is
            // set and made visible.
            if(title == null || "".equalsIgnoreCase(title) ){
                titleView.setVisibility(GONE);
            }else{
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);

            }
            ta.recycle();



        }

    }

    public void setTextValue(String strText)
    {
        if(contentView != null)
        {
            contentView.setText(strText);
        }
    }

    /**
     * This overload keeps any spans in the text, which the String overload cannot carry.
     */
    public void setTextValue(Spanned strText)
    {
        if(contentView != null)
        {
            contentView.setText(strText);
        }
    }


}
