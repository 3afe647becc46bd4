/*
 * Shows the outcome of a payment from the result extra: success shows the ok icon and text, and
 * fail shows the fail icon and message. In both cases the header's left button and goBackButton
 * share one listener. On success that listener also calls
 * ActivityStack.finishHomeActivityWithMeTab before finishing; on failure it only finishes. Any
 * other or missing result leaves the layout as inflated with no listeners attached here.
 */
package com.example.cchuangjiang.a3thParty.AliPay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

public class AliPayResultActivity extends AppBaseFragmentActivity {
    protected static final String TAG2 = "AliPayResultActivity";
    HeadView headView;
    private TextView resultText;
    private ImageView resultIcon;
    private Button goBackButton;

    private void showFailResult(final String msg){
        FinishClickListener listener = new FinishClickListener();

        headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View v) {
                if(listener != null){
                    listener.onClick(headView);
                }
            }
        });

        goBackButton.setOnClickListener(listener);

        resultIcon.setImageResource(R.drawable.pay_fail);
        resultIcon.setVisibility(View.VISIBLE);
        resultText.setText(msg);

    }

    private void showSuccessResult(){
        FinishHomeClickListener listener = new FinishHomeClickListener();

        goBackButton.setOnClickListener(listener);

        headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View v) {
                if(listener != null){
                    listener.onClick(headView);
                }
            }
        });

        resultIcon.setImageResource(R.drawable.pay_ok);
        resultIcon.setVisibility(View.VISIBLE);
        resultText.setText("支付成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_resultactivity);

        headView = (HeadView)findViewById(R.id.head_view);
        this.resultIcon = (ImageView)findViewById(R.id.pay_result_icon);
        this.resultText = (TextView)findViewById(R.id.pay_result);
        this.goBackButton = (Button)findViewById(R.id.goback);

        String result = getIntent().getStringExtra("result");

        // Only the exact strings success and fail are matched; anything else, including null or
        // empty, installs no listeners in this class.
        if(result != null && !result.equals("")){
            if(result.equals("success")){
                showSuccessResult();
            }else if(result.equals("fail")){
                showFailResult("支付失败");
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so the hardware back key never closes this
        // screen; leaving goes through the buttons' listeners.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    class FinishHomeClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            ActivityStack.finishHomeActivityWithMeTab();
            AliPayResultActivity.this.finish();
        }
    }
    class FinishClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            AliPayResultActivity.this.finish();
        }
    }
}
