/*
 * Splash screen that shows a launch ad image and then opens HomeActivity. On each resume it loads
 * the ad and reads a timestamp from the "ad_config" preferences. On the first run, or when more
 * than 12 hours have passed, it saves the current time and runs a 5-second countdown that the skip
 * button can cut short. Otherwise it hides the countdown and goes home after 350 ms. If no ads are
 * cached, loadAd asks AdvertManager for them, and the "adertManager_update" EventBus string makes
 * it try again.
 */
package com.example.cchuangjiang.basic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;

/**
 * Base fragment that, in onCreate, takes the application object, registers its host activity with
 * ActivityStack and builds a User from that application. The dialog helpers forward to the host
 * only when it is an AppBaseFragmentActivity; otherwise they do nothing. setUserVisibleHint stores
 * the visibility flag and calls the onShowed (through notifyShown) or onHidden hooks that
 * subclasses override.
 */
public class AppBaseFragment extends Fragment {
	protected boolean visibleToUser;
	public CHTApplication app;
	public User user;
	public AppBaseFragment(){
		
	}
	
	/**
	 * Returns false whether or not the call was forwarded, while openDialog and openVipDialog
	 * return true in both cases.
	 */
	public boolean callDialog(String m){
		if(getActivity() instanceof AppBaseFragmentActivity){
			((AppBaseFragmentActivity)getActivity()).callDialog(m);
		}
		return false;
	}
	
	protected void onShowed() {
		
	};
	
	protected void onHidden() {
		
	};
	
	protected void notifyShown() {
		onShowed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast assumes the application context is a CHTApplication. The fragment must also be
		// attached, because getActivity() is dereferenced here.
		app = (CHTApplication) getActivity().getApplicationContext();
		ActivityStack.addActivity(getActivity());
		user = new User(app);
	}
	
	@Override
	public void onStart() {
		super.onStart();

	}
	public boolean openDialog(String m){
		
		if(getActivity() instanceof AppBaseFragmentActivity){
			((AppBaseFragmentActivity)getActivity()).openDialog(m);
		}
		return true;
	}
	
	public boolean openVipDialog(){
		if(getActivity() instanceof AppBaseFragmentActivity){
			((AppBaseFragmentActivity)getActivity()).openChargeDialog(getActivity());
		}
		return true;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reads the hint back from the superclass instead of using the argument, so visibleToUser
		// always matches what the framework stored.
		if (getUserVisibleHint()) {
			visibleToUser = true;
			notifyShown();
		} else {
			visibleToUser = false;
			onHidden();
		}
	}
}
