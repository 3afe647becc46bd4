/*
 * Shows one user's evaluations in a four-page pager (all, good, ordinary, poor) that is kept in
 * step with a row of radio-button tabs. Each time the activity starts it fetches per-grade counts
 * from the server and writes them into the tab labels. The viewer can also submit a new evaluation
 * through an EvaluationFragment dialog. The launching intent supplies the category, the user id,
 * the category item id, five info strings and the starting tab. currentTab is shared by
 * onPageSelected and onCheckedChanged, so each handler can tell when the other has already moved
 * to the target tab. A successful submission finishes the activity with RESULT_OK and the dialog's
 * grade under "type".
 */
package com.example.cchuangjiang.me.commit;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.EvaluationFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价   一般  较差     全部
 *
 */

public class CommitActivity extends AppBaseFragmentActivity implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener,
		View.OnClickListener, EvaluationFragment.EvaluationListener
{

	private ViewPager pager;
	private RadioGroup tabGroup;
	/**
	 * Filled once by initFragments before the adapter is set. The index order 0 to 3 must match
	 * the radio ids all, good, fine and bad used in onPageSelected and onCheckedChanged.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();

	private int category;
	private int userId;
	private int commentId;
	private int currentTab = 0;

	/**
	 * Sent as "lbid" when a new evaluation is submitted.
	 */
	private int categoryId;
	private String firstInfo;
	private String secondInfo;
	private String thirdInfo;
	private String fourthInfo;
	private String fifthInfo;
	/**
	 * The grade returned to the caller in the result intent. onDeal overwrites it before
	 * submitting, so a result carries the value the dialog passed rather than this default.
	 */
	private String submitType = "normal";

	// 确定编辑按钮
	private Button evaluateButton;
	private EvaluationFragment evaluateDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Missing int extras fall back to -1, and missing info strings stay null and go into the
		// dialog's list as null.
		category = this.getIntent().getIntExtra("lb", -1);
		userId = this.getIntent().getIntExtra("userid", -1);
		commentId = this.getIntent().getIntExtra("id", -1);

		categoryId = this.getIntent().getIntExtra("lbid", -1);
		firstInfo = this.getIntent().getStringExtra("info1");
		secondInfo = this.getIntent().getStringExtra("info2");
		thirdInfo = this.getIntent().getStringExtra("info3");
		fourthInfo = this.getIntent().getStringExtra("info4");
		fifthInfo = this.getIntent().getStringExtra("info5");
		// Starting page index, read from the extra "currentlab"; it is 0 (all) when the extra is
		// absent and is applied at the end of onCreate.
		currentTab = this.getIntent().getIntExtra("currentlab", 0);
		setContentView(R.layout.commit_activity);
		pager = (ViewPager) this.findViewById(R.id.viewpager);

		// Must run before setAdapter, because getCount reads the size of the fragment list.
		initFragments();
		pager.setAdapter(new CommitPagerAdapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(this);

		tabGroup = (RadioGroup) this.findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(this);

		evaluateButton = (Button) this.findViewById(R.id.evaluate);
		evaluateButton.setOnClickListener(this);

		// Runs after both listeners are registered. When the index differs from the pager's
		// current page, onPageSelected fires and checks the matching radio button.
		pager.setCurrentItem(currentTab);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Counts are reloaded on every start, so the tab labels refresh when the user returns from
		// another screen.
		loadCounts();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Serves the four list fragments by index. FragmentPagerAdapter keeps the fragments it has
	 * created in the FragmentManager.
	 */
	class CommitPagerAdapter extends FragmentPagerAdapter
	{

		public CommitPagerAdapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int i)
		{
			if (fragments != null)
			{
				return fragments.get(i);
			}
			return null;
		}

		@Override
		public int getCount()
		{
			if (fragments != null)
			{
				return fragments.size();
			}
			return 0;
		}
	}

	/**
	 * Builds four CommitListFragment instances that share category and userId and differ only in
	 * "pjname". The order of the add calls fixes each fragment's page index.
	 */
	private void initFragments()
	{
		Fragment commonFragment = new CommitListFragment();
		Fragment goodFragment = new CommitListFragment();
		Fragment ordinaryFragment = new CommitListFragment();
		Fragment poorFragment = new CommitListFragment();

		Bundle commonBundle = new Bundle();
		commonBundle.putInt("lb", category);
		// The all page gets a null pjname, unlike the three graded pages.
		commonBundle.putString("pjname", null);
		commonBundle.putInt("userid", userId);

		Bundle goodBundle = new Bundle();
		goodBundle.putInt("lb", category);
		goodBundle.putString("pjname", "良好");
		goodBundle.putInt("userid", userId);

		Bundle ordinaryBundle = new Bundle();
		ordinaryBundle.putInt("lb", category);
		ordinaryBundle.putString("pjname", "一般");
		ordinaryBundle.putInt("userid", userId);

		Bundle poorBundle = new Bundle();
		poorBundle.putInt("lb", category);
		poorBundle.putString("pjname", "较差");
		poorBundle.putInt("userid", userId);

		commonFragment.setArguments(commonBundle);
		goodFragment.setArguments(goodBundle);
		ordinaryFragment.setArguments(ordinaryBundle);
		poorFragment.setArguments(poorBundle);

		fragments.add(commonFragment);
		fragments.add(goodFragment);
		fragments.add(ordinaryFragment);
		fragments.add(poorFragment);

	}

	@Override
	public void onPageScrollStateChanged(int i)
	{

	}

	@Override
	public void onPageScrolled(int i, float v, int i1)
	{

	}

	/**
	 * currentTab is set before check() is called. The onCheckedChanged call that check() triggers
	 * then sees the same index and skips setCurrentItem. For example, swiping to page 2 sets
	 * currentTab to 2 and checks fine, and onCheckedChanged finds currentTab already equal to 2.
	 */
	@Override
	public void onPageSelected(int i)
	{
		if (i == 0)
		{
			currentTab = 0;
			tabGroup.check(R.id.all);
		}
		else if (i == 1)
		{
			currentTab = 1;
			tabGroup.check(R.id.good);
		}
		else if (i == 2)
		{
			currentTab = 2;
			tabGroup.check(R.id.fine);
		}
		else if (i == 3)
		{
			currentTab = 3;
			tabGroup.check(R.id.bad);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i)
	{
		// Example: on page 0, tapping good changes currentTab from 0 to 1 and jumps to page 1
		// without animation. The onPageSelected(1) that follows checks good again, which is
		// already checked, so the two handlers do not loop.
		if (i == R.id.all)
		{
			if (currentTab != 0)
			{
				currentTab = 0;
				pager.setCurrentItem(currentTab, false);
			}
		}
		else if (i == R.id.good)
		{
			if (currentTab != 1)
			{
				currentTab = 1;
				pager.setCurrentItem(currentTab, false);
			}
		}
		else if (i == R.id.fine)
		{
			if (currentTab != 2)
			{
				currentTab = 2;
				pager.setCurrentItem(currentTab, false);
			}
		}
		else if (i == R.id.bad)
		{
			if (currentTab != 3)
			{
				currentTab = 3;
				pager.setCurrentItem(currentTab, false);
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.evaluate)
		{
			showEvaluateDialog();
		}
	}

	/**
	 * The dialog is created once and then reused. Its arguments are built only on that first
	 * creation, so the info strings are captured the first time it opens. The category is used as
	 * the fragment tag.
	 */
	private void showEvaluateDialog()
	{
		List<String> infoList = new ArrayList<>();
		infoList.add(firstInfo);
		infoList.add(secondInfo);
		infoList.add(thirdInfo);
		infoList.add(fourthInfo);
		infoList.add(fifthInfo);

		if (evaluateDialog == null)
		{
			evaluateDialog = new EvaluationFragment();
			Bundle arguments = new Bundle();
			arguments.putInt("userid", userId);
			arguments.putInt("lb", category);
			arguments.putStringArrayList("infos", (ArrayList<String>) infoList);
			evaluateDialog.setArguments(arguments);
			evaluateDialog.setEvaluationListener(this);
		}
		evaluateDialog.show(getSupportFragmentManager(), category + "");
	}

	/**
	 * Dialog callback. The grade is stored for the result intent before the request is sent.
	 */
	@Override
	public void onDeal(String ratingGrade, String suggestion)
	{
		submitType = ratingGrade;
		submitComment(ratingGrade, suggestion);
	}

	private void submitComment(String ratingGrade, String suggestion)
	{
		// "userid" is the evaluated user from the intent, while "qyid" is the logged-in session
		// user. "pjname" is left out when the grade is null.
		Map<String, String> map = new HashMap<>();
		map.put("userid", userId + "");
		map.put("token", UserSession.userToken());
		if (ratingGrade != null)
			map.put("pjname", ratingGrade);
		map.put("qyid", UserSession.userId());
		map.put("lb", category + "");
		map.put("lbid", categoryId + "");
		map.put("pl", suggestion);

		HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_ADD_URL, true,
				new HttpCallback()
				{

					@Override
					public void onResponse(String result,int responseCode)
					{
						try{
							JSONObject data = new JSONObject(result);
							// "OK" is compared case-sensitively here. Only this branch dismisses
							// the dialog and finishes; the error codes show a toast and leave the
							// dialog open. A missing "message" key throws and falls through to the
							// retry toast.
							if (data.getString("message").equals("OK"))
							{
								evaluateDialog.dismiss();
								Toast.makeText(CommitActivity.this, "评论提交成功", Toast.LENGTH_SHORT).show();
								Intent intent = new Intent();
								intent.putExtra("type", submitType);
								CommitActivity.this.setResult(RESULT_OK, intent);
								CommitActivity.this.finish();
							}
							else if (data.getString("message").equals("E_Eva_ERR2"))
							{
								Toast.makeText(CommitActivity.this, "不允许你自己评价自己", Toast.LENGTH_SHORT).show();

							}
							else if (data.getString("message").equals("E_Eva_ERR3"))
							{
								Toast.makeText(CommitActivity.this, "不允许对某一信息进行重复评价", Toast.LENGTH_SHORT).show();
							}
							else if (data.getString("message").equals("E_Eva_ERR1"))
							{
								Toast.makeText(CommitActivity.this, "评价出错", Toast.LENGTH_SHORT).show();
							}
							else if (data.getString("message").equals("E_Eva_ERR4"))
							{
								Toast.makeText(CommitActivity.this, "输入的评价结果只能是 良好 一般 或者较差", Toast.LENGTH_SHORT).show();
							}
							else
							{
								// Any unrecognised message is appended to the missing-parameter
								// text.
								Toast.makeText(CommitActivity.this, "参数缺少" + data.getString("message"), Toast.LENGTH_SHORT).show();
							}
						}catch (JSONException e){
							Toast.makeText(CommitActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
						}

					}

					@Override
					public void onError(Call call, Exception e, int responseCode)
					{
						
					}
				});
	}

	
	/**
	 * 评价数量加载
	 */
	private void loadCounts()
	{

		Map<String, String> map = new HashMap<>();
		map.put("token", UserSession.userToken());
		map.put("userid", userId + "");

		HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_COUNT_URL, false,
				new HttpCallback()
				{

					@Override
					public void onResponse(String result,int responseCode)
					{
						if (result!=null){
							try{										
								JSONObject data = new JSONObject(result);
								// Labels change only when the message is "ok" and count is above
								// 0. Example: entries good with sl 3 and ordinary with sl 1 give
								// "良好(3)", "一般(1)" and "全部(4)", and the poor label is left
								// unchanged.
								if (data.getString("message").equals("ok") && data.getInt("count") > 0)
								{
									JSONArray array = data.getJSONArray("list");
									if (array.length() > 0)
									{
										int count = 0;
										for (int j = 0; j < array.length(); j++)
										{
											JSONObject item = array.getJSONObject(j);
											if ("良好".equals(item.getString("pjname")))
											{
												((RadioButton) tabGroup
														.findViewById(R.id.good)).setText("良好(" + item.getInt("sl")
														+ ")");
											}
											else if ("一般".equals(item.getString("pjname")))
											{
												((RadioButton) tabGroup
														.findViewById(R.id.fine)).setText("一般(" + item.getInt("sl")
														+ ")");
											}
											else if ("较差".equals(item.getString("pjname")))
											{
												((RadioButton) tabGroup
														.findViewById(R.id.bad)).setText("较差(" + item.getInt("sl")
														+ ")");
											}

											// The total includes every entry's sl, even an entry
											// whose pjname matches no tab.
											count = count + item.getInt("sl");
										}

										((RadioButton) tabGroup.findViewById(R.id.all)).setText("全部(" + count + ")");
									}
								}
							}catch (JSONException e){

							}						
						}else {
							// A null result shows the retry toast. A JSON error stops the loop,
							// keeping any labels already set and leaving the all label as it was.
							Toast.makeText(CommitActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
						}
					
						

					}

					@Override
					public void onError(Call call, Exception e, int responseCode)
					{

					}
				});
	}
}
