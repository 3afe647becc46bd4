/*
 * Shows the signed-in user's profile and lets them replace their avatar. onCreate binds the
 * layout, starts the avatar image load and wires rows that open the password, phone, profile-edit
 * and account-cancel screens. onStart calls loadUserInfo each time the screen becomes visible, so
 * changes made on those screens show when the user comes back. Tapping the avatar opens a dialog
 * that launches PictureSelector for the gallery, or for the camera once camera permission is
 * granted. The pick arrives in onActivityResult, which chooses a file path, uploads it with
 * uploadAvatar and shows it locally. The binding field, set only in onCreate, is shared by all of
 * these steps.
 */
package com.example.cchuangjiang.me.meInfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdOneActivity;
import com.example.cchuangjiang.me.register.UnRegisterActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.MeActivityBinding;
import com.example.cchuangjiang.utils.Base64Utils;
import app.config.ApiConfig;

/**
 * Relies on AppBaseFragmentActivity for the user session object, showTopMsg, permissionMessages
 * and the permission dialogs, none of which are declared here.
 */
public class MeActivity extends AppBaseFragmentActivity {
    /**
     * Rebuilt on every avatar tap rather than reused.
     */
    private AlertDialog avatarDialog;
    /**
     * Passed to PictureSelector.forResult, so the picked image comes back to onActivityResult
     * under this code.
     */
    public static final int REQUEST_CODE_AVATAR = 188;
    /**
     * Set in onCreate and read later by onDestroy, the avatar handlers and the network callbacks,
     * so those rely on onCreate having run first.
     */
    MeActivityBinding binding;

    @Override
    protected void onDestroy() {
        // Clears both the image and the background so the view no longer references the avatar
        // drawables as the activity goes away.
        if (binding.rouxiang != null){
            binding.rouxiang.setImageResource(0);
            binding.rouxiang.setBackgroundResource(0);
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns false instead of handing the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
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
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so the profile rows are refetched after
        // returning from any screen opened below.
        loadUserInfo();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be inflated and set as content before any binding.* access below.
        binding = MeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Local drawable set first; the Glide request below then replaces it with its placeholder
        // and the loaded image.
        binding.rouxiang.setImageResource(R.drawable.hy1);
        // Disk and memory caching are both off, so an avatar re-uploaded under the same URL is
        // fetched fresh rather than served stale. The image is decoded at 85dp square,
        // center-cropped, then made circular.
        Glide.with(getApplicationContext())
                .load(user.headerUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(DisplayUtils.dp2px(85), DisplayUtils.dp2px(85))
                .centerCrop()
                .placeholder(R.drawable.touxiang)
                .transform(new GlideCircleTransform(MeActivity.this))
                .into(binding.rouxiang);

        binding.rouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes REQUEST_CODE_AVATAR through to PictureSelector so the result is delivered
                // to onActivityResult.
                avatarDialog = createAvatarDialog(REQUEST_CODE_AVATAR);
                avatarDialog.show();
            }
        });

