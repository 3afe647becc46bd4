/*
 * Shows a paged list of entries, each with name and mobile, time, pjname, pl text and a round head
 * photo, by adding one row view per item to a vertical layout as each page arrives. onAttach reads
 * the user id, list type and optional pjname from the fragment arguments. onCreateView inflates
 * the layout once and starts the first load through onShowed, and each tap on the load-more button
 * asks for the next page. loadData posts the request, and its callback builds the rows, advances
 * pageNo and enables the button again, which stays disabled while a request is pending.
 */
package com.example.cchuangjiang.me.commit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommitListFragment extends AppBaseFragment implements View.OnClickListener {
    private View rootView;

    private LayoutInflater inflater;
    private LinearLayout listLayout;
    private Button loadMoreBtn;

    /**
     * Next page number to request; it starts at 1 and goes up only after a page with at least one
     * item, so an empty or failed response asks for the same page again.
     */
    protected int pageNo = 1;
    /**
     * 0 before any tap, 2 while a tap-started load is pending, 1 after a page arrives; the "no
     * more data" toasts only show when it is above 1, so the first automatic load never shows
     * them.
     */
    protected int pageLoaded;

    /**
     * Sent as "lb"; stays -1 only until onAttach reads the arguments.
     */
    private int listType = -1;
    private String pjName;
    private int userId = -1;

    /**
     * Set once when the view is first built, so onShowed starts the automatic first load at most
     * once.
     */
    private boolean needLoad = false;

    /**
     * Builds the form from the fields set in onAttach plus the token of the inherited user; pjname
     * is only sent when the arguments carried one.
     */
    private void loadData() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", "" + userId);
        params.put("token", user.userToken());

        params.put("pageno", "" + pageNo);
        params.put("lb", "" + listType);
        if (pjName != null) {
            params.put("pjname", pjName);
        }

        HttpUtils.POSTContext(getActivity(), params, ApiConfig.MY_EVALUATE_LIST_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception error, int id) {
                loadMoreBtn.setEnabled(true);
                loadMoreBtn.setText("加载更多");
            }

            @Override
            public void onResponse(String res, int status) {
                try {
                    JSONObject jsonObject = new JSONObject(res.toString());
                    String message = jsonObject.getString("message");
                    // Any message other than "ok" is handled like an empty result: the button
                    // comes back and, for a tap-started load, a toast appears.
                    if (message.equals("ok")) {

                        int count = jsonObject.getInt("count");

                        if (count > 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            if (jsonArray.length() > 0) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject valueObj = (JSONObject) jsonArray.opt(i);
                                    // Inflated against listLayout without attaching, so the layout
                                    // params fit the list; the row is attached explicitly by the
                                    // addView below.
                                    View cell = inflater.inflate(R.layout.commit_listcell, listLayout, false);
                                    ((TextView) cell.findViewById(R.id.namephone)).setText(valueObj.getString("name")+"("+valueObj.getString("mobile")+")");
                                    ((TextView) cell.findViewById(R.id.ptime)).setText(valueObj.getString("datetime"));

                                    ((TextView) cell.findViewById(R.id.evaluate)).setText(valueObj.getString("pjname"));
                                    ((TextView) cell.findViewById(R.id.evaluate_info)).setText(valueObj.getString("pl"));

                                    ImageView headPhoto = (ImageView) cell.findViewById(R.id.headphoto);

                                    // The qyid value picks the head photo URL through
                                    // User.headerUrlById.
                                    String poolLabel = valueObj.getString("qyid");
                                    listLayout.addView(cell);

                                    // Alternates the row background by index within this page, so
                                    // row 0 gets style2 and row 1 gets style1, and the pattern
                                    // restarts on every page.
                                    if(i % 2 == 1) {
                                        cell.setBackgroundResource(R.drawable.selector_item_list_style1);
                                    } else {
                                        cell.setBackgroundResource(R.drawable.selector_item_list_style2);
                                    }

                                    // round head photo, always reloaded without cache
                                    Glide.with(getActivity().getApplicationContext())
                                            .load(User.headerUrlById(poolLabel))
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .override(DisplayUtils.dp2px(38.0F), DisplayUtils.dp2px(38.0F))
                                            .centerCrop()
                                            .placeholder(R.drawable.touxiang)
                                            .transform(new GlideCircleTransform(getContext()))
                                            .into(headPhoto);
                                }

                                // Only reached after a non-empty list, so the next tap asks for
                                // the following page; for example, after page 1 loads, pageNo
                                // becomes 2.
                                pageNo++;
                                pageLoaded = 1;
                                loadMoreBtn.setEnabled(true);
                                loadMoreBtn.setText("加载更多");

                            } else {
                                loadMoreBtn.setEnabled(true);
                                loadMoreBtn.setText("加载更多");
                                // The list is empty although count was positive; pageNo stays the
                                // same.
                                if (pageLoaded > 1) {
                                    Toast.makeText(CHTApplication.getAppContext(), "没有更多数据了", Toast.LENGTH_LONG).show();
                                }
                            }

                        } else {
                            loadMoreBtn.setEnabled(true);
                            loadMoreBtn.setText("加载更多");
                            if (pageLoaded > 1) {
                                Toast.makeText(CHTApplication.getAppContext(), "没有数据了", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        loadMoreBtn.setEnabled(true);
                        loadMoreBtn.setText("加载更多");
                        if (pageLoaded > 1) {
                            Toast.makeText(CHTApplication.getAppContext(), "没有数据了", Toast.LENGTH_LONG).show();
                        }

                    }

                } catch (JSONException e) {
                    // A parse error only brings the button back; rows added before the error stay,
                    // and pageNo is not advanced, so the next tap asks for the same page.
                    loadMoreBtn.setEnabled(true);
                    loadMoreBtn.setText("加载更多");
                }

            }

        });

    }

    /**
     * Must run after rootView is inflated. The button starts disabled and is only enabled by the
     * first load's callback.
     */
    private void initView() {
        this.inflater = getActivity().getLayoutInflater();
        this.listLayout = rootView.findViewById(R.id.main_list);
        this.loadMoreBtn = rootView.findViewById(R.id.loadMoreBtn);
        loadMoreBtn.setEnabled(false);
        loadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this load as started by a tap, so an empty result shows a toast, and
                // disables the button until the callback answers.
                pageLoaded = 2;
                loadMoreBtn.setEnabled(false);
                loadMoreBtn.setText("加载中...稍后");
                loadData();
            }
        });
    }

    @Override
    protected void onShowed() {
        // visibleToUser comes from the base class; the load only starts once the view is built and
        // the fragment is visible.
        if (this.needLoad && this.visibleToUser) {
            this.needLoad = false;
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments must be set before attach; a missing int key reads as 0.
        listType = getArguments().getInt("lb");
        pjName = getArguments().getString("pjname");
        userId = getArguments().getInt("userid");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and loaded only the first time; later calls reuse the same
        // rootView, so the rows already loaded and pageNo stay.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commit_fragment, container, false);
            initView();
            this.needLoad = true;
            onShowed();
        }
        // A view can have only one parent, so the reused rootView is removed from its old
        // container before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onClick(View view) {

    }
}
