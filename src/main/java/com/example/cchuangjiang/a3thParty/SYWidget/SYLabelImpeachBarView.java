/*
 * Shows a line of report text that includes the service phone number from the AdvertManager
 * singleton. Tapping the line asks the parent activity to call that number.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

public class SYLabelImpeachBarView extends RelativeLayout {

    private TextView impeachText;
    private AppBaseFragmentActivity parentActivity;

    public SYLabelImpeachBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_label_impeach_barview,this,true);
        impeachText =(TextView)findViewById(R.id.sy_label_bar_view_txt);
        // The number is read once here, so the text keeps this value. A tap reads the number again
        // at that moment.
        impeachText.setText("如果信息不真实请向"+ AdvertManager.getInstance().servicePhone+"举报");
        impeachText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setParentActivity has been called.
                if(parentActivity != null){
                    parentActivity.callPhone(AdvertManager.getInstance().servicePhone);
                }
            }
        });


    }
    public void setParentActivity(AppBaseFragmentActivity parentActivity){
        this.parentActivity = parentActivity;
    }
}
