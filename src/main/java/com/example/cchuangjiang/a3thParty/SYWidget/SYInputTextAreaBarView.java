/*
 * A titled multi-line text row built on a plain EditText and set up from the syinputbar
 * attributes. getTextValue returns the raw text while checkRequired judges the trimmed text, so a
 * value of only spaces reads back unchanged but fails a required check.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cchuangjiang.R;

public class SYInputTextAreaBarView extends SYInputBarView {

    /**
     * Untrimmed text, unlike what checkRequired looks at.
     */
    public String getTextValue() {
        return inputView.getText().toString();
    }

    private View container;
    private TextView titleView;

    private TextView requireView;

    private EditText inputView;

    private Boolean required;

    public SYInputTextAreaBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_inputareabarview, this, true);

        this.container = this.findViewById(R.id.syinputviewbarview);
        this.titleView = (TextView) this.findViewById(R.id.sy_input_view_title);

        this.requireView = (TextView) this.findViewById(R.id.sy_input_view_require);

        this.inputView = (EditText) this.findViewById(R.id.sy_input_view_input_one);

        // The background defaults to light gray, the hint changes only when the attribute is
        // given, and required defaults to true, which shows the marker.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if (a != null) {
            this.container.setBackgroundColor(a.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.LTGRAY));
            this.titleView.setText(a.getString(R.styleable.syinputbar_syinputviewtitletext));
            String value = a.getString(R.styleable.syinputbar_syinputviewinputtextholder);
            if(value != null) {
                this.inputView.setHint(value);
            }
            required = a.getBoolean(R.styleable.syinputbar_syinputviewrequire, true);
            if(required){
                requireView.setVisibility(VISIBLE);
            }else {
                requireView.setVisibility(INVISIBLE);
            }
        }
        a.recycle();
    }

    @Override
    public boolean checkRequired(boolean datail, Activity activity) {
        boolean pass = true;
        // Text of only spaces is treated as empty; the shake and the toast appear only when datail
        // is true.
        if(required) {
            String values = inputView.getText().toString().trim();
            pass = values != null
                    && values.length() != 0;
            if (!pass) {
                if (datail) {
                    inputView.setAnimation(shakeAnimation(5));
                    Toast.makeText(activity, "请输入" + titleView.getText().toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        return pass;
    }

    public void setEditInputType(Activity activity, String editText ) {
    }

    /**
     * Uses plain setText, so a null value shows an empty field.
     */
    public void setTextValue(String value){
        if(inputView != null){
            inputView.setText(value);
        }
    }


}
