/*
 * Runs the identity verification screen, plus a company licence image for accounts whose tag is
 * not "个人". onCreate fills name and phone from UserSession in initView, then asks requestCheckCart
 * for the user's current record. When there is no record it enables the form and calls
 * fetchBasicInfo to preload an existing image URL. When there is one, its shtag decides which
 * fields stay editable and what tapping the image does. Two fields share the image source:
 * cardImageUrl (a remote URL) and localImagePath (a file picked in onActivityResult). submit sends
 * one of them, and on success a dialog posts to EventBus and finishes.
 */
package com.example.cchuangjiang.me.IDAuth;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.entity.UserSmerInfoResp;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.example.cchuangjiang.utils.Base64Utils;
import com.example.cchuangjiang.utils.CryptoUtils;

import app.config.ApiConfig;
import app.config.AppKeys;

import app.binding.IdAuthBinding;

/**
 * Picking a local image clears cardImageUrl, so after a pick the server URL is never the source
 * shown or sent.
 */
public class IDAuthActivity extends AppBaseFragmentActivity {
    /**
     * Assigned in onCreate before any other method touches it; every other method reads and writes
     * the screen through it.
     */
    IdAuthBinding binding;
    /**
     * Remote licence image URL, filled by fetchBasicInfo or by the status callback in onCreate.
     * submit sends it as cardico4 only when no local image path is set.
     */
    private String cardImageUrl  = "";