        binding.editPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeActivity.this, ForgetPwdOneActivity.class);
                startActivity(intent);
            }
        });

        binding.editPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeActivity.this, EditPhoneActivity.class);
                startActivity(intent);
            }
        });

        binding.meEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeActivity.this, MeEditActivity.class);
                startActivity(intent);
            }
        });

        binding.cancelUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeActivity.this, UnRegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    // 头像上传弹出框
    private AlertDialog createAvatarDialog(int requestCode) {
        // Copied into a final local so the anonymous click listener below can capture it.
        final int RequestCode = requestCode;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.custome_dialog);
        // Order matters: index 0 is the gallery and index 1 the camera, matching the switch cases
        // below.
        final String[] menuItems = new String[]{"选择本地图片", "拍照"};
        builder.setTitle("设置" + "头像").setItems(menuItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        // The gallery branch only shows a notice and requests no permission
                        // itself, unlike the camera branch.
                        showTopMsg("访问相册选择图片，需要获取读外部存储权限。");
                        // Single selection with a four-column grid and no camera tile, cropped to
                        // a 1:1 square and compressed at quality 90.
                        PictureSelector.create(MeActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                                .imageSpanCount(4)
                                .selectionMode(1)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .forResult(RequestCode);
                        break;
                    case 1:
                        showTopMsg("拍照选择图片，需要获取摄像头权限。");
                        // The camera is opened only from onPermissionGranted; the other callbacks
                        // show a dialog or a toast instead.
                        PermissionRequest.with(MeActivity.this)
                                .addPermission(Manifest.permission.CAMERA)
                                .callback(new PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        PictureSelector.create(MeActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                                                .isZoomAnim(true)
                                                .enableCrop(true)
                                                .compress(true)
                                                .withAspectRatio(1, 1)
                                                .cropCompressQuality(90)
                                                .rotateEnabled(false)
                                                .scaleEnabled(true)
                                                .forResult(RequestCode);
                                    }

                                    /**
                                     * 权限已被拒绝且不再询问，提示用户去设置页面开启
                                     * @param activity 发起请求的页面
                                     * @param requestInfo {@link PermissionRequestInfo}
                                     */
                                    @Override
                                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                                        // permissionMessages is keyed by permission name; its
                                        // camera text is followed by a prompt to enable the
                                        // permission in settings.
                                        showToAppSettingDialog(MeActivity.this, requestInfo, permissionMessages.get(Manifest.permission.CAMERA) + "，请去设置页面开启该权限");
                                    }

                                    /**
                                     * 权限仍可再次申请，先向用户说明权限用途
                                     * @param activity 发起请求的页面
                                     * @param requestInfo {@link PermissionRequestInfo}
                                     */
                                    @Override
                                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                                        showRationaleDialog(MeActivity.this, requestInfo, permissionMessages.get(Manifest.permission.CAMERA));
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        Toast.makeText(MeActivity.this, "无法获取访问摄像头权限，会导拍照功能无法使用", Toast.LENGTH_LONG).show();
                                    }
                                })
                                .request();
                        break;
                    default:
                        break;
                }
            }
        }).setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * Fetches basic profile data for the current user and fills the label bars; on an unparsable
     * user id it logs the user out instead of making the request.
     */
    private void loadUserInfo(){
        Map<String, String> body = new HashMap<>();
        body.put("token", user.userToken());
        String userId = user.userId();
        int userInt;
        try {
            // A non-numeric or null userId throws here and takes the logout path below.
            userInt = Integer.parseInt(userId);
        }catch (Exception e){
            // Clears the session, cancels push notifications, resets the home screen to its first
            // tab, closes the activities stacked above home, and then tells the user to log in
            // again.
            user.logout();
            PushManager.cancelNotification();
            HomeActivity homeActivity = ActivityStack.getHomeActivity();
            if (homeActivity != null) {
                homeActivity.currentTab = 0;
            }
            ActivityStack.finishBeforeHomeActivity();
            Toast.makeText(this, "用户信息缓存失效，请重新登录", Toast.LENGTH_LONG).show();
            return;
        }
        // Addition happens before string concatenation. For example, userId "7" becomes the int
        // 107 and then the string "107", and its bytes go to Base64Utils.encode to form the aid
        // field.
        String encoded = Base64Utils.encode((userInt + 100 + "").getBytes());
        body.put("aid", encoded);
        HttpUtils.POSTContext(this, body, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A null body shows a toast and stops before parsing.
                if (response == null) {
                    Toast.makeText(MeActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("AppBaseFragmentActivity",response);
                GetBasicResp getBasicResp;
                // fastjson maps the whole body onto GetBasicResp; the TypeReference subclass
                // carries the target type.
                getBasicResp = JSON.parseObject(response, new TypeReference<GetBasicResp>() {
                });

                // Case-insensitive, so "OK" also passes. A null message fails the check and shows
                // the response's error text.
                if (!"ok".equalsIgnoreCase(getBasicResp.message)) {
                    Toast.makeText(MeActivity.this, getBasicResp.getErrMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                GetBasicResp.BcyhxxDTO bcyhxx = getBasicResp.bcyhxx;
                // A missing bcyhxx object and an empty list below both show the same parse-failure
                // toast.
                if (EmptyUtils.isEmpty(bcyhxx)) {
                    Toast.makeText(MeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                List<GetBasicResp.BcyhxxDTO.ListDTO> dtos = bcyhxx.list;
                if (EmptyUtils.isEmpty(dtos)) {
                    Toast.makeText(MeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first record is shown; any further entries are ignored.
                GetBasicResp.BcyhxxDTO.ListDTO listDTO = dtos.get(0);
                binding.nameLabelBar.setTextValue(listDTO.name);
                binding.accountLabelBar.setTextValue(listDTO.uname);
                binding.mobileLabelBar.setTextValue(listDTO.mobile);
                binding.meEntLabelBar.setTextValue(listDTO.lx);
                binding.levelLabelBar.setTextValue(listDTO.flag);
                binding.personOrCompanyLabelBar.setTextValue(listDTO.gs);
                // Province and city are concatenated directly, so a null part appears as the
                // literal text "null" in the label.
                binding.privonceOrCityLabelBar.setTextValue(listDTO.sf + listDTO.city);
                // Company-only rows are filled and made visible only when gs starts with the
                // Chinese word for company. This code never hides them again.
                if( listDTO.gs != null && listDTO.gs.startsWith("公司")){
                    binding.companyNameLabelBar.setTextValue(listDTO.qymc);
                    binding.companyNameLabelBar.setVisibility(View.VISIBLE);
                    binding.companyIndustryLabelBar.setTextValue(listDTO.sortid);
                    binding.companyIndustryLabelBar.setVisibility(View.VISIBLE);
                    // The image bar takes a list; here it gets a single PhotoItem whose url is the
                    // record's cimg.
                    List<SYLabelImageBarView.PhotoItem> list_oicq = new ArrayList<>() ;
                    SYLabelImageBarView.PhotoItem item = new SYLabelImageBarView.PhotoItem();
                    item.url = listDTO.cimg;
                    list_oicq.add(item);
                    binding.oicqImageBar.setList(list_oicq);
                    binding.oicqImageBar.setVisibility(View.VISIBLE);

                    binding.remarkTextView.setTextValue(listDTO.qyjj);
                    binding.remarkTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Posts the chosen image with the session token, using "file1" as the multipart field name.
     * The result is reported only through toasts.
     */
    private void uploadAvatar(File file) {
        Map<String, String> body = new HashMap<>();
        body.put("token", user.userToken());
        HttpUtils.uploadImageContext(this, body, "file1", file, ApiConfig.BASIC_UPLOAD_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MeActivity.this, "上传头像失败、检查网络链接", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response is ignored without a toast.
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // getString throws JSONException when there is no "message" key, and the
                        // catch below turns that into a parse-failure toast. Only "ok" counts as
                        // success, and "E_USER_NOT_EXIST" gets its own message.
                        if ("ok".equals(object.getString("message"))) {
                            Toast.makeText(MeActivity.this, "上传头像成功", Toast.LENGTH_LONG).show();
                        } else if ("E_USER_NOT_EXIST".equals(object.getString("message"))) {
                            Toast.makeText(MeActivity.this, "上传头像失败、用户id不存在", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MeActivity.this, "上传头像失败、检查网络链接", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MeActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are read. requestCode is not checked here, so any RESULT_OK
        // result is treated as PictureSelector output.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            // An empty selection does nothing, so no upload and no preview change.
            if (selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                final String path = localMedia.getPath();
                final String path2;
                // Chooses the most processed file: the compressed path first, then the cropped
                // path, then the original. For example, a cropped but uncompressed pick uses
                // getCutPath, while a cropped and compressed pick uses getCompressPath.
                if (localMedia.isCut() && localMedia.getCutPath() != null) {
                    path2 = localMedia.getCutPath();
                } else {
                    path2 = path;
                }
                final String path3;
                if (localMedia.isCompressed() && localMedia.getCompressPath() != null) {
                    path3 = localMedia.getCompressPath();
                } else {
                    path3 = path2;
                }
                File file = new File(path3);
                // The upload starts and the local preview is shown at once; the preview does not
                // wait for the server's answer.
                uploadAvatar(file);
                // Uses the same uncached, 85dp circular settings as onCreate so the new avatar
                // looks the same as one loaded from the server.
                Glide.with(getApplicationContext())
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(85), DisplayUtils.dp2px(85))
                        .centerCrop()
                        .placeholder(R.drawable.touxiang)
                        .transform(new GlideCircleTransform(MeActivity.this))
                        .into(binding.rouxiang);
                // Marks this activity's own result as OK for whichever screen started it, whether
                // or not the upload succeeds.
                setResult(RESULT_OK);
            }
        }
    }
}
