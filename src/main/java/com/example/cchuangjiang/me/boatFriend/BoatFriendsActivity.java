/*
 * Lists fleet members from BOAT_FRIEND_LIST_URL in pages of 20, filtered by the name, phone and
 * city fields, adding one row view per entry to mainList. pageNo is the shared state: search
 * resets it to 1, load more increments it, and loadList sends it. Page 1 clears the rows when its
 * response arrives, and later pages append. A failed request steps pageNo back, so the next load
 * more asks for the same page again.
 */
package com.example.cchuangjiang.me.boatFriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

import app.binding.BoatFriendBinding;
import app.binding.BoatFriendListCellBinding;
import app.config.ApiConfig;
import okhttp3.Call;

/**
 * My fleet: the boat owners I added (加船队, BOAT_FRIEND_ADD_URL) with their last known position;
 * search by name, phone and city, page through the list, and open a member's profile by tapping the row.
 */
public class BoatFriendsActivity extends AppBaseFragmentActivity {
    private BoatFriendBinding binding;
    /**
     * 1-based number of the page last requested; loadList sends it as pageno.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoatFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.phoneEdit.setEditInputType(this, R.id.phone, "KeyBoardType:3");
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // Back to the first page, so the response replaces the rows instead of appending.
                pageNo = 1;
                loadList();
            }
        });
        binding.loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advanced before the request; the response handler appends for any page above 1.
                pageNo++;
                loadList();
            }
        });
        loadList();
    }

    private void loadList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("name", binding.nameEdit.getText().toString().trim());
        params.put("mobile", binding.phoneEdit.getText().toString().trim());
        params.put("city", binding.cityEdit.getText().toString().trim());
        params.put("pageno", String.valueOf(pageNo));
        params.put("pagecount", "20");
        // Disabled while a request runs so repeated taps cannot advance pageNo twice; both
        // callbacks enable it again.
        binding.loadMoreButton.setEnabled(false);
        binding.zzhaoLayout.setVisibility(View.VISIBLE);
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_FRIEND_LIST_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                binding.zzhaoLayout.setVisibility(View.GONE);
                binding.loadMoreButton.setEnabled(true);
                // Cleared only for page 1 and only when a response arrives, so a failed search
                // keeps the old rows.
                if (pageNo == 1) {
                    binding.mainList.removeAllViews();
                }
                try {
                    JSONObject json = JSON.parseObject(response);
                    // Rows are read only when message equals "ok" ignoring case; any other message
                    // counts as an empty list, and a response that cannot be parsed ends in the
                    // catch below.
                    JSONArray list = "ok".equalsIgnoreCase(json.getString("message")) ? json.getJSONArray("list") : null;
                    if (list == null || list.isEmpty()) {
                        binding.loadingMore.setVisibility(View.GONE);
                        // E.g. an empty page 3 hides the load-more area and shows "没有更多了".
                        Toast.makeText(BoatFriendsActivity.this, pageNo == 1 ? "未查询到符合条件的船东" : "没有更多了", Toast.LENGTH_LONG).show();
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        addRow(list.getJSONObject(i));
                    }
                    // Shown after each non-empty page so the next page can be requested.
                    binding.loadingMore.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Toast.makeText(BoatFriendsActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.zzhaoLayout.setVisibility(View.GONE);
                binding.loadMoreButton.setEnabled(true);
                // Undoes the increment from load more, e.g. a failed page 3 leaves pageNo at 2;
                // page 1 stays 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(BoatFriendsActivity.this, "网络请求失败请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void addRow(final JSONObject row) {
        // attachToRoot true adds the row to the end of mainList.
        BoatFriendListCellBinding cell = BoatFriendListCellBinding.inflate(getLayoutInflater(), binding.mainList, true);
        // Captured for the row's click, which passes it as the "userid" extra; the avatar URL is
        // built from it too.
        final String userId = row.getString("userid");
        cell.namePhone.setText(row.getString("name") + "  " + row.getString("mobile"));
        cell.location.setText(row.getString("location"));
        cell.postTime.setText(row.getString("time"));
        Glide.with(this).load(User.headerUrlById(userId)).placeholder(R.drawable.touxiang)
                .transform(new GlideCircleTransform(this)).into(cell.avatar);
        cell.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BoatFriendsActivity.this, OtherUserDetailActivity.class).putExtra("userid", userId));
            }
        });
    }
}
