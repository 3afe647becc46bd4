/*
 * Shows a picture captcha fetched from the server in a frameless dialog and passes the user's
 * typed answer to a CaptchaListener. onCreateView inflates the binding, wires the reload, commit
 * and cancel buttons in initView, then calls refreshData, which loads the image through Glide with
 * a Cookie header built from OkHttp's cookies for the same URL. Reload calls refreshData again for
 * a new image and clears the input. Commit only reports the text, so closing the dialog after a
 * correct answer is left to the listener or the cancel button.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.SmsDialogBinding;
import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CaptchaFragment extends DialogFragment {
	
	/**
	 * True from onCreateView or onResume until onPause; nothing in this class reads it.
	 */
	protected boolean visible = false;
	private SmsDialogBinding captchaBinding;
	private CaptchaListener listener = null;

	private void initView() {
		this.captchaBinding.reloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CaptchaFragment.this.refreshData();
			}
		});
		this.captchaBinding.commitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener set, commit does nothing at all, not even the empty-input
				// toast.
				if (CaptchaFragment.this.listener != null) {
					String textValue = CaptchaFragment.this.captchaBinding.inputTwoEditText.getTextValue();
					if (EmptyUtils.isEmpty(textValue)) {
						// An empty answer is refused by showing the field's own hint text as a
						// long toast, instead of calling the listener.
						Toast toast = Toast.makeText(CaptchaFragment.this.getContext(), CaptchaFragment.this.captchaBinding.inputTwoEditText.getHint().toString(), Toast.LENGTH_LONG);
						toast.show();
					} else {
						CaptchaFragment.this.listener.onDeal(textValue);
					}
				}

			}
		});
		this.captchaBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CaptchaFragment.this.dismiss();
			}
		});
	}

	/**
	 * Joins the cookies into one Cookie header value as name=value pairs separated by "; ", so
	 * cookies a=1 and b=2 give "a=1; b=2"; an empty list gives an empty string.
	 */
	private String buildCookieHeader(List<Cookie> cookies) {
		StringBuilder cookieValue = new StringBuilder();
		int size = cookies.size();
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				cookieValue.append("; ");
			}
			Cookie cookie = cookies.get(i);
			cookieValue.append(cookie.name()).append('=').append(cookie.value());
		}
		return cookieValue.toString();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.noDialogTheme);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		this.visible = true;
		this.captchaBinding = SmsDialogBinding.inflate(inflater, container, false);
		this.initView();
		this.refreshData();
		return this.captchaBinding.getRoot();
	}

	@Override
	public void onPause() {
		super.onPause();
		this.visible = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.visible = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The dialog width is the screen width less 80 pixels, so 1080 gives 1000, and the height
		// fits the content.
		this.getDialog().getWindow().setLayout(this.getResources().getDisplayMetrics().widthPixels - 80, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.getDialog().getWindow().setGravity(Gravity.CENTER);
	}

	public void refreshData() {
		// The timestamp query makes each request URL distinct. Together with the disabled Glide
		// disk and memory caches below, this makes every refresh load a new image.
		String url = ApiConfig.url(ApiConfig.PIC_VERIFY_CODE_URL + "?timestamp=" + HttpUtils.getTimeStame());
		HttpUrl httpUrl = HttpUrl.parse(url);
		// The cookies returned for this URL are copied into the Glide request, so the image
		// request carries the same cookies as the OkHttp calls to that URL.
		List<Cookie> cookies = OkHttpUtils.e.loadForRequest(httpUrl);
		GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Cookie", this.buildCookieHeader(cookies)).build());
		Glide.with(this.getContext()).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().placeholder(R.drawable.image_default).error(R.drawable.image_fail).into(this.captchaBinding.picImage);
		// The old answer is cleared so it is not submitted against the new image.
		this.captchaBinding.inputTwoEditText.setTextValue("");
	}

	public void setEvaluationListener(CaptchaFragment.CaptchaListener listener) {
		this.listener = listener;
	}

	public interface CaptchaListener {
		void onDeal(String code);
	}
}
