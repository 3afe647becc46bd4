/*
 * Lists the user's stored messages, which user.getTyisong loads as rows of strings, and shows an
 * empty view when there are none. Each row shows a title, a read or unread mark, a type label and
 * a time. Tapping a row marks it read both on screen and through updateV, then opens the ts
 * dialog. That dialog can delete the row through updateVa, offers an action button for types "2",
 * "3" and "4", and can be closed.
 */
package com.example.cchuangjiang.basic.empty;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import java.util.ArrayList;

public class TipMessageActivity extends AppBaseFragmentActivity{
	
	Button backButton,confirmButton;
	boolean isForeground = false;
	
	private RelativeLayout emptyLayout;
	private RelativeLayout maskLayout;
	private LinearLayout listContainer;
	private LayoutInflater inflater;
	/**
	 * Each inner list is read by fixed index: 1 title, 2 body, 3 type code, 4 link passed to the
	 * detail screens, 5 vip, 6 time, 7 read flag ("0" means unread), 8 id. A row with fewer than 9
	 * entries makes get throw IndexOutOfBoundsException.
	 */
	ArrayList<ArrayList<String>> messages = new ArrayList<ArrayList<String>>();
	

	@Override
	@SuppressLint("InflateParams") 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipmessage_activity);  
		
		confirmButton = (Button) findViewById(R.id.sfjongzhangwei1);
		confirmButton.setOnClickListener(clickListener);
		
		// Clearing first means the list holds only the rows from this load.
		messages.clear();
		user.getTyisong(messages);
		
		emptyLayout = (RelativeLayout) findViewById(R.id.wushujidf);
		maskLayout = (RelativeLayout) findViewById(R.id.zzhaoid);
		// An alpha of 100 out of 255 makes the mask partly see-through. It starts hidden, and
		// onStart hides it again.
		maskLayout.getBackground().setAlpha(100);
		maskLayout.setVisibility(View.INVISIBLE);
		
		inflater = getLayoutInflater();
		listContainer = (LinearLayout) findViewById(R.id.main_list);
		
		if(messages.size()<1){
			emptyLayout.setVisibility(View.VISIBLE);
		}
		else{
			emptyLayout.setVisibility(View.INVISIBLE);

			for(int a=0;a<messages.size();a++){
				
				// Inflated with no parent and added to listContainer in list order, so the screen
				// keeps getTyisong's order.
				final View itemView = inflater.inflate(R.layout.kuang_main33, null);
				final TextView titleView = (TextView) itemView.findViewById(R.id.dw1);
				final TextView statusView = (TextView) itemView.findViewById(R.id.dw2);
				final TextView typeView = (TextView) itemView.findViewById(R.id.dw3);
				final TextView timeView = (TextView) itemView.findViewById(R.id.dw4);
				// These are the views' own paints, so setting fake bold changes how each row
				// draws. They are captured as finals so the click listener can un-bold the row.
				final TextPaint bFont1 = titleView.getPaint();
				final TextPaint bFont2 = statusView.getPaint();
				final TextPaint bFont3 = typeView.getPaint();
				final TextPaint bFont4 = timeView.getPaint();
				// This setting is overwritten by the read-flag branch below in both cases.
				bFont1.setFakeBoldText(true);
				
				final ArrayList<String> info = messages.get(a);
				final String id = info.get(8);
				final String message = info.get(2);
				final String type = info.get(3);
				final String url = info.get(4);
				final String vip = info.get(5);
				
				titleView.setText(info.get(1));
				
				if(info.get(7).equals("0")){
					statusView.setText("未读");
					statusView.setTextColor(Color.rgb(255, 0, 0));
					bFont1.setFakeBoldText(true);
					bFont2.setFakeBoldText(true);
					bFont3.setFakeBoldText(true);
					bFont4.setFakeBoldText(true);
				}
				else{
					statusView.setText("已读");
					statusView.setTextColor(Color.rgb(139, 134, 134));
					bFont1.setFakeBoldText(false);
					bFont2.setFakeBoldText(false);
					bFont3.setFakeBoldText(false);
					bFont4.setFakeBoldText(false);
				}
				
				// Type codes "4", "3" and "2" get their own labels. Any other value, such as "1",
				// falls through to the default label.
				if(info.get(3).equals("4")){  
					typeView.setText("信息");
				}
				else{
					if(info.get(3).equals("3")){  
						typeView.setText("货源");
					}
					else{
						if(info.get(3).equals("2")){
							typeView.setText("船源");
						}
						else{
							typeView.setText("文本");  
						}
					}
				}
				
				timeView.setText(info.get(6));
				
				itemView.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						// The row is shown as read on every tap, even if it was already read,
						// before updateV reports it.
						statusView.setText("已读");
						statusView.setTextColor(Color.rgb(139, 134, 134));
						bFont1.setFakeBoldText(false);
						bFont2.setFakeBoldText(false);
						bFont3.setFakeBoldText(false);
						bFont4.setFakeBoldText(false);
						
						user.updateV(id);
						// Passes the row's index-4 string as the dialog's info argument, which the
						// detail screens receive.
						ts(itemView,message,type,id, url,vip);
					}
				});  
				listContainer.addView(itemView);
			}
		}
		
		backButton = (Button) findViewById(R.id.backBtn);
		backButton.setOnClickListener(clickListener);
	}
	
	 
	private View.OnClickListener clickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			 switch(v.getId()){
			 case R.id.backBtn:
			 case R.id.sfjongzhangwei1:
				// Both the back button and the confirm button close the screen the same way.
				isForeground = false;
				finish();
				break;
			 } 
		}
		
	};
	
	@Override
	public void onDestroy() {
		isForeground = false;
		finish();
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		isForeground = true;
		maskLayout.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Always returns false. Deleting hides the row with GONE, so the remaining rows close up.
	 */
	public boolean ts(final View view,String message,final String type,
        		                     final String id,final String info,final String vip){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setTitle("船货通信息");
		
		builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {  
				view.setVisibility(View.GONE);
				dialog.dismiss(); 
				user.updateVa(id); 		       
		    }
		});  
		  
		// The action button is labelled by type: "3" gets the cargo label, "2" gets the boat
		// label, and "4" overrides it with the detail label. Other types get no action button.
		if(type.equals("2")||type.equals("3")||type.equals("4")){ 
			String buttonText;
			
			if(type.equals("3")){
				buttonText = "货源";
			}
			else{ 
				buttonText = "船源";
			}
			
			if(type.equals("4")){ 
				buttonText = "详细";
			}
			
			builder.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					// A user who is not logged in is sent to LoginActivity, and this dialog stays
					// dismissed.
					if (!user.isLogin()) {
						Intent intent = new Intent();
						intent.setClass(TipMessageActivity.this, LoginActivity.class);
						startActivity(intent);
					} 
					else{
						isForeground = true;
						// Only types "2" and "3" start a detail screen. Type "4" just sets
						// isForeground.
						if(type.equals("2")){  
							startActivityWithBoatInfo(info);
						}
						if(type.equals("3")){
							startActivityWithGoodInfo(info);
						}
					}
			    }
			
		    });
		}
		
		// Only dismisses the dialog; the row's read state was already set when it was tapped.
		builder.setNeutralButton("关闭", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		AlertDialog alert = builder.create();
		
		alert.show();
		return false;
	}
}
