/*
 * Runs a form screen for publishing a new harbor news item or editing an existing one, with image
 * upload and delete. The mode depends on whether a news entry arrives in the launch intent: with
 * one, the screen loads its details from the server and sends back its id; without one, it sends
 * id 0. Each server call signs a form with the current timestamp, the app secret and the user id,
 * and parses the JSON reply into BaseResp, treating any code other than 200 as a failure. Uploaded
 * images keep the server id and URL on their bar items, and submit later reads these to build the
 * image list.
 */
package com.example.cchuangjiang.home.harhor;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.TextExtendListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageInfoResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.home.harhor.entity.UploadImageReq;
import com.example.cchuangjiang.home.harhor.entity.UploadImageResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.binding.HarborNewsPublishBinding;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.CryptoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HarborNewsPublishActivity extends AppBaseFragmentActivity {

    /**
     * View binding, inflated in onCreate before initData runs; every method and callback here
     * reads the form widgets through it.
     */
    HarborNewsPublishBinding binding;

    /**
     * Loaded from the "harbor" extra in initData and may stay null; when set, it supplies the port
     * name and id sent by submit, ahead of those on harborNews.
     */
    private HarborManageListResp harbor;//所属港口
    /**
     * Loaded from the "harborNews" extra; non-null means edit mode, and its id is sent by both
     * loadNewsDetail and submit.
     */
    private HarborNewsManageListResp harborNews;//所属资讯

    /**
     * Either argument may be null or empty, and then no extra is put under its key. initData then
     * reads null for that key, so calling go(context, harbor, null) opens publish mode for that
     * harbor.
     */
    public static void go(Context context,
                          HarborManageListResp harbor,
                          HarborNewsManageListResp harborNews) {
        Intent intent = new Intent(context, HarborNewsPublishActivity.class);
        if (EmptyUtils.isNotEmpty(harbor)) {
            intent.putExtra("harbor", harbor);
        }
        if (EmptyUtils.isNotEmpty(harborNews)) {
            intent.putExtra("harborNews", harborNews);
        }
        context.startActivity(intent);
    }

    /**
     * Asks the server to delete one image, sending the item's index as the id. A transport error
     * is ignored, and a success changes nothing on screen, so only a non-200 reply is reported, as
     * a toast with the server message.
     */
    private void deleteImage(SYInputImageBarView.ImageItem imageItem) {
        if (EmptyUtils.isEmpty(imageItem)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The timestamp is sent as-is and also signed as secret + "_" + timestamp, so both values
        // must come from the same call; every request in this class builds these three fields the
        // same way.
        String time = HttpUtils.getTimeStame();
        params.put("TimeStamp", time);
        String sign = CryptoUtils.encryption(AppKeys.APP_SECRET + "_" + time);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        params.put("id", "" + imageItem.index);

        HttpUtils.POSTContext(this, params,
                "https://www.app-portal.example/api/AppService.asmx/Image_delete", true,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {
                        });
                        if (resp.code != 200) {
                            Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is parsed as a picker result, but the images are only used when the
        // request code equals the image bar's view id. onCreate passes that same id to the bar
        // through setEditInputType.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<SYInputImageBarView.ImageItem> imageItems = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                imageItems.add(new SYInputImageBarView.ImageItem(localMedia));
            }
            if (requestCode == binding.imageInputBar.getId()) {
                // The new selection is added to the bar's list (setList appends) before uploading,
                // so the items show at once while their uploads are still running.
                binding.imageInputBar.setList(imageItems);
                // Each picked image starts its own upload with type "2"; the bar items get their
                // server id and URL only when that upload succeeds.
                uploadImages(imageItems, "2", binding.imageInputBar);
            }
        }
    }

    /**
     * Opens the login screen when no user is logged in, but does not return, so this activity
     * still fills its form and may start loading details.
     */
    private void initData() {
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        Bundle extras = getIntent().getExtras();
        // With no extras at all, neither field is set and the screen stays in publish mode, the
        // same as a launch without a news entry.
        if (extras != null) {
            harbor = extras.getParcelable("harbor");
            if (EmptyUtils.isNotEmpty(harbor)) {
                binding.nameInputBar.setTextValue(harbor.name);
            }

            harborNews = extras.getParcelable("harborNews");
            if (EmptyUtils.isEmpty(harborNews)) {
                //资讯发布
                binding.headView.setTitle("港口资讯发布");
            } else {
                //资讯修改
                binding.headView.setTitle("港口资讯修改");
                // Runs asynchronously, so the detail values arrive after onCreate has already put
                // the session's name and mobile into the form, and they overwrite them.
                loadNewsDetail();
            }
        } else {
            //资讯发布
            binding.headView.setTitle("港口资讯发布");
        }
    }

    /**
     * Validates the form, then posts every field to the update endpoint. It uses harborNews.id for
     * an edit and 0 for a new item. The button is disabled until a callback turns it back on.
     */
    private void submit() {
        if (!binding.fromView.checkRequire(true, this)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        String time = HttpUtils.getTimeStame();
        params.put("TimeStamp", time);
        String sign = CryptoUtils.encryption(AppKeys.APP_SECRET + "_" + time);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());

        if (EmptyUtils.isNotEmpty(harborNews)) {
            params.put("id", String.valueOf(harborNews.id));
        } else {
            params.put("id", String.valueOf(0));
        }
        params.put("title", binding.titleInputBar.getTextValue());
        params.put("ntxt", binding.textAreaBar.getTextValue());
        params.put("uname", binding.userNameInputBar.getTextValue());
        params.put("umodile", binding.mobileInputBar.getTextValue());

        // The port comes from harbor if present, otherwise from the edited news item. If neither
        // is present, gkname and gkid are left out of the form entirely.
        if (EmptyUtils.isNotEmpty(harbor)) {
            params.put("gkname", harbor.name);
            params.put("gkid", "" + harbor.id);
        } else {
            if (EmptyUtils.isNotEmpty(harborNews)) {
                params.put("gkname", harborNews.gkname);
                params.put("gkid", "" + harborNews.gkid);
            }
        }

        // Builds one request entry per image on the bar from its index, submit URL and extra, for
        // example two images give a JSON array of two objects. An empty bar still sends "[]".
        List<UploadImageReq> uploadImageReqs = new ArrayList<>();
        List<SYInputImageBarView.ImageItem> imageItems = binding.imageInputBar.getTextValue();
        if (EmptyUtils.isNotEmpty(imageItems)) {
            for (SYInputImageBarView.ImageItem imageItem : imageItems) {
                uploadImageReqs.add(new UploadImageReq(imageItem.index,
                        imageItem.getSubmitUrl(), imageItem.extra));
            }
        }
        String imgetListJson = JSON.toJSONString(uploadImageReqs);
        Log.d(AppBaseFragmentActivity.class.getSimpleName(), imgetListJson);
        params.put("imglist", imgetListJson);

        // This overwrites the text set by the click handler; both callbacks restore the label and
        // re-enable the button before doing anything else.
        binding.submitButton.setText("提交中");
        binding.submitButton.setEnabled(false);

        HttpUtils.POSTContext(this, params,
                "https://www.app-portal.example/api/AppService.asmx/gkmtzxupdate_info", true,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setText("提交");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setText("提交");
                        if (response == null) {
                            Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {
                        });
                        if (resp.code != 200) {
                            Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Posts this activity's simple class name as a plain String event on the
                        // default EventBus, then closes the screen. Any subscriber that reacts to
                        // it must match on that string.
                        org.greenrobot.eventbus.EventBus.getDefault().post(HarborNewsPublishActivity.class.getSimpleName());
                        HarborNewsPublishActivity.this.finish();
                    }
                });
    }

    /**
     * Fetches the full details of harborNews and fills the title, contact name, mobile and body
     * fields. If the request fails at the transport level, the activity closes rather than showing
     * an empty edit form.
     */
    private void loadNewsDetail() {
        Map<String, String> params = new HashMap<>();
        String time = HttpUtils.getTimeStame();
        params.put("TimeStamp", time);
        String sign = CryptoUtils.encryption(AppKeys.APP_SECRET + "_" + time);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());

        if (EmptyUtils.isNotEmpty(harborNews)) {
            params.put("id", String.valueOf(harborNews.id));
        }

        HttpUtils.POSTContext(this, params,
                "https://www.app-portal.example/api/AppService.asmx/gkmtzxgl_info", true,
                new HttpCallback() {
                    @Override
                    public void onResponse(String response, int i) {
                        if (response == null) {
                            Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<HarborNewsManageInfoResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<HarborNewsManageInfoResp>>() {
                        });
                        if (resp.code != 200) {
                            Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        HarborNewsManageInfoResp data = resp.data;
                        binding.titleInputBar.setTextValue(data.title);
                        binding.userNameInputBar.setTextValue(data.uname);
                        binding.mobileInputBar.setTextValue(data.umodile);
                        binding.textAreaBar.setTextValue(data.ntxt);

                        List<SYInputImageBarView.ImageItem> imageItems = new ArrayList<>();
                        // Entries without an image URL are skipped. Each kept entry is built from
                        // its URL and server id, so an image list of three with one blank URL puts
                        // two items on the bar.
                        for (HarborNewsManageInfoResp.ImglistDTO imglistDTO : data.imglist) {
                            if (EmptyUtils.isEmpty(imglistDTO.imgurl)) {
                                continue;
                            } else {
                                SYInputImageBarView.ImageItem imageItem = new SYInputImageBarView.ImageItem(imglistDTO.imgurl, imglistDTO.id);
                                imageItems.add(imageItem);
                            }
                        }
                        binding.imageInputBar.setList(imageItems);
                        // The delete listener is only attached after details load, so in publish
                        // mode, or before the load finishes, removing an image sends no delete
                        // request. It returns false in every case.
                        binding.imageInputBar.setTextExtendListener(new TextExtendListener() {
                            @Override
                            public boolean extendEvent(Object object) {
                                if (EmptyUtils.isNotEmpty(object) && object instanceof SYInputImageBarView.ImageItem) {
                                    deleteImage((SYInputImageBarView.ImageItem) object);
                                }
                                return false;
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        HarborNewsPublishActivity.this.finish();
                    }
                });
    }

    /**
     * Uploads one picked image as a multipart file, read from the local path given by getShowUrl,
     * under the form field "Filedata". The type and a fixed filename prefix go along as ordinary
     * form values.
     */
    private void uploadImage(SYInputImageBarView.ImageItem imageItem, String type, SYInputImageBarView barView) {
        Map<String, String> params = new HashMap<>();
        String time = HttpUtils.getTimeStame();
        params.put("TimeStamp", time);
        String sign = CryptoUtils.encryption(AppKeys.APP_SECRET + "_" + time);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        params.put("types", type);
        params.put("Filename", "gkmt_busico_");

        String url = imageItem.getShowUrl();
        HttpUtils.uploadImageContext(this,
                params,
                "Filedata",
                new File(url),
                "https://www.app-portal.example/api/AppService.asmx/ImageFromfile_add",
                true,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                        // getTextValue gives a copy and setList appends, so the bar is reset to the
                        // placeholder before the remaining images are put back.
                        List<SYInputImageBarView.ImageItem> items = barView.getTextValue();
                        // Only when the item is still on the bar is the list rebuilt; an item
                        // already removed leaves the bar untouched.
                        if (items.remove(imageItem)) {
                            barView.items.clear();
                            barView.items.add(new SYInputImageBarView.ImageItem(true));
                            barView.setList(items);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<UploadImageResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<UploadImageResp>>() {
                        });
                        // A non-200 reply only shows the message and leaves the item on the bar
                        // with its earlier index and URLs. Only a transport error removes it.
                        if (resp.code != 200) {
                            Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // On success, the server id becomes the item's index and the returned URL
                        // is stored as both its submit URL and extra. These are the values submit
                        // and deleteImage later send for it.
                        if (EmptyUtils.isNotEmpty(resp.data)) {
                            imageItem.index = resp.data.id;
                            imageItem.submitUrl = resp.data.imgurl;
                            imageItem.extra = resp.data.imgurl;
                        }
                    }
                });
    }

    /**
     * Starts one independent upload per item with no waiting between them, so replies may come
     * back in any order and each updates only its own item.
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> imageItems, String type, SYInputImageBarView barView) {
        for (SYInputImageBarView.ImageItem localMedia : imageItems) {
            uploadImage(localMedia, type, barView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before initData, because initData writes to the name field and
        // the header title.
        binding = HarborNewsPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();

        binding.nameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.titleInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.userNameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.mobileInputBar.setEditInputType(this, "KeyBoardType:3");

        // Session values are only filled in when non-empty, and in edit mode the loaded details
        // replace them later.
        if (EmptyUtils.isNotEmpty(UserSession.userName())) {
            binding.userNameInputBar.setTextValue(UserSession.userName());
        }

        if (EmptyUtils.isNotEmpty(UserSession.mobilePhone())) {
            binding.mobileInputBar.setTextValue(UserSession.mobilePhone());
        }

        // The image bar is handed its own view id here; onActivityResult compares the request code
        // to this same id to decide which picks belong to it.
        binding.imageInputBar.setEditInputType(this, "KeyBoardType:" + binding.imageInputBar.getId());
        binding.textAreaBar.setEditInputType(this, "");

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates before disabling the button so that a form failing the check keeps the
                // button usable; submit repeats the same check.
                if (!binding.fromView.checkRequire(true, HarborNewsPublishActivity.this)) {
                    return;
                }
                binding.submitButton.setEnabled(false);
                binding.submitButton.setText("发布中...");
                submit();
            }
        });

    }

    /**
     * These lifecycle and key overrides only delegate to the base class and add no behaviour of
     * their own.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
