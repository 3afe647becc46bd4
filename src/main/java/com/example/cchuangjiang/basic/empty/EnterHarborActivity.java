/*
 * Screen shown after entering a harbor. If the user is logged in, it greets them by name and shows
 * the stored "gangkou" value; if not, it starts LoginActivity and finishes. One listener, chosen
 * by view id, handles all three buttons. The left button closes the screen, the right button opens
 * BoatPublishActivity and closes, and the query button fills the longitude, latitude and extra
 * fields from the user's stored values.
 */
package com.example.cchuangjiang.basic.empty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.BoatPublishActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

public class EnterHarborActivity extends AppBaseFragmentActivity{
	
	TextView nameText,harborText,longitudeText,latitudeText,extraText;
	Button leftButton,rightButton,queryButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.habor_enter_activity);

		nameText = (TextView) findViewById(R.id.xingmingtis);
		harborText = (TextView) findViewById(R.id.daodagangkoutis);
		longitudeText = (TextView) findViewById(R.id.jingfutis1);
		latitudeText = (TextView) findViewById(R.id.jingfutis2);
		extraText = (TextView) findViewById(R.id.jingfutis3);
		queryButton = (Button) findViewById(R.id.jingfutis4);
		queryButton.setOnClickListener(clickListener);
		
		// The login check runs before the two buttons are wired. When not logged in, finish() only
		// schedules closing, so the rest of onCreate still runs.
		if(user.isLogin()){
			nameText.setText(user.userName()+" 您好!");
			String harbor = user.toString("gangkou");
			harborText.setText("您现在已经进入" + harbor + "!");
		}
		else{
			Intent intent = new Intent();
			intent.setClass(EnterHarborActivity.this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
		
		leftButton = (Button) findViewById(R.id.sfjongzhangwei1);
		leftButton.setOnClickListener(clickListener);
		
		rightButton = (Button) findViewById(R.id.sfjongzhangwei2);
		rightButton.setOnClickListener(clickListener);
		
	}
	
	private View.OnClickListener clickListener=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// A new Intent is built on every click, but only the right-button case uses it.
			Intent intent = new Intent();
			 switch(v.getId()){
			 case R.id.sfjongzhangwei1:
				 finish();
				 break;
			 case R.id.sfjongzhangwei2:
				 intent.setClass(EnterHarborActivity.this, BoatPublishActivity.class);
				 startActivity(intent);
				 finish();  
				 break;
			 // Reads the "jing", "wei" and "bei15" values only when pressed, so repeated presses
			 // show the latest stored values.
			 case R.id.jingfutis4:
				 String jing = user.toString("jing");
				 longitudeText.setText("经度" + jing);
				 String wei = user.toString("wei");
				 latitudeText.setText("纬度" + wei);
				 String inform = user.toString("bei15");
				 extraText.setText(inform);
				 break;
			 }
		}
		
	};
	
	 
	@Override
	 public void onDestroy() {
		finish();
		super.onDestroy();
	 }

}
