/*
 * Builds a title bar by inflating a layout into this frame, then fills its title, left image and
 * right text from styled attributes, with the HeadViewDefStyle style as the fallback. Taps on the
 * left image and the right text go through private handlers to listeners that callers may set
 * after construction. With no left listener, a left tap finishes the hosting activity. The setters
 * change the title, right text and visibility at run time, and the getters expose the child views.
 */
package com.example.cchuangjiang.a3thParty.ComponentView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.example.cchuangjiang.R;

public class HeadView extends FrameLayout {
    private Activity activity;
    private TextView rightTextView;
    private TextView titleView;
    private ImageView leftImageView;
    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;
    public interface OnLeftClickListener{
        void onLeftClickListener(View view);
    }
    public interface OnRightClickListener{
        void onRightClickListener(View view);
    }
    public HeadView(Context context) {
        this(context, null);
    }
    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Both shorter constructors end here with defStyle 0, so attributes come from the XML set or
     * from HeadViewDefStyle. The layout must be inflated before the findViewById calls. The typed
     * array is recycled only after every attribute has been read.
     */
    public HeadView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.head_view, this);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeadView, defStyle, R.style.HeadViewDefStyle);
        titleView = findViewById(R.id.tx_head_title);
        leftImageView = findViewById(R.id.img_head_left);
        rightTextView = findViewById(R.id.tx_head_right);
        titleView.setText(typedArray.getString(R.styleable.HeadView_head_title));
        // A single color, white unless text_color is set, is applied to both the title and the
        // right text.
        int color = typedArray.getColor(R.styleable.HeadView_text_color, ContextCompat.getColor(context, R.color.white));
        titleView.setTextColor(color);
        rightTextView.setTextColor(color);
        int leftDrawableId = typedArray.getResourceId(R.styleable.HeadView_left_image, 0);
        // A left_image resource id of 0 means the attribute is absent, so the image view keeps
        // whatever state the layout gives it.
        if(leftDrawableId != 0){
            leftImageView.setImageResource(leftDrawableId);
            leftImageView.setVisibility(VISIBLE);
        }
        String rightText = typedArray.getString(R.styleable.HeadView_right_text);
        // The right text is shown only when the attribute holds a non-empty string, and null
        // counts as empty.
        if(!TextUtils.isEmpty(rightText)){
            rightTextView.setText(rightText);
            rightTextView.setVisibility(VISIBLE);
        }
        // This runs after the superclass constructor has applied any XML background, so the theme
        // blue color replaces it.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_blue));

        // The lambda keeps the constructor's context so that the default left action can finish it
        // later.
        leftImageView.setOnClickListener(view -> onLeftClick(context, view));
        rightTextView.setOnClickListener(this::onRightClick);
        typedArray.recycle();
    }
    /**
     * Without a listener, the context is cast to Activity. A view built with a non-activity
     * context therefore throws ClassCastException on a left tap.
     */
    private void onLeftClick(Context context, View view){
        if(leftClickListener != null){
            leftClickListener.onLeftClickListener(view);
        }else {
            ((Activity)context).finish();
        }
    }
    private void onRightClick(View view){
        if(rightClickListener != null){
            rightClickListener.onRightClickListener(view);
        }
    }
    /**
     * Returns only what setActivity stored, which is null before that call. The left-tap fallback
     * uses the constructor's context instead.
     */
    public Activity getActivity() {
        return activity;
    }
    public View getLeftView() {
        return leftImageView;
    }
    public View getRightTextView() {
        return rightTextView;
    }
    public String getTitle() {
        return titleView.getText().toString();
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * False makes the image INVISIBLE, so it keeps its space in the layout, unlike
     * setRightTxtVisibility, which uses GONE.
     */
    public void setLeftVisibility(boolean visibility){
        leftImageView.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }
    public void setOnLeftClickListener(OnLeftClickListener listener){
        leftClickListener = listener;
    }
    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }
    public void setRightTxt(@StringRes int stringId) {
        rightTextView.setText(stringId);
    }
    public void setRightTxt(String txt) {
        rightTextView.setText(txt);
    }
    public void setRightTxtVisibility(boolean visibility){
        rightTextView.setVisibility(visibility ? VISIBLE : GONE);
    }
    public void setTitle(@StringRes int resId){
        titleView.setText(resId);
    }
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
