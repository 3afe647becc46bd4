/*
 * Lists, page by page, the evaluations returned for the session token, with a load-more footer
 * button. From each row's own buttons the user can edit or delete an entry. Edit opens an
 * EvaluationFragment prefilled from the chosen CommitBean, and its onDeal callback posts the
 * update. A successful update or delete resets pageNumber to 1, clears the list and reloads from
 * the first page. Tapping a row opens the detail screen for its category and item id. pageNumber,
 * commits and selectedCommit are shared between the click handlers and the network callbacks.
 */
package com.example.cchuangjiang.me.commit;

import com.example.cchuangjiang.basic.UserSession;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.EvaluationFragment;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.CommentAdapter;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.CommitBean;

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
 * 评论管理
 *
 */

public class CommitManageActivity extends AppBaseFragmentActivity
		implements AdapterView.OnItemClickListener, EvaluationFragment.EvaluationListener
{

	private CommentAdapter adapter;
	/**
	 * Reassigned just before the adapter is built, and the adapter is given that same list. addAll
	 * or clear followed by notifyDataSetChanged is how the view is updated.
	 */
	private List<CommitBean> commits = new ArrayList<>();

	private TextView emptyNotice;
	private Button loadMoreButton;
	/**
	 * The footer's original label, restored after each load.
	 */
	private CharSequence loadMoreText;
	private ListView listView;

	private int pageNumber = 1;

	private CommitBean selectedCommit;
	private EvaluationFragment evaluateDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commit_manage_activity);
		listView = (ListView) findViewById(R.id.main_list);
		emptyNotice = (TextView) findViewById(R.id.nodate_notice);

		View loadMoreView = LayoutInflater.from(this)
				.inflate(R.layout.list_footer_loadmore, listView, false);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreBtn);
		loadMoreText = loadMoreButton.getText();
		loadMoreButton.setEnabled(true);
		listView.addFooterView(loadMoreView);

		loadMoreButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The button is disabled while a page loads so repeated taps cannot bump
				// pageNumber twice. Both callbacks re-enable it.
				loadMoreButton.setEnabled(false);
				loadMoreButton.setText("加载中...稍后");
				// The page number advances before the request is sent. onError rolls it back so a
				// retry asks for the same page, but the response paths keep it.
				pageNumber = pageNumber + 1;
				loadComments();
			}
		});

		commits = new ArrayList<>();
		// Row buttons: the edit id opens the dialog and the delete id asks for confirmation. Each
		// checks that the bean is a CommitBean, and the handler always returns false.
		adapter = new CommentAdapter(this, commits, new AdapterClickListener()
		{
			@Override
			public boolean adapterOnclick(View itemView, Object bean)
			{
				if (itemView.getId() == R.id.evaluate_edit)
				{
					if (bean instanceof CommitBean)
					{
						showEvaluateDialog((CommitBean) bean);
					}
				}
				else if (itemView.getId() == R.id.evaluate_delete)
				{
					if (bean instanceof CommitBean)
					{
                       del_commit(((CommitBean) bean).getId()+"");
					}
				}
				return false;
			}
		});
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		loadComments();
	}
	

	private void loadComments()
	{
		Map<String, String> map = new HashMap<>();
		map.put("token", UserSession.userToken());
		// Pages are 1-based, and the first load in onCreate asks for page 1.
		map.put("pageno", String.valueOf(pageNumber));

		HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_OTHER_LIST_URL,
				true, new HttpCallback()
				{

					@Override
					public void onResponse(String result,int responseCode)
					{
						// The button is restored on every response, before parsing.
						loadMoreButton.setEnabled(true);
						loadMoreButton.setText(loadMoreText);
						if (result!=null){						 
							try
							{

								JSONObject response = new JSONObject(result);
								String message = response.getString("message");
								// "ok" is compared ignoring case, and a non-empty list is
								// appended. An empty list or "w001" marks the end: the footer is
								// hidden, and the empty notice appears only on page 1. Example: if
								// page 3 comes back empty, the footer hides and pages 1 and 2 stay
								// on screen.
								if (message != null && message.equalsIgnoreCase("ok"))
								{
									JSONArray array = response.getJSONArray("list");
									List<CommitBean> list = JSON.parseArray(array.toString(),
											CommitBean.class);
									if (list != null && list.size() > 0)
									{
										commits.addAll(list);
										adapter.notifyDataSetChanged();
										loadMoreButton.setVisibility(View.VISIBLE);
										emptyNotice.setVisibility(View.GONE);
									}
									else
									{
										loadMoreButton.setVisibility(View.GONE);
										if (pageNumber == 1)
											emptyNotice.setVisibility(View.VISIBLE);
										Toast.makeText(CommitManageActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
									}
								}
								else if (message != null && message.equalsIgnoreCase("w001"))
								{
									loadMoreButton.setVisibility(View.GONE);
									if (pageNumber == 1)
										emptyNotice.setVisibility(View.VISIBLE);
									Toast.makeText(CommitManageActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
								}
								else
								{
									// Any other message is shown as-is, with the footer left
									// visible so the user can try again.
									loadMoreButton.setVisibility(View.VISIBLE);
									Toast.makeText(CommitManageActivity.this, response.getString("message"),
											Toast.LENGTH_LONG).show();
								}
							}
							catch (JSONException e)
							{
								e.printStackTrace();
								// On a parse error the footer stays visible for a retry.
								loadMoreButton.setVisibility(View.VISIBLE);
								Toast.makeText(CommitManageActivity.this, "网络请求失败请稍后再试", Toast.LENGTH_LONG).show();
							}
						
						}
					
						

					}

					@Override
					public void onError(Call call, Exception e, int responseCode)
					{
						// Undoes the increment made by the footer click. Page 1 is never lowered.
						if (pageNumber > 1)
							pageNumber = pageNumber - 1;
						loadMoreButton.setEnabled(true);
						loadMoreButton.setText(loadMoreText);
						Toast.makeText(CommitManageActivity.this, "网络请求失败请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
	}

	/**
	 * A new dialog is built for each edit. selectedCommit is kept so submitReply knows which
	 * comment to update.
	 */
	private void showEvaluateDialog(CommitBean bean)
	{
		selectedCommit = bean;
		evaluateDialog = new EvaluationFragment();
		Bundle arguments = new Bundle();
		// "pjid" joins the bean's datetime and id with "-".
		arguments.putString("pjid",
				selectedCommit.getDatetime() + "-" + selectedCommit.getId());
		arguments.putString("pjname", selectedCommit.getPjname());
		arguments.putString("pl", selectedCommit.getPl());

		evaluateDialog.setArguments(arguments);
		evaluateDialog.setEvaluationListener(this);
		evaluateDialog.show(getSupportFragmentManager(), String.valueOf(selectedCommit.getLb()));
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
	{
		// The footer row sits at position commits.size(), so positions at or past the list size
		// are ignored before the cast.
		if (i >= commits.size())
			return;
		CommitBean bean = (CommitBean) commits.get(i);
		super.startInfoActivity(Integer.valueOf(bean.getLb()), Integer.valueOf(bean.getLbid()));
	}

	@Override
	public void onDeal(String ratingGrade, String suggestion)
	{
		submitReply(ratingGrade, suggestion);
	}

	private void submitReply(String ratingGrade, String suggestion)
	{
		// "commentid" comes from selectedCommit. "pjname" is sent only when the dialog returns a
		// non-null grade.
		Map<String, String> map = new HashMap<>();
		map.put("token", UserSession.userToken());
		if (ratingGrade != null)
		map.put("pjname", ratingGrade);
		map.put("commentid", selectedCommit.getId() + "");
		map.put("comment", suggestion);

		HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_UPDATE_URL, true,
				new HttpCallback()
				{

					@Override
					public void onResponse(String result,int responseCode)
					{
						try
						{
							JSONObject data = new JSONObject(result);
							// A successful update reloads from page 1. Otherwise the server's
							// "info" field is shown; if that key is missing, the JSONException
							// path shows the network-failure toast.
							if (data.getString("message").equalsIgnoreCase("ok"))
							{
								evaluateDialog.dismiss();
								Toast.makeText(CommitManageActivity.this, "评论提交成功", Toast.LENGTH_SHORT).show();
								pageNumber = 1;
								commits.clear();
								adapter.notifyDataSetChanged();
								loadComments();
							}
							else
							{
								Toast.makeText(CommitManageActivity.this, data.getString("info"),
										Toast.LENGTH_SHORT).show();
							}
						}
						catch (JSONException e)
						{
							Toast.makeText(CommitManageActivity.this, "网络请求失败请稍后再试", Toast.LENGTH_SHORT).show();

						}

					}

					@Override
					public void onError(Call call, Exception e, int responseCode)
					{
						
					}
				});
	}
	
	/**
	 * 删除评价前弹出确认框
	 * @param has_id 评论 id
	 * @return 总是 false
	 */
	public boolean del_commit(final String has_id) {

		// Deletion runs only from the positive button, and cancelling does nothing.
		MaterialDialog.Builder builder2 = new MaterialDialog.Builder(this);
		builder2.title("温馨提示");
		builder2.content("确认删除吗？");
		builder2.positiveText("确认");
		builder2.negativeText("取消");
		builder2.onPositive(new  MaterialDialog.SingleButtonCallback(){
			@Override
			public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

				deleteComment(has_id);
			}
		});
		
		builder2.show();
		return false;
	}
	
	/**
	 * @param has_id
	 * 删除评价的网络请求
	 */
	private void deleteComment(String has_id) {
		Map<String, String> map = new HashMap<>();
		map.put("token", UserSession.userToken());
		map.put("commentid", has_id);

		HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_DELETE_URL, true,
				new HttpCallback()
				{

					@Override
					public void onResponse(String result,int responseCode)
					{
						// A null result shows nothing and leaves the list unchanged.
						if (result!=null){						
							
							try
							{
							
								JSONObject data = new JSONObject(result);
								// Here "ok" must match exactly, unlike the case-insensitive checks
								// in loadComments and submitReply. On success the list reloads
								// from the first page.
								if (data.getString("message").equals("ok"))
								{       
										pageNumber = 1;
										commits.clear();
										adapter.notifyDataSetChanged();
										loadComments();
								}
								else
								{
									Toast.makeText(CommitManageActivity.this,
											"暂无评价数据"+data.getString("message"),
											Toast.LENGTH_LONG).show();
								}
							}
							catch (JSONException e1)
							{								
								e1.printStackTrace();
								Toast.makeText(CommitManageActivity.this, "网络请求失败请稍后再试", Toast.LENGTH_LONG).show();
							}
						}			
					}

					@Override
					public void onError(Call call, Exception e, int responseCode)
					{
						
					}
				});		
	}
	

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	
}
