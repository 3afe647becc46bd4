/*
 * Loads the signed-in user's profile from the server into a form of input bars, lets the user edit
 * it, and posts the changes back. onCreate sets each bar's input kind and the submit handler, then
 * calls loadBasicInfo, whose callback fills the bars and shows the company-only bars when the
 * profile is a company one. Picking a license image comes back through onActivityResult, which
 * shows the picks and uploads each one. The server file name from a successful upload is kept in
 * uploadedLicenseUrl and sent as cimg on submit. After a successful submit the local user record
 * is updated and the activity finishes.
 */
package com.example.cchuangjiang.me.meInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.entity.UserUploadImageResp;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import com.example.cchuangjiang.utils.Base64Utils;

import app.binding.MeEditActivityBinding;
import app.config.ApiConfig;

public class MeEditActivity extends AppBaseFragmentActivity {

    /**
     * Inflated in onCreate. Every callback reads and writes the form through it, so it must be set
     * before loadBasicInfo or any listener runs.
     */
    MeEditActivityBinding binding;

    /**
     * Posts the token and an encoded account id, then copies the first profile entry into the
     * bars. A null response, a message other than "ok", a missing bcyhxx or an empty list each
     * show a toast and leave the form unchanged. Network errors are ignored.
     */
    private void loadBasicInfo() {
        Map<String, String> pubArgs = new HashMap<String, String>();
        pubArgs.put("token", user.userToken());

        // The user id must be a decimal integer string, or parseInt throws NumberFormatException
        // here. Example: id "7" gives 107, then the string "107", and the Base64 of that string's
        // bytes is sent as aid.
        int intUserId = Integer.parseInt(user.userId());
        String reqStr = "" + (100+intUserId);
        reqStr = Base64Utils.encode(reqStr.getBytes());
        pubArgs.put("aid", reqStr);

        HttpUtils.POSTContext(this, pubArgs, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(MeEditActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                } else {
                    Log.d("AppBaseFragmentActivity", response);
                    GetBasicResp basicResp = JSON.parseObject(response, new TypeReference<GetBasicResp>(){});
                    // The check ignores case, so "OK" also passes. A null message fails, because
                    // equalsIgnoreCase(null) returns false.
                    if (!"ok".equalsIgnoreCase(basicResp.message)) {
                        Toast.makeText(MeEditActivity.this, basicResp.getErrMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    GetBasicResp.BcyhxxDTO bcyhxx = basicResp.bcyhxx;
                    if (EmptyUtils.isEmpty(bcyhxx)) {
                        Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    List<GetBasicResp.BcyhxxDTO.ListDTO> list = bcyhxx.list;
                    if (EmptyUtils.isEmpty(list)) {
                        Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only the first entry is used; any further entries in the list are ignored.
                    GetBasicResp.BcyhxxDTO.ListDTO item = list.get(0);
                    binding.personOrCompanyInputBar.setTextValue(item.gs);
                    binding.meEntenInputBar.setTextValue(item.lx);
                    binding.nameInputBar.setTextValue(item.name);
                    // When the certification status equals the certified text, the name bar
                    // becomes read-only and the tip explaining how to change the name is shown.
                    // Otherwise the tip is hidden.
                    if (item.certstatus.equalsIgnoreCase("已认证")) {
                        binding.nameInputBar.setIsEditable(false);
                        findViewById(R.id.nameModifyTip).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.nameModifyTip).setVisibility(View.GONE);
                    }
                    binding.phoneInputBar.setTextValue(item.mobile);
                    binding.proviceAndCityInputBar.setTextValue(item.sf);
                    binding.proviceAndCityInputBar.setTextTwoValue(item.city);
                    // The company bars are only made visible here, never hidden. If gs is null or
                    // does not start with the company text, they keep whatever visibility they
                    // already have.
                    if (item.gs != null && item.gs.startsWith("公司")) {
                        binding.companyNameInputBar.setTextValue(item.qymc);
                        binding.companyNameInputBar.setVisibility(View.VISIBLE);
                        binding.industryInputBar.setTextValue(item.sortid);
                        binding.industryInputBar.setVisibility(View.VISIBLE);
                        binding.idCardInputBar.setVisibility(View.VISIBLE);
                        // Builds a license list with at most one entry, taken from cimg. An empty
                        // cimg leaves img null, so an empty list is passed and the bar shows no
                        // image.
                        List<SYInputImageBarView.ImageItem> array = new ArrayList<SYInputImageBarView.ImageItem>();
                        SYInputImageBarView.ImageItem img = null;
                        if (EmptyUtils.isNotEmpty(item.cimg)) {
                            img = new SYInputImageBarView.ImageItem(item.cimg, 0);
                        }
                        if (EmptyUtils.isNotEmpty(img)) {
                            Log.d("AppBaseFragmentActivity", img.url);
                            array.add(img);
                        }
                        binding.idCardInputBar.setList(array);
                        binding.remarkTextBar.setTextValue(item.qyjj);
                        binding.remarkTextBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Server file name returned by the most recent successful upload. It is null until an upload
     * succeeds, and submit only sends cimg when it is non-empty.
     */
    String uploadedLicenseUrl;
    /**
     * Uploads one local image as the multipart field file1, together with the token. The path must
     * name an existing regular file; otherwise a toast is shown and no request is made. On "ok"
     * the returned fname is stored. E_USER_NOT_EXIST gets its own message, and every other failure
     * shows the network message.
     */
    private void uploadImage(SYInputImageBarView.ImageItem i) {
        File imageFile = new File(i.getShowUrl());
        if (!imageFile.isFile() || !imageFile.exists()) {
            Toast.makeText(MeEditActivity.this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> pubArgs = new HashMap<String, String>();
        pubArgs.put("token", user.userToken());

        HttpUtils.uploadImageContext(this, pubArgs, "file1", imageFile, ApiConfig.BASIC_UPLOAD_IMG_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MeEditActivity.this, "上传失败、检查网络链接", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AppBaseFragmentActivity", response);
                    UserUploadImageResp basicResp = JSON.parseObject(response, new TypeReference<UserUploadImageResp>(){});
                    if (!"ok".equalsIgnoreCase(basicResp.message)) {
                        if ("E_USER_NOT_EXIST".equals(basicResp.message)) {
                            Toast.makeText(MeEditActivity.this, "上传失败、用户id不存在", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MeEditActivity.this, "上传失败、检查网络链接", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    uploadedLicenseUrl = basicResp.fname;
                    Toast.makeText(MeEditActivity.this, "上传成功", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Starts one upload per item without waiting for any of them. The requests can finish in any
     * order, and whichever success arrives last sets uploadedLicenseUrl.
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> arr, String fieldId, SYInputImageBarView view) {
        for (SYInputImageBarView.ImageItem i: arr) {
            uploadImage(i);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled or failed picks change nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMediaArray = PictureSelector.obtainMultipleResult(data);
            List<SYInputImageBarView.ImageItem> imgArr = new ArrayList<SYInputImageBarView.ImageItem>();
            for (LocalMedia lm: localMediaArray) {
                SYInputImageBarView.ImageItem img = new SYInputImageBarView.ImageItem(lm);
                imgArr.add(img);
            }
            // The request code is compared with the license bar's view id, which is the same id
            // passed into that bar's config in onCreate. Results with any other code are ignored.
            if (requestCode == binding.idCardInputBar.getId()) {
                // The bar shows the local picks at once, before their uploads finish or even if
                // they fail.
                binding.idCardInputBar.setList(imgArr);
                uploadImages(imgArr, "0", binding.idCardInputBar);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The service phone is read from the AdvertManager singleton once, at creation. Later
        // changes to it do not update the tip.
        String tipMessage = "以实名认证通过，不能修改姓名，如需修改请联系客服" + AdvertManager.getInstance().servicePhone + "（王）。";
        binding.nameModifyTip.setText(tipMessage);

        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");
        // Opens EditPhoneActivity and finishes this screen, so any edits not yet submitted are
        // discarded.
        binding.phoneInputBar.setRightExtraView("修改手机", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeEditActivity.this, EditPhoneActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Picker bars get a config string that names a string-array resource by its id. The
        // province/city bar instead uses the "file:" form with "city".
        binding.meEntenInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.enten_type);
        // Choosing a value that ends with the company text shows the four company bars, and one
        // ending with the individual text hides them. Any other value leaves them as they are. The
        // listener always returns true.
        binding.personOrCompanyInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.register_enter_type, new StatusChangeListener() {
            @Override
            public boolean willChanageStatus(int newStatus, Object statusInfo) {
                if (statusInfo!=null && statusInfo instanceof String) {
                    String statusStr = (String)statusInfo;
                    if (statusStr.endsWith("公司")) {
                        binding.companyNameInputBar.setVisibility(View.VISIBLE);
                        binding.industryInputBar.setVisibility(View.VISIBLE);
                        binding.idCardInputBar.setVisibility(View.VISIBLE);
                        binding.remarkTextBar.setVisibility(View.VISIBLE);
                    } else if (statusStr.endsWith("个人")) {
                        binding.companyNameInputBar.setVisibility(View.GONE);
                        binding.industryInputBar.setVisibility(View.GONE);
                        binding.idCardInputBar.setVisibility(View.GONE);
                        binding.remarkTextBar.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        // The person/company bar is set read-only right after its picker is configured.
        binding.personOrCompanyInputBar.setIsEditable(false);
        binding.nameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.companyNameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.proviceAndCityInputBar.setEditInputType(this, "HZAreaPickerView:file:" + "city");
        binding.industryInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.industry_type);
        // The license bar's own view id goes into its config string. onActivityResult matches
        // requestCode against this same id.
        binding.idCardInputBar.setEditInputType(this, "KeyBoardType:" + binding.idCardInputBar.getId());

        binding.remarkTextBar.setEditInputType(this, "KeyBoardType:1");

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the required-field check on the form fails, nothing is sent.
                if (!binding.syFrom.checkRequire(true, MeEditActivity.this)) {
                    return;
                }

                String mobile = binding.phoneInputBar.getTextValue();
                String lx = binding.meEntenInputBar.getTextValue();
                String gs = binding.personOrCompanyInputBar.getTextValue();
                String name = binding.nameInputBar.getTextValue();
                String province = binding.proviceAndCityInputBar.getTextValue();
                String city = binding.proviceAndCityInputBar.getTextTwoValue();
                String qymc = binding.companyNameInputBar.getTextValue();
                String sortid = binding.industryInputBar.getTextValue();
                String qyji = binding.remarkTextBar.getTextValue();

                // The type choice is sent as both lx and type, and the industry is sent as hy.
                // email is always empty and gender is a fixed value. cimg is left out when no
                // upload has succeeded.
                Map<String, String> pubArgs = new HashMap<String, String>();
                pubArgs.put("token", user.userToken());
                pubArgs.put("mobile", mobile);
                pubArgs.put("province", province);
                pubArgs.put("city", city);
                pubArgs.put("lx", lx);
                pubArgs.put("name", name);
                pubArgs.put("email", "");
                pubArgs.put("gender", "男");
                pubArgs.put("type", lx);
                pubArgs.put("qymc", qymc);
                pubArgs.put("qyjj", qyji);
                pubArgs.put("hy", sortid);
                if (EmptyUtils.isNotEmpty(uploadedLicenseUrl)) {
                    pubArgs.put("cimg", uploadedLicenseUrl);
                }

                String urlStr = ApiConfig.QYML_UPDATE_URL;

                // Success updates the local record and closes the screen. A network error or a
                // non-ok reply resets the submit button so the user can retry.
                HttpUtils.POSTContext(MeEditActivity.this, pubArgs, urlStr, true, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Re-enables the button and restores its label after a network error.
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setText("提交");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jo = JSON.parseObject(response);
                            // Lower-casing makes "OK" match. A missing message makes toLowerCase
                            // throw, and the catch below handles that.
                            String msg = jo.getString("message").toLowerCase();
                            if (msg.equals("ok")) {
                                Toast.makeText(MeEditActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                                // Mirrors the submitted values into the local user record, with gs
                                // in two positions. The account, password, level, bei14, id and
                                // token fields are carried over unchanged.
                                user.update(
                                        user.userAccount(), user.mima(), name, mobile,
                                        "男", gs, "", qymc, gs,
                                        "", "",
                                        user.toString("bei12"), sortid, user.toString("bei14"),
                                        province, city, user.userId(), user.userToken());
                                MeEditActivity.this.finish();
                            } else {
                                binding.submitButton.setEnabled(true);
                                binding.submitButton.setText("提交");
                                // The server's errorinfo text is shown as given, and the screen
                                // stays open with the user's edits.
                                Toast.makeText(MeEditActivity.this, jo.getString("errorinfo"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or in the success path, including one from
                            // user.update, ends here and shows a retry toast.
                            e.printStackTrace();
                            Toast.makeText(MeEditActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        });

        // Called last, so the bindings and listeners already exist when the asynchronous response
        // fills the bars.
        loadBasicInfo();
    }

    /**
     * This and the other lifecycle overrides below only call the superclass and add no behavior.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Key handling is left entirely to the superclass, including the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
