/*
 * Draws one labeled input row: a title, a required marker, an SYEditText and an extra button on
 * the right, configured from the syinputbar XML attributes. Most methods hand their work to the
 * SYEditText and pass this view's id along, so one StatusChangeListener can tell several rows
 * apart. checkRequired validates the row before submission, shaking the field and showing a toast
 * when a required value is empty.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;

import java.util.List;

public class SYInputButtonBarView extends SYInputBarView {

    private LinearLayout inputBarLayout;
    private TextView titleView;
    private TextView requireView;
    private SYEditText inputEdit;
    private Button extraButton;

    private Boolean requireInput;
    private Boolean editable;


    public SYInputButtonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_inputbuttonbarview, this, true);
        inputBarLayout = findViewById(R.id.syinputviewbarview);
        titleView = findViewById(R.id.sy_input_view_title);
        requireView = findViewById(R.id.sy_input_view_require);
        inputEdit = findViewById(R.id.sy_input_view_input_one);
        extraButton = findViewById(R.id.sy_input_view_input_extra);

        //加载TypedArray
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if(ta!=null){

            // Attribute defaults are a gray background, required, editable, and the clear icon
            // shown.
            inputBarLayout.setBackgroundColor(ta.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.GRAY));
            String title = ta.getString(R.styleable.syinputbar_syinputviewtitletext);
            if(title!= null) this.titleView.setText(title);
            requireInput = ta.getBoolean(R.styleable.syinputbar_syinputviewrequire, true);
            // INVISIBLE keeps the marker's width, so titles line up whether or not the row is
            // required.
            if(requireInput) {
                this.requireView.setVisibility(View.VISIBLE);
            }else{
                this.requireView.setVisibility(View.INVISIBLE);
            }

            editable = ta.getBoolean(R.styleable.syinputbar_syinputvieweditable, true);
            // Only a false attribute touches the field; otherwise its layout default is left
            // alone.
            if(!editable) this.inputEdit.setEnabled(editable);

            String textHolder = ta.getString(R.styleable.syinputbar_syinputviewinputtextholder);
            if(textHolder!= null) this.inputEdit.setHint(textHolder);

            this.inputEdit.setClearIconVisible(ta.getBoolean(R.styleable.syinputbar_syinputvieweditisclear,true));
            String extraTitle = ta.getString(R.styleable.syinputbar_syinputviewextratextviewtext);
            if(extraTitle != null) this.extraButton.setText(extraTitle);

        }
        // Recycles the attributes after use; they must not be read afterwards.
        ta.recycle();

    }

    public void addSYEditTextExtendListener(TextExtendListener btnListener){
        inputEdit.setEditTextExtendListener(btnListener);
    }



    /**
     *
     *  检查必填项
     * @param isNeedAlert   是否需要提示，true 显示提示框
     * @param activity  为了提示框
     * @return  true 检查成功
     */
    @Override
    public boolean checkRequired(boolean isNeedAlert, Activity activity) {

        // A row that is not required always passes. A required row passes only when its trimmed
        // text is non-empty, so "  " fails.
        if(requireInput){   // 需要验证必填项的做验证
            String strT =inputEdit.getText().toString().trim();
            if(strT == null || strT.length() == 0){
                if(isNeedAlert ) {
                    // The alert is optional so callers can check silently; with it, the field
                    // shakes via shakeAnimation(5) and the toast names the row by its title text.
                    inputEdit.setAnimation(shakeAnimation(5));
                    Toast.makeText(activity, "请输入" + titleView.getText().toString(), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        return true;
    }


    // 获取要提交的文本存储值
    public String getTextValue(){
        // Delegates to SYEditText's getTextValue rather than reading the displayed text directly.
        return inputEdit.getTextValue();
    }
    public void nextInputType(){
        inputEdit.nextInputType();
    }
    public void setEditInputType(FragmentActivity activity,String statusText){
        // The edit text receives this row's id along with the status text.
        inputEdit.setEditInputType(activity,this.getId(),statusText);
    }

    public void setEditInputType(FragmentActivity activity,String statusText,StatusChangeListener statusOnChange) {

        inputEdit.setEditInputType(activity,this.getId(),statusText, new StatusChangeCallback() {
            @Override
            public boolean willChanageStatus(Object item) {
                // Adds this row's id to the callback; with no listener the change check answers
                // false.
                if(statusOnChange != null)
                    return  statusOnChange.willChanageStatus(SYInputButtonBarView.this.getId(), item);
                else
                    return false;
            }
        });
    }



    public void setRightExtraView(String text, OnClickListener listener){
        if(extraButton != null){
            extraButton.setText(text);
            extraButton.setOnClickListener(listener);
        }

    }

    public void setRightExtraViewEnable(boolean enable){
        if(extraButton != null){
            extraButton.setEnabled(enable);
        }
    }

    /**
     * Toggles focus, touch focus, enabled state and clear icon together, so a read-only row can be
     * neither focused nor cleared.
     */
    public void setIsEditable(boolean enable){
        if(inputEdit != null){
            inputEdit.setFocusable(enable);
            inputEdit.setFocusableInTouchMode(enable);
            inputEdit.setEnabled(enable);
            inputEdit.setClearIconVisible(enable);
        }
    }

    public void setEditInputType(FragmentActivity activity,List statusList,StatusChangeListener statusOnChange) {

        // Wraps the listener the same way as the status-text variant, but with a list of statuses.
        inputEdit.setEditInputType(activity,this.getId(),statusList, new StatusChangeCallback() {
            @Override
            public boolean willChanageStatus(Object item) {
                if(statusOnChange != null)
                    return  statusOnChange.willChanageStatus(SYInputButtonBarView.this.getId(), item);
                else
                    return false;
            }
        });
    }

    public void setRightExtraView(String text){
        if(extraButton != null){
            extraButton.setText(text);

        }

    }
    public void setRightExtraView(Bitmap bitmap, OnClickListener listener){
        if(extraButton!= null){
            // Replaces the button background with the bitmap and keeps any text set earlier.
            Drawable drawable= new BitmapDrawable(bitmap);
            extraButton.setBackground(drawable);
            extraButton.setOnClickListener(listener);
        }
    }
    public void setRightExtraView(Bitmap bitmap){
        if(extraButton!= null){
            // Replaces the background the same way without changing the click listener.
            Drawable drawable= new BitmapDrawable(bitmap);
            extraButton.setBackground(drawable);
        }

    }

    public void setTextValue(String txt){
        // Does nothing when the edit text is missing from the layout.
        if(inputEdit != null){
            inputEdit.setTextValue(txt);
        }

    }

}
