package com.example.cchuangjiang.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdInfoActivity;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Advert.BannerAdBean;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WelcomeActivity extends Activity {
	protected static final String TAG = "com.example.cchuangjiang.basic.WelcomeActivity";
	private String adId;
	/**
	 * Stays null until onResume takes the ad branch, so every use is null-checked except the skip
	 * button, which is only wired in that branch.
	 */
	private AdCountDownTimer countDownTimer;
	private User user = null;
	/**
	 * Once set, the timer's onTick and onFinish do nothing. This stops goHome from closing the
	 * flow after the ad page has been opened.
	 */
	private boolean adClicked = false;
	
	private ImageView logoView;
	private TextView countdownText;
	private LinearLayout adCountdownLayout;
	
	public static void go(Context context){
		Intent intent= new Intent();
		intent.setClass(context,WelcomeActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_activity);
		user = new User(getApplicationContext());
		logoView = (ImageView) findViewById(R.id.startlogo);
		countdownText = (TextView) findViewById(R.id.countdowntime);
		adCountdownLayout = (LinearLayout) findViewById(R.id.ad_countdown_layout);

		// Paired with the unregister in onDestroy, so the subscriber lives exactly as long as the
		// activity.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Subscribe
	public void onEventMainThread(String str){
		if (str != null) {
			if (str.equals("adertManager_update")) {
				loadAd();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        return false;// 屏蔽返回键
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A paused timer is cancelled, not resumed. On the next onResume the timestamp was just
		// written, so within 12 hours the screen goes straight home.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}


	@Override
	protected void onResume() {
		super.onResume();
		loadAd();
        
        // 判断广告显示时间
        SharedPreferences adConfig = getSharedPreferences("ad_config",Context.MODE_PRIVATE);
        long prevShowTime = adConfig.getLong("ad_refreshtime_lastest", 0);
        long currentShowTime = System.currentTimeMillis();
        // 12*3600*1000 = 43,200,000 ms, which fits in an int. For example, resuming 13 hours later
        // gives 46,800,000, which is greater, so the ad is shown.
        if (prevShowTime == 0 || (currentShowTime - prevShowTime > 12*3600*1000)) { // 超过12小时，显示广告
            // commit() writes synchronously, so the new time is stored before the countdown
            // starts.
            adConfig.edit().putLong("ad_refreshtime_lastest", currentShowTime).commit();
            
            // 设置广告倒计时
            countDownTimer = new AdCountDownTimer(5 * 1000, 1000);
            
            // 跳过按钮
            findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				// Calls onFinish directly so skipping goes home at once, unless the ad was
    				// clicked. The cancel then stops any further ticks.
    				countDownTimer.onFinish();
    				countDownTimer.cancel();
    			}
    		});
            
            countDownTimer.start();
        } else {
        	adCountdownLayout.setVisibility(View.INVISIBLE);
        	// Handler() binds to the main looper because onResume runs on the main thread, so
        	// goHome runs on the UI thread.
        	new Handler().postDelayed(new Runnable() {
    			@Override
    			public void run() {
    				goHome();
    			}
    		}, 350);
        }
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	private void loadAd() {
		// 加载广告图
		List<BannerAdBean> infoList = AdvertManager.getInstance().screenAds;
		// With no ads cached it only sends requests and returns. The update event later calls
		// loadAd again to show the result.
		if (infoList == null || infoList.size() <= 0) {
			AdvertManager.getInstance().requestAdvertContent(this);
			AdvertManager.getInstance().requestServicePhone(this);
			return;
		}
		// Only the first ad in the list is shown.
		final BannerAdBean bannerAd = infoList.get(0);
		adId = bannerAd.getAT_ID();
		final String imgUrl = bannerAd.getAT_Image();
		final String linkImage = bannerAd.getAT_LinkImage();
		final String title = bannerAd.getAT_Title();
		// A non-empty image string is first treated as a local file path. If no such file exists,
		// it is loaded as a remote URL with disk and memory caching turned off.
		if (!imgUrl.equals("")) {
        	File galleryDir = new File(imgUrl);
        	if (galleryDir.exists()) {
        		Glide.with(this).load(galleryDir).override(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()).placeholder(R.drawable.beijing_1)
        				.into(logoView);
			} else {
				Glide.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
					.override(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()).placeholder(R.drawable.beijing_1)
					.into(logoView);
			}
        	
        	logoView.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				// With an empty link nothing opens, but the click report below is still sent.
    				if (!linkImage.equals("")) {
    					adClicked = true;
    					if (countDownTimer != null) {
    						// adClicked is already true, so this onFinish does not go home. The
    						// timer keeps running, but its callbacks are ignored.
    						countDownTimer.onFinish();
    					}
    					
    					Intent intent = new Intent();
    					intent.setClass(WelcomeActivity.this, AdInfoActivity.class);
    					intent.putExtra("url", linkImage);
    					intent.putExtra("title", title);
    					intent.putExtra("isLaunchAd", true);
    					startActivity(intent);
    					finish();
    				}
    				
    				AdvertManager.getInstance().requestOnclickAd(WelcomeActivity.this, adId, user.userToken());
    			}
    		});
		}
	}
	
	/**
	 * Finishing here keeps the splash screen out of the back stack.
	 */
	private void goHome() {
		HomeActivity.start(this);
		finish();
	}
	
	class AdCountDownTimer extends CountDownTimer{
		public AdCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			if (!adClicked) {
				countdownText.setText("0");
				// cancel() matters when onFinish is called by hand (from skip), so the timer does
				// not keep ticking.
				cancel();
				goHome();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (!adClicked) {
				Log.d("onTick","" + millisUntilFinished);
				countdownText.setText((millisUntilFinished / 1000) + "");
			}
		}
	}
}
