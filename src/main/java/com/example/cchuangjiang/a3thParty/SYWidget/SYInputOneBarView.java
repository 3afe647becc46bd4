/*
 * Wraps one SYEditText in a titled form row, sets it up from the syinputbar XML attributes, and
 * forwards text access, listeners and input-type setup to it. When the row is marked required,
 * checkRequired rejects blank text, shakes the field and shows a toast. Each setEditInputType
 * overload passes this view's id along, so the edit text's callbacks can tell the rows apart.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;

import java.util.List;

public class SYInputOneBarView extends SYInputBarView {


    public void addSYEditTextChangedListener(SYTextWatcher listener) {
        this.inputView.addSYTextChangedListener(listener);
    }

    public void addSYEditTextExtendListener(TextExtendListener listener){
        this.inputView.setEditTextExtendListener(listener);
    }

    /**
     * The text is trimmed first, so text of only spaces counts as empty; with datail false the
     * check gives no feedback.
     */
    @Override
    public boolean checkRequired(boolean datail, Activity activity) {
        boolean pass = true;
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

    public String getTextValue() {
        return inputView.getTextValue();
    }
    public String getTextValueInResource(int action) {
        return inputView.getTextValueInResource(action);
    }

    private LinearLayout container;
    private TextView titleView;

    private TextView requireView;

    private SYEditText inputView;

    /**
     * From syinputviewrequire, default true; it controls both the marker and checkRequired.
     */
    private Boolean required;

    private Boolean editable;

    public SYInputOneBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_inputbarview, this, true);

        this.container = (LinearLayout)this.findViewById(R.id.syinputviewbarview);
        this.titleView = (TextView) this.findViewById(R.id.sy_input_view_title);

        this.requireView = (TextView) this.findViewById(R.id.sy_input_view_require);

        this.inputView = (SYEditText) this.findViewById(R.id.sy_input_view_input_one);

        // Unlike the sibling bars, the background defaults to gray. The title and hint are
        // overwritten only when their attribute is present, which keeps any text set in the
        // layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if (a != null) {
            this.container.setBackgroundColor(a.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.GRAY));
            String value = a.getString(R.styleable.syinputbar_syinputviewtitletext);
            if(value != null ) {
                this.titleView.setText(value);
            }
            required = a.getBoolean(R.styleable.syinputbar_syinputviewrequire, true);
            if(required){
                requireView.setVisibility(VISIBLE);
            }else {
                requireView.setVisibility(INVISIBLE);
            }
            // Only a false value changes the field; otherwise its enabled state from the layout is
            // left alone.
            editable = a.getBoolean(R.styleable.syinputbar_syinputvieweditable, true);
            if(!editable){
                inputView.setEnabled(editable);
            }

            value = a.getString(R.styleable.syinputbar_syinputviewinputtextholder);
            if(value != null) {
                this.inputView.setHint(value);
            }
            // The clear icon defaults to visible.
            Boolean showClearIcon = a.getBoolean(R.styleable.syinputbar_syinputvieweditisclear, true);
            this.inputView.setClearIconVisible(showClearIcon);
        }
        a.recycle();
    }

    /**
     * Toggles focus, touch focus, the clear icon and the enabled state together, so a locked row
     * can be neither focused nor cleared.
     */
    public void setIsEditable(boolean isEditable){
        if(inputView != null) {
            inputView.setFocusable(isEditable);
            inputView.setFocusableInTouchMode(isEditable);
            inputView.setClearIconVisible(isEditable);
            inputView.setEnabled(isEditable);
        }
    }

    public void setMtableData(List data){
        this.inputView.setMtableData(data);
    }

    public void setTextValue(String value){
        if(inputView != null){
            inputView.setTextValue(value);
        }
    }

    public void setEditInputType(FragmentActivity activity, String inputType){
        this.inputView.setEditInputType(activity, this.getId(), inputType);
    }

    public void setEditInputType(Fragment fragment, String inputType){
        this.inputView.setEditInputType(fragment, this.getId(), inputType);
    }

    public void setEditInputType(FragmentActivity activity, List<String> value){
        this.inputView.setEditInputType(activity, this.getId(), value);
    }

    /**
     * Wraps the listener so that its callback also receives this row's id; with no listener, the
     * wrapper answers false.
     */
    public void setEditInputType(FragmentActivity activity, String inputType, final StatusChangeListener listener){
        this.inputView.setEditInputType(activity, this.getId(), inputType, new StatusChangeCallback() {

            @Override
            public boolean willChanageStatus(Object result) {
                boolean ret = false;
                if(listener!= null){
                    ret = listener.willChanageStatus(SYInputOneBarView.this.getId(),result);
                }
                return ret;
            }
        });
    }
}