    /**
     * Starts the screen with no extras, since it takes all user data from UserSession.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, IDAuthActivity.class);
        context.startActivity(intent);
    }
    private void initView() {
        binding.statusInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.nameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");
        binding.idInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.companyNameInputBar.setEditInputType(this, "KeyBoardType:1");

        binding.nameInputBar.setTextValue(UserSession.userName());
        binding.phoneInputBar.setTextValue(UserSession.mobilePhone());

        // The account tag decides whether the company fields show. submit checks companyLayout
        // visibility, so hiding it here also drops the company name and licence image from the
        // request.
        String userTag = UserSession.toString("bei9");
        if (userTag.equals("个人")) {
            binding.companyNameInputBar.setVisibility(View.GONE);
            binding.companyLayout.setVisibility(View.GONE);
        } else {
            String companyName = UserSession.qymc();
            binding.companyNameInputBar.setTextValue(companyName);

            binding.companyNameInputBar.setVisibility(View.VISIBLE);
            binding.companyLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Called only from the unverified branch in onCreate. It looks up the user's stored basic
     * record and, for company entries, shows the licence image the server already holds.
     */
    private void fetchBasicInfo() {
        Map params = new HashMap<>();
        params.put("token", UserSession.userToken());

        String userid = UserSession.userId();
        // The numeric user id is offset by 100 and Base64-encoded, e.g. id "42" becomes "142"
        // before encoding. A non-numeric id makes parseInt throw before any request is sent.
        String encodeUserId = (Integer.parseInt(userid) + 100) + "";
        params.put("aid", Base64Utils.encode(encodeUserId.getBytes()));

        HttpUtils.POSTContext(this, params, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(IDAuthActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("AppBaseFragmentActivity", response);
                GetBasicResp resp = JSON.parseObject(response, new TypeReference<GetBasicResp>(){});
                // The message field is compared with "ok" ignoring case; any other value shows the
                // server's error text and stops.
                if (!"ok".equalsIgnoreCase(resp.message)) {
                    Toast.makeText(IDAuthActivity.this, resp.getErrMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                GetBasicResp.BcyhxxDTO bcyhxxDTO = resp.bcyhxx;
                if (EmptyUtils.isEmpty(bcyhxxDTO)) {
                    Toast.makeText(IDAuthActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                List<GetBasicResp.BcyhxxDTO.ListDTO> items = bcyhxxDTO.list;
                if (EmptyUtils.isEmpty(items)) {
                    Toast.makeText(IDAuthActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first element of the list is used, whatever its name suggests.
                GetBasicResp.BcyhxxDTO.ListDTO lastItemInfo = items.get(0);
                String bei6 = lastItemInfo.gs;
                // The image is loaded only for entries whose gs starts with "公司". Disk and memory
                // caching are off, so a replaced image at the same URL is fetched again.
                if (bei6 != null && bei6.startsWith("公司")) {
                    if (EmptyUtils.isNotEmpty(lastItemInfo.cimg)) {
                        cardImageUrl = lastItemInfo.cimg;
                        Glide.with(getApplicationContext())
                                .load(cardImageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .into(binding.qyPicImage);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
    /**
     * The request code comes back to onActivityResult, which only handles 3. The picker allows one
     * image with the camera off, and it crops and compresses the result.
     */
    private void openImagePicker(int RequestCode) {

        showTopMsg("访问相册或者拍照，获取证件图片，需要获取读外部存储权限和拍照。");

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .cropCompressQuality(40)
                .compress(true)
                .forResult(RequestCode);
    }

    /**
     * Path of the image picked in this session. Once set, submit uses it in preference to
     * cardImageUrl.
     */
    private String localImagePath = "";
    private void submit() {
        // checkRequire validates the form's required fields; on failure nothing is sent and the
        // button state is unchanged.
        if (!binding.syFromView.checkRequire(true, this)) {
            return;
        }

        Map<String, String> map = new HashMap<String, String>();

        // The same timestamp string goes into both TimeStamp and the signed key, so both must come
        // from this single call.
        String currentTimeStamp = HttpUtils.getTimeStame();
        map.put("TimeStamp", currentTimeStamp);

        String accessKey = AppKeys.PUSH_ACCESS_KEY + "_" + currentTimeStamp;
        map.put("sign", CryptoUtils.encryption(accessKey));

        map.put("userid", UserSession.userId());

        map.put("name", binding.nameInputBar.getTextValue());
        map.put("phone", binding.phoneInputBar.getTextValue());
        map.put("card", binding.idInputBar.getTextValue());
        map.put("id", "0");
        // The company name and image are sent only when initView left the company section visible.
        if (binding.companyLayout.getVisibility() == View.VISIBLE) {
            map.put("comp", binding.companyNameInputBar.getTextValue());
            // A local image wins over the stored URL. If the local path is set but the file is
            // gone, submit aborts with a prompt instead of falling back to the URL.
            if (EmptyUtils.isNotEmpty(this.localImagePath)) {
                File imageFile = new File(localImagePath);
                if (imageFile.isFile() && imageFile.exists()) {
                    try {
                        // 将文件转换为 Base64 编码的字符串
                        String base64String = FileUtils.encodeBase64File(this.localImagePath);
                        map.put("Base64Img4", base64String);
                    } catch (Exception e) {
                        Toast.makeText(this, "base64编码错误", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (EmptyUtils.isNotEmpty(this.cardImageUrl)) {
                map.put("cardico4", this.cardImageUrl);
            } else {
                Toast.makeText(this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // 更新提交按钮状态为提交中，并禁止用户再次点击
        binding.authCommitButton.setText("提交中");
        // The button is disabled before the request, and both callbacks below re-enable it, so a
        // failed or finished request always unlocks it.
        binding.authCommitButton.setEnabled(false);

        HttpUtils.POSTContext(this, map, "https://www.service.example/api/AppService.asmx/user_smer_update_new", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.authCommitButton.setEnabled(true);
                binding.authCommitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                // 恢复提交按钮为可用状态，并更新按钮文本
                binding.authCommitButton.setEnabled(true);
                binding.authCommitButton.setText("提交");

                if (response == null) {
                    Toast.makeText(IDAuthActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                // A code of 200 counts as success. Either way msg is the text shown to the user,
                // as a toast on failure or in the success dialog.
                BaseResp<List<String>> resp = JSON.parseObject(response, new TypeReference<BaseResp<List<String>>>(){});
                if (resp.code != 200) {
                    Toast.makeText(IDAuthActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                String result = resp.msg;
                successAlert("成功提示", result);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and leaves both image fields untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // Later checks overwrite earlier ones, so the compressed path beats the cropped
                // path, which beats the original. For example, a cropped and compressed image
                // yields getCompressPath.
                String imagePath = media.getPath();
                if (media.isCut() && null != media.getCutPath()) {
                    imagePath = media.getCutPath();
                }
                if (media.isCompressed() && null != media.getCompressPath()) {
                    imagePath = media.getCompressPath();
                }

                if (null == imagePath) {
                    openDialog("选择图片不存在");
                    return;
                }

                File file = new File(imagePath);
                if (!file.exists()) {
                    openDialog("选择图片路径有误");
                    return;
                }

                // Switching to the local file clears cardImageUrl, so only one image source
                // remains.
                if (requestCode == 3) {
                    this.cardImageUrl = "";
                    this.localImagePath = imagePath;

                    // The full file is decoded into a bitmap only to preview it in the image view.
                    Bitmap img = BitmapFactory.decodeFile(imagePath);
                    binding.qyPicImage.setImageBitmap(img);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Status and phone stay read-only in every state; phone always comes from the session.
        binding.statusInputBar.setIsEditable(false);
        binding.phoneInputBar.setIsEditable(false);
        requestCheckCart(false, new ResultCallback() {
            @Override
            public void callback(Object value) {
                // A null value or any other type counts as unverified: the picker and the button
                // are enabled and basic info is fetched. It returns early so the record fields
                // below are not filled.
                if (!EmptyUtils.isNotEmpty(value) || !(value instanceof UserSmerInfoResp)) {
                    // 未认证
                    binding.statusInputBar.setTextValue("未认证");
                    binding.qyPicImage.setOnClickListener(v -> openImagePicker(3));
                    binding.authCommitButton.setEnabled(true);

                    fetchBasicInfo();

                    return;
                }
                UserSmerInfoResp smerInfo = (UserSmerInfoResp) value;
                // shtag is turned into a string so the comparison works for numeric or text
                // values. A null or unknown value matches no branch, but the record fields below
                // are still filled in.
                if ("1".equalsIgnoreCase(smerInfo.shtag + "")) {
                    // 审核通过了
                    binding.statusInputBar.setTextValue("成功");
                    binding.nameInputBar.setIsEditable(false);
                    binding.idInputBar.setIsEditable(false);
                    binding.companyNameInputBar.setIsEditable(false);
                    binding.authCommitButton.setEnabled(false);
                    // Once approved, tapping the image opens the stored licence image in a viewer
                    // instead of the picker.
                    binding.qyPicImage.setOnClickListener(v -> {
                        PhotoBrowserActivity.go(IDAuthActivity.this, smerInfo.cardico4);
                    });
                } else if ("2".equalsIgnoreCase(smerInfo.shtag + "")){
                    // 未审核通过
                    binding.statusInputBar.setTextValue("失败");
                    binding.nameInputBar.setIsEditable(true);
                    binding.idInputBar.setIsEditable(true);
                    binding.companyNameInputBar.setIsEditable(true);
                    binding.authCommitButton.setEnabled(true);

                    binding.qyPicImage.setOnClickListener(v -> openImagePicker(3));
                } else if ("3".equalsIgnoreCase(smerInfo.shtag + "")){
                    // 待审核中
                    binding.statusInputBar.setTextValue("待审核");
                    binding.nameInputBar.setIsEditable(false);
                    binding.idInputBar.setIsEditable(false);
                    binding.companyNameInputBar.setIsEditable(false);
                    binding.authCommitButton.setEnabled(false);

                    binding.qyPicImage.setOnClickListener(v -> openImagePicker(3));
                }

                // For any returned record, its name, ID number and company name replace the values
                // initView took from the session.
                binding.nameInputBar.setTextValue(smerInfo.name);
                binding.idInputBar.setTextValue(smerInfo.card);
                binding.companyNameInputBar.setTextValue(smerInfo.compName);
                if (EmptyUtils.isNotEmpty(smerInfo.cardico4)) {
                    cardImageUrl = smerInfo.cardico4;
                    Glide.with(getApplicationContext())
                            .load(smerInfo.cardico4)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .fitCenter()
                            .into(binding.qyPicImage);
                }
            }
        });

        // The listener is always set; whether a tap does anything depends on the enabled state
        // chosen in the status callback.
        binding.authCommitButton.setOnClickListener(v -> submit());

        // The configured "SmerTxt" value is rendered as HTML into the note text; value.toString
        // needs a non-null value.
        configInfo("SmerTxt", new ResultCallback() {
            @Override
            public void callback(Object value) {
                Spanned spanned = HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.noteText.setText(spanned);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The camera helper is released before the base class tears down the activity.
        CameraNativeHelper.release();
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();

        // The check runs on every start, so a user who logs out elsewhere is sent to the login
        // screen and this screen closes.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shown after a successful submit. Confirming posts this class's simple name as a String event
     * on the default EventBus, then closes the screen.
     */
    public void successAlert(String title, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.title(title).content(msg).positiveText("确定");

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                EventBus.getDefault().post(IDAuthActivity.class.getSimpleName());
                finish();
            }
        });

        builder.show();
    }
}
