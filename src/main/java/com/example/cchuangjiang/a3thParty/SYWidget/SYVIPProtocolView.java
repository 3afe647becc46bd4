/*
 * Works like the user-protocol view but links a single membership agreement, using the same
 * sy_user_protocolview layout. The constructor reads the static texts, makes 《会员服务协议》 a styled,
 * clickable link and enables link handling on the text. The toggle button's selected state is read
 * and set through isSelected and setIsSelected. A tap on the link opens WebViewActivity only after
 * setParentActivity has been called.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.WebViewActivity;

public class SYVIPProtocolView extends LinearLayout {
    /**
     * Static and read once in the constructor, so a new value applies only to views built
     * afterwards.
     */
    public static  String titlePrefix = "";
    public static String titleSuffix = "";
    public static String membershipText = "我已阅读并同意《会员服务协议》。";
    /**
     * The only entry has index 0, which is the one case handled by VipProtocolLinkSpan.onClick.
     */
    String[] membershipNames = {"《会员服务协议》"};

    private Activity parentActivity;

    private LinearLayout inputBarView;
    private Button titleButton;
    private TextView inputTextView;

    private SpannableString agreementSpannable;

    public SYVIPProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 填充布局
        LayoutInflater.from(context).inflate(R.layout.sy_user_protocolview, this, true);
        inputBarView = (LinearLayout)findViewById(R.id.syinputviewbarview);

        titleButton = (Button) findViewById(R.id.sy_input_view_title);
        inputTextView = (TextView) findViewById(R.id.sy_input_view_input_one);

        if(titleButton != null){
            titleButton.setText(titlePrefix + titleSuffix);
            titleButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the button's selected state on every tap.
                    titleButton.setSelected(!titleButton.isSelected());
                }
            });
        }

        if(inputTextView != null) {
            agreementSpannable = new SpannableString(membershipText);

            for (int i = 0; i < membershipNames.length; i++) {
                String names  = membershipNames[i];

                // The prefix 我已阅读并同意 is 7 characters, so 《会员服务协议》, 8 characters long, gets spans
                // over 7 to 15.
                int nameIndex = membershipText.indexOf(names);
                if(nameIndex >= 0){
                    agreementSpannable.setSpan(new VipProtocolLinkSpan(i), nameIndex, nameIndex + names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    agreementSpannable.setSpan(new StyleSpan(Typeface.ITALIC), nameIndex, nameIndex + names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    agreementSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), nameIndex, nameIndex + names.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    agreementSpannable.setSpan(new UnderlineSpan(){
                        @Override
                        public void updateDrawState(@NonNull TextPaint tp) {
                            tp.setColor(Color.BLUE);
                            tp.setUnderlineText(false);
                        }
                    }, nameIndex, nameIndex + names.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            inputTextView.setText(agreementSpannable);
            // The ClickableSpan receives taps only with LinkMovementMethod set.
            inputTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean isSelected(){
        // Returns the title button's toggle state and not this layout's own selected flag.
        return titleButton.isSelected();
    }

    public void  setIsSelected(boolean selected){
        titleButton.setSelected(selected);
    }

    /**
     * Until an activity is set, taps on the link are ignored.
     */
    public void setParentActivity(Activity activity){
        parentActivity = activity;
    }

    class VipProtocolLinkSpan extends ClickableSpan implements View.OnClickListener {

        private int protocolIndex;

        /**
         * The argument is stored as the protocol index, despite its parameter name.
         */
        public VipProtocolLinkSpan(int drawable) {
            super();
            this.protocolIndex = drawable;
        }

        @Override
        public void onClick(View widget) {

            if(parentActivity != null){
                // The current time goes into the timeStamp query value, making each URL different.
                long time = System.currentTimeMillis();
                Intent intent = null;
                switch (protocolIndex)
                {
                    case 0: { // 《会员服务协议》
                        intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        intent.putExtra("url", "http://www.app-portal.example/app/hysm.html?timeStamp=" + time);
                        intent.putExtra("title", "会员服务协议");
                        parentActivity.startActivity(intent);
                    } break;
                    // Any other index opens nothing.
                    default:
                        break;
                }
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Uses the paint's link color with the underline turned off.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
