/*
 * Shows one harbour's details, fetched by id through a signed POST, along with the contact
 * person's avatar, name and phone. go passes the id as a string extra, and onCreate reads it,
 * wires the click listeners and calls loadInfo. A successful response is stored in info, after
 * which loadIcon and bindInfo fill the views. Every click handler does nothing until info has
 * arrived.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.dialog.OrderDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborInfoResp;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import app.binding.HarborInfoActivityBinding;
import app.config.AppKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.util.GeoPoint;

import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.PhoneUtils;

public class HarborInfoActivity extends AppBaseFragmentActivity {
    /**
     * Read from the "id" extra. It is sent unchanged, even when null, if the activity was started
     * without that extra.
     */
    String harborId;
    HarborInfoActivityBinding binding;
    private WechatShareDialog shareDialog;
    /**
     * Null until a successful response arrives, and every listener and binder checks for that.
     */
    private HarborInfoResp info;

    private OrderDialog progressDialog;

    /**
     * The int id is turned into text by concatenation, so 42 travels as "42".
     */
    public static void go(Context context,int id)
    {
        Intent intent = new Intent(context, HarborInfoActivity.class);
        intent.putExtra("id","" + id);
        context.startActivity(intent);
    }

    /**
     * Copies the response fields into the label bars. Single images and image lists are shown only
     * when present; otherwise their bars are hidden.
     */
    private void bindInfo() {
        if (info == null) {
            return;
        }
        binding.subnameLabelBar.setTextValue(info.name);
        binding.lbLabelBar.setTextValue(info.lb);
        binding.loadtypLabelBar.setTextValue(info.loadtyp);
        binding.bz2LabelBar.setTextValue(info.bz2);
        binding.berthnumLabelBar.setTextValue(info.berthnum);
        binding.watdepLabelBar.setTextValue(info.watdep);
        binding.gklengthLabelBar.setTextValue(info.gklength);
        binding.hoistnumLabelBar.setTextValue(info.hoistnum);
        binding.shipnumLabelBar.setTextValue(info.shipnum);
        // sf and city are joined with no separator, and by Java string concatenation a null part
        // appears as "null".
        binding.sfAndCityLabelBar.setTextValue(info.sf + info.city);
        binding.bz1LabelBar.setTextValue(info.bz1);
        binding.idateLabelBar.setTextValue(info.idate);
        binding.clickCountLabelBar.setTextValue(info.click + "");
        // The remark is HTML, and this flag separates paragraph elements with a single line break.
        binding.remarkBar.setTextValue(Html.fromHtml(info.bz, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        List<SYLabelImageBarView.PhotoItem> photoItems = new ArrayList<>();
        // The single image from oicq_url gets a one-item list, or its bar is hidden when the URL
        // is empty.
        SYLabelImageBarView.PhotoItem photoItem = new SYLabelImageBarView.PhotoItem();
        photoItem.url = info.oicq_url;
        if (EmptyUtils.isNotEmpty(photoItem.url)) {
            photoItems.add(photoItem);
            binding.oicqImageBar.setList(photoItems);
        } else {
            binding.oicqImageBar.setVisibility(View.GONE);
        }
        if (EmptyUtils.isEmpty(info.imglist)) {
            binding.labelImageBar.setVisibility(View.GONE);
        } else {
            List<SYLabelImageBarView.PhotoItem> imgList = new ArrayList<>();
            for (HarborInfoResp.ImglistDto imglistDto : info.imglist) {
                SYLabelImageBarView.PhotoItem item = new SYLabelImageBarView.PhotoItem();
                item.url = imglistDto.imgurl;
                imgList.add(item);
            }
            if (EmptyUtils.isNotEmpty(imgList)) {
                binding.labelImageBar.setList(imgList);
            } else {
                binding.labelImageBar.setVisibility(View.GONE);
            }
        }

        // Only emptiness is checked, so both coordinates must be numeric strings for parseDouble
        // to succeed.
        if (EmptyUtils.isNotEmpty(info.latitude) && EmptyUtils.isNotEmpty(info.longitude)) {
            GeoPoint point = new GeoPoint(Double.parseDouble(info.latitude), Double.parseDouble(info.longitude));
            binding.locationLabelBar.setRemark(point);
        }
    }

    /**
     * Glide skips both its memory and disk caches, so the avatar is downloaded again each time. It
     * is sized to 85 dp square, centre-cropped, clipped to a circle, and shows the default head
     * image while loading.
     */
    private void loadIcon() {
        if (info == null) {
            return;
        }
        Glide.with(getApplicationContext())
                .load(info.icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(DisplayUtils.dp2px(85), DisplayUtils.dp2px(85))
                .centerCrop()
                .placeholder(R.drawable.touxiang)
                .transform(new GlideCircleTransform(HarborInfoActivity.this))
                .into(binding.headAvatar);

        binding.headUname.setText(info.uname);
        binding.headUphone.setText(info.mobile);

        // When mobile is not a valid phone number, it is replaced by a red prompt to become a
        // member. The call icon is hidden and the header's right text is shown, and tapping the
        // number then opens the charge dialog instead of a call.
        if (!PhoneUtils.isValidPhoneNum(info.mobile)) {
            binding.headUphone.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            binding.headCallIcon.setVisibility(View.GONE);
            binding.headUphone.setTextSize(14);
            binding.headUphone.setText("开通会员");
            binding.headView.setRightTxtVisibility(true);
        }
        // The zxnum count is shown in parentheses, so 3 becomes "(3)".
        binding.num.setText("(" + info.zxnum + ")");
    }

    /**
     * The request is signed the same way as the harbour list: the encrypted access key plus
     * timestamp. The harbour id and the current user id are added to it.
     */
    private void loadInfo() {
        Map<String, String> params = new HashMap<>();
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;
        params.put("sign", CryptoUtils.encryption(sign));

        params.put("id", harborId);
        params.put("uid", user.userId());

        HttpUtils.POSTContext(HarborInfoActivity.this, params, "https://www.harbor-app.example/api/AppService.asmx/gkmt_info", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int code) {
            }

            @Override
            public void onResponse(String context, int code) {
                if (context == null) {
                    Toast.makeText(HarborInfoActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                } else {
                    BaseResp<HarborInfoResp> resp = JSON.parseObject(context, new TypeReference<BaseResp<HarborInfoResp>>() {
                    });
                    if (resp.code != 200) {
                        Toast.makeText(HarborInfoActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    } else {
                        // Both loadIcon and bindInfo return early on a null info, so a success
                        // reply with no data leaves the screen blank.
                        info = resp.data;
                        loadIcon();
                        bindInfo();
                    }
                }
            }
        });
    }


    public void initView() {
        binding.headUphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                if (PhoneUtils.isValidPhoneNum(info.mobile)) {
                    callDialog(info.mobile);
                } else {
                    openChargeDialog(HarborInfoActivity.this);
                }
            }
        });

        // Tapping the user card or the name both open the contact's profile, with uid passed as a
        // string.
        binding.userInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this, OtherUserDetailActivity.class);
                intent.putExtra("userid", info.uid + "");
                startActivity(intent);
            }
        });

        binding.headUname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this, OtherUserDetailActivity.class);
                intent.putExtra("userid", info.uid + "");
                startActivity(intent);
            }
        });

        binding.headAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                // Sends a friend request to the harbour's contact, tagged with a fixed source
                // label.
                addFriendDialog(info.uid + "", "货源信息");
            }
        });

        binding.localBoat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this, BoatListActivity.class);
                // Lists boats, and below this goods, filtered by the harbour's city under the
                // "szd" key.
                intent.putExtra("szd", info.city);
                startActivity(intent);
            }
        });

        binding.localGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this, GoodListActivity.class);
                intent.putExtra("szd", info.city);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        harborId = getIntent().getStringExtra("id");
        shareDialog = new WechatShareDialog(this);
        // The chosen share type is ignored; every choice calls startRecord.
        shareDialog.setControlListener(new WechatShareDialog.OnShareClickListener() {
            @Override
            public void onClick(int type) {
                startRecord();
            }
        });
        initView();
        loadInfo();
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
