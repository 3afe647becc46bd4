/*
 * A Dialog showing a given layout resource in a window centered on screen and sized in
 * density-independent units.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class ProgressDialog extends Dialog{
	 	/**
	 	 * Default size in dp; at density 2.0 this gives a window of 320 × 240 px.
	 	 */
	 	private static int default_width = 160; //默认宽度
	    private static int default_height = 120;//默认高度
	    public ProgressDialog(Context context) {
	        super(context);
	    }
	    public float getDensity(Context context) {
	        return context.getResources().getDisplayMetrics().density;
	    }
	    public ProgressDialog(Context context, int layout, int style) {
	        this(context, default_width, default_height, layout, style);
	    }
	    public ProgressDialog(Context context, int width, int height, int layout, int style) {
	        super(context, style);
	        setContentView(layout);
	        Window window = getWindow();
	        WindowManager.LayoutParams wl = window.getAttributes();
	        float density = getDensity(context);
	        // Multiplying by density converts dp to pixels, and the int cast drops any fraction.
	        wl.width = (int) (width*density);
	        wl.height = (int) (height*density);
	        wl.gravity = Gravity.CENTER;
	        window.setAttributes(wl);
	    }
}
