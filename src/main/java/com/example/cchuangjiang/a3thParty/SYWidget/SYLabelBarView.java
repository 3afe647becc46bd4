/*
 * Shows a read-only titled bar with a content text and two optional tags. The title and content
 * come from the sylabelbar attributes and can be changed later through the setters.
 * addTextListener restyles the content as a clickable button.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class SYLabelBarView extends RelativeLayout {

    private TextView titleView;
    private TextView contentView;
    private TextView tagOneView;
    private TextView tagTwoView;
    public SYLabelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_labelbarview,this,true);
        titleView = (TextView) findViewById(R.id.sy_label_bar_view_title);
        contentView = (TextView) findViewById(R.id.sy_label_bar_view_txt);
        tagOneView = (TextView) findViewById(R.id.sy_label_bar_view_tag_one);
        tagTwoView = (TextView) findViewById(R.id.sy_label_bar_view_tag_two);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sylabelbar);
        if(ta != null)
        {
            String title = ta.getString(R.styleable.sylabelbar_sylabelviewtitletext);
            // Without a title attribute, the title from the layout stays as it is.
            if(title != null){
                titleView.setText(title);
            }
            String content = ta.getString(R.styleable.sylabelbar_sylabelviewcontenttext);
            // The content is set even when its attribute is missing. A null value makes the
            // TextView show empty text, which replaces any layout text.
            if(contentView != null){
                contentView.setText(content);
            }
            ta.recycle();
        }

    }

    /**
     * Returns an empty string, never null, when the content view is missing.
     */
    public String getTextValue()
    {
        if(contentView != null)
        {
            return contentView.getText().toString();
        }
        return "";
    }

    public void setTextValue(String strText)
    {
        if(contentView != null)
        {
            contentView.setText(strText);
        }
    }

    public void setTextValue(SpannableString strText)
    {
        if(contentView != null)
        {
            contentView.setText(strText);
        }
    }
    /*
     内容文字可点击，并显示为按钮样式
     */
    public void addTextListener(OnClickListener onClickListener){
        if(contentView != null)
        {
            contentView.setOnClickListener(onClickListener);
            contentView.setTextColor(Color.WHITE);
            contentView.setBackground(getResources().getDrawable(R.drawable.selector_button_corner_blue,null));
        }
    }
    /**
     * Sets the text and shows the tag. No shown method hides it again, so an empty string leaves a
     * visible tag with no text.
     */
    public void setTagOne(String tag){
        if(tagOneView != null)
        {
            tagOneView.setText(tag);
            tagOneView.setVisibility(View.VISIBLE);
        }
    }
    public void setTagTwo(String tag){
        if(tagTwoView != null)
        {
            tagTwoView.setText(tag);
            tagTwoView.setVisibility(View.VISIBLE);
        }
    }
}
