/*
 * Shows a toggle button and an agreement sentence whose protocol names become tappable links that
 * open WebViewActivity. The constructor reads the static text fields once, styles each name found
 * in agreementText, and turns on link handling. The toggle button's selected state serves as the
 * agreed flag through isSelected and setIsSelected. Links act only once setParentActivity has
 * supplied the activity used to start WebViewActivity.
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

public class SYUserProtocolView extends LinearLayout {
    /**
     * These static fields are shared by all instances and read only in the constructor, so
     * changing them later does not affect views already built.
     */
    public static  String titlePrefix = "";
    public static String titleSuffix = "";
    public static String agreementText = "我已阅读并同意《安全承诺书》、《用户协议》和《隐私政策》。";
    /**
     * The array position is the index passed to ProtocolLinkSpan, so the order must match the
     * cases in its onClick; an entry missing from agreementText gets no span.
     */
    String[] protocolNames = {"《安全承诺书》","《用户协议》","《隐私政策》","参考《隐私政策》"};

    private Activity parentActivity;

    private LinearLayout inputBarView;
    private Button titleButton;
    private TextView inputTextView;

    private SpannableString agreementSpannable;

    public SYUserProtocolView(Context context, AttributeSet attrs) {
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
                    // Each tap flips the button's selected state, which isSelected then reports.
                    titleButton.setSelected(!titleButton.isSelected());
                }
            });
        }

        if(inputTextView != null) {
            agreementSpannable = new SpannableString(agreementText);

            for (int i = 0; i < protocolNames.length; i++) {
                String names  = protocolNames[i];

                // indexOf finds only the first occurrence: the prefix 我已阅读并同意 is 7 characters, so
                // 《安全承诺书》 starts at 7 and its spans cover 7 to 14.
                int nameIndex = agreementText.indexOf(names);
                if(nameIndex >= 0){
                    // The link span carries the array index i, which tells its onClick which page
                    // to open.
                    agreementSpannable.setSpan(new ProtocolLinkSpan(i), nameIndex, nameIndex + names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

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
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and the links would not respond.
            inputTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean isSelected(){
        // Reports the title button's toggle state rather than the selected flag of this layout.
        return titleButton.isSelected();
    }

    public void  setIsSelected(boolean selected){
        titleButton.setSelected(selected);
    }

    /**
     * While this is null, tapping a link does nothing.
     */
    public void setParentActivity(Activity activity){
        parentActivity = activity;
    }

    /**
     * Clickable span that opens the page matching its index in protocolNames.
     */
    class ProtocolLinkSpan extends ClickableSpan implements View.OnClickListener {
        private int protocolIndex;

        public  ProtocolLinkSpan(int gg) {
            super();
            protocolIndex = gg;
        }

        @Override
        public void onClick(View widget) {
            if(parentActivity != null){
                // Appending the current time as timeStamp gives each request a different URL.
                long time = System.currentTimeMillis();
                Intent intent = null;
                switch (protocolIndex)
                {
                    case 0: { // 《安全承诺书》
                        intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        intent.putExtra("url", "http://www.app-portal.example/app/anqian.html?timeStamp=" + time);
                        intent.putExtra("title", "安全承诺书");

                        parentActivity.startActivity(intent);
                    } break;

                    case 1: { // 《用户协议》
                        intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        // The user agreement passes only the userProtocol flag, with no url or
                        // title extra.
                        intent.putExtra("userProtocol", true);
                        parentActivity.startActivity(intent);
                    } break;

                    // Index 3, 参考《隐私政策》, opens the same privacy page as index 2.
                    case 2:
                    case 3:{ // 《隐私政策》
                        intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        intent.putExtra("url", "http://www.app-portal.example/app/yszc.html?timeStamp=" + time);
                        intent.putExtra("title", "隐私政策");
                        parentActivity.startActivity(intent);
                    } break;

                    default:
                        break;
                }
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in the paint's link color without an underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
