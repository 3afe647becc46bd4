/*
 * Shows a single text with no title. It starts from the sylabelbar content attribute and is
 * changed through String or SpannableString setters. addTextListener makes it a clickable button
 * with white text on the blue rounded selector background.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class SYLabelView extends RelativeLayout {

    private TextView contentView;
    public SYLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_labelview,this,true);


        contentView = (TextView) findViewById(R.id.sy_label_bar_view_txt);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sylabelbar);
        if(ta != null)
        {

            String content = ta.getString(R.styleable.sylabelbar_sylabelviewcontenttext);
            if(contentView != null){
                // The attribute is applied even when it is absent. Null gives empty text, which
                // replaces any text from the layout.
                contentView.setText(content);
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

    public void setTextValue(SpannableString strText)
    {
        if(contentView != null)
        {
            contentView.setText(strText);
        }
    }
    /**
     * The button styling stays after this call; no shown method restores the original colours.
     */
    public void addTextListener(OnClickListener onClickListener){
        if(contentView != null)
        {
            contentView.setOnClickListener(onClickListener);
            contentView.setTextColor(Color.WHITE);
            contentView.setBackground(getResources().getDrawable(R.drawable.selector_button_corner_blue,null));
        }
    }
}
