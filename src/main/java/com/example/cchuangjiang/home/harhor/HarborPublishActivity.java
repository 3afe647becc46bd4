/*
 * Lets the user create or edit a harbor record through a form and posts it to the harbor service.
 * initData picks publish or edit mode, and in edit mode loadHarborInfo fills the form from the
 * server. Images are uploaded as soon as they are picked, and each upload writes the server's id
 * and URL back into its image item, which submit later reads for the imglist JSON and the busico
 * fields. Every request carries the user id, a timestamp and a signature built from an access key
 * joined to that timestamp. A successful submit posts an EventBus event and closes the screen.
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
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.a3thParty.SYWidget.TextExtendListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborManageInfoResp;
import com.example.cchuangjiang.home.harhor.entity.UploadImageReq;
import com.example.cchuangjiang.home.harhor.entity.UploadImageResp;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.service.LocationUploader;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.binding.HarborPublishActivityBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.example.cchuangjiang.utils.CryptoUtils;
import app.config.AppKeys;

public class HarborPublishActivity extends AppBaseFragmentActivity {
    /**
     * View binding inflated in onCreate; every method here reads or writes the form through it, so
     * none may run before onCreate has set it.
     */
    HarborPublishActivityBinding binding;
    /**
     * Id of the record being edited, sent as "id" by submit and loadHarborInfo; initData sets it
     * to "0" when the intent carries no extras.
     */
    private String harborId;

    /**
     * An empty or missing harborId is not put into the intent, so the screen opens without that
     * extra.
     */
    public static void go(Context context, String harborId) {
        Intent i = new Intent(context, HarborPublishActivity.class);
        if (EmptyUtils.isNotEmpty(harborId)) {
            i.putExtra("harborId", harborId);
        }
        context.startActivity(i);
    }

    /**
     * Asks the server to delete one image, identified by the item's index, which after a
     * successful upload holds the server's image id. Only a null body or a non-200 code gives
     * feedback; a transport error and a success are both silent, and the bar's image list is not
     * changed here.
     */
    private void deleteImage(SYInputImageBarView.ImageItem item) {
        if (com.example.cchuangjiang.utils.EmptyUtils.isEmpty(item)) {
            return;
        }
        Map map = new HashMap();
        String timeStame = HttpUtils.getTimeStame();
        map.put("TimeStamp", timeStame);
        // The sign value is the encrypted access key joined to the timestamp with an underscore,
        // so both fields must come from the same getTimeStame call; every request in this class
        // builds the same pair.
        map.put("sign", CryptoUtils.encryption(AppKeys.PUSH_ACCESS_KEY + "_" +
                timeStame));
        map.put("uid", UserSession.userId());
        map.put("id", "" + item.index);
        HttpUtils.POSTContext(this, map,
                "https://www.harbor-service.example/api/AppService.asmx/Image_delete",
                true, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String result, int id) {
                        if (result == null) {
                            Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the server's msg
                        // in a toast.
                        BaseResp<String> listResponse = JSON.parseObject(result, new TypeReference<BaseResp<String>>() {
                        });
                        if (listResponse.code != 200) {
                            Toast.makeText(HarborPublishActivity.this, listResponse.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                });
    }

    private void initData() {
        // A logged-out user is sent to the login screen, but this method keeps going, so the form
        // still initialises underneath it.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        harborId = "0";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the intent has extras, a missing harborId reads as the default "0", which is
            // not empty, so only an empty string gives publish mode; any other value, "0"
            // included, sets the edit title and loads the record with that id.
            harborId = extras.getString("harborId", "0");
            if (EmptyUtils.isEmpty(harborId)) {
                binding.headView.setTitle("港口发布");
            } else {
                binding.headView.setTitle("港口修改");
                loadHarborInfo();
            }
        } else {
            // With no extras at all, harborId stays "0" and the form opens in publish mode.
            binding.headView.setTitle("港口发布");
        }
    }

    /**
     * Gathers every form value into one request and posts it; new and edited records go to the
     * same endpoint and differ only in the id field taken from harborId. Returns without sending
     * when the required-field check fails.
     */
    private void submit() {
        if (!binding.syFrom.checkRequire(true, HarborPublishActivity.this)) {
            return;
        }
        Map map = new HashMap();
        String timeStame = HttpUtils.getTimeStame();
        map.put("TimeStamp", timeStame);
        map.put("sign", CryptoUtils.encryption(AppKeys.PUSH_ACCESS_KEY + "_" +
                timeStame));
        map.put("uid", UserSession.userId());
        map.put("id", String.valueOf(harborId));
        map.put("name", binding.nameInputBar.getTextValue());
        map.put("subname", binding.subNameInputBar.getTextValue());
        // One picker bar supplies both values: getTextValue gives the province and getTextTwoValue
        // the city, matching setTextValue and setTextTwoValue in loadHarborInfo.
        map.put("sf", binding.proviceAndCityInputBar.getTextValue());
        map.put("city", binding.proviceAndCityInputBar.getTextTwoValue());
        map.put("lb", binding.lbInputBar.getTextValue());
        map.put("berthnum", binding.berthnumInputBar.getTextValue());
        map.put("gklength", binding.gklengthInputBar.getTextValue());
        map.put("shipnum", binding.shipnumInputBar.getTextValue());
        map.put("hoistnum", binding.hoistnumInputBar.getTextValue());
        map.put("loadtyp", binding.loadtypInputBar.getTextValue());
        map.put("watdep", binding.watdepInputBar.getTextValue());
        List<SYInputImageBarView.ImageItem> idCardImages = binding.idCardInputBar.getTextValue();
        // Only the first business-licence image is sent, and only once its upload has given it a
        // submit URL; an image whose upload has not succeeded is left out of busico without
        // warning.
        if (EmptyUtils.isNotEmpty(idCardImages)) {
            // Index，SubMitUrl,Extra
            SYInputImageBarView.ImageItem item = idCardImages.get(0);
            // SubMitUrl,Extra 提交
            if (EmptyUtils.isNotEmpty(item.getSubmitUrl())) {
                map.put("busico", item.getSubmitUrl());
                map.put("Base64Img_busico", item.extra);
            }

        }
        map.put("bz", binding.remarkTextBar.getTextValue());
        map.put("bz1", binding.addressInputBar.getTextValue());
        map.put("bz2", binding.bz2InputBar.getTextValue());
        String gps = binding.gpsInputBar.getTextValue();
        // GPS text is "latitude,longitude", the format loadHarborInfo and the locate button write,
        // so "30.5,114.3" splits into latitude "30.5" and longitude "114.3". Text without a comma
        // sends neither field, and parts after the second are ignored.
        if (EmptyUtils.isNotEmpty(gps)) {
            String[] gpsValue = gps.split(",");
            if (gpsValue != null && gpsValue.length > 1) {
                map.put("latitude", gpsValue[0]);
                map.put("longitude", gpsValue[1]);
            }
        }
        List<UploadImageReq> imageRequests = new ArrayList<>();

        // Unlike busico, every gallery item is included, even one whose upload has not yet filled
        // in its index and submit URL.
        List<SYInputImageBarView.ImageItem> list = binding.imageInputBar.getTextValue();
        if (EmptyUtils.isNotEmpty(list)) {
            // Index，SubMitUrl,Extra
            for (SYInputImageBarView.ImageItem item : list) {
                UploadImageReq req = new UploadImageReq(item.index, item.getSubmitUrl(), item.extra);
                imageRequests.add(req);
            }
        }
        // The image list is sent as a JSON array string; with no images it becomes "[]".
        String jsonStr = JSON.toJSONString(imageRequests);
        Log.d("AppBaseFragmentActivity", jsonStr);
        map.put("imglist", jsonStr);
        // The button is disabled and relabelled while the request runs; both callbacks restore it
        // before anything else, so a failed or rejected submit can be retried.
        binding.submit.setText("提交中");
        binding.submit.setEnabled(false);
        HttpUtils.POSTContext(this, map,
                "https://www.harbor-service.example/api/AppService.asmx/gkmtupdate_info",
                true, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.submit.setEnabled(true);
                        binding.submit.setText("提交");
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        binding.submit.setEnabled(true);
                        binding.submit.setText("提交");
                        if (result == null) {
                            Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<String> listResponse = JSON.parseObject(result, new TypeReference<BaseResp<String>>() {
                        });
                        if (listResponse.code != 200) {
                            Toast.makeText(HarborPublishActivity.this, listResponse.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // On success the class's simple name is posted as a String event on the
                        // default EventBus before the screen closes.
                        EventBus.getDefault().post(HarborPublishActivity.class.getSimpleName());
                        finish();
                    }
                });
    }

    /**
     * Fetches the record for harborId and copies it into the form. A transport error closes the
     * screen, so an empty form cannot overwrite the record.
     */
    private void loadHarborInfo() {
        Map map = new HashMap();
        String timeStame = HttpUtils.getTimeStame();
        map.put("TimeStamp", timeStame);
        map.put("sign", CryptoUtils.encryption(AppKeys.PUSH_ACCESS_KEY + "_" +
                timeStame));
        map.put("uid", UserSession.userId());
        map.put("id", String.valueOf(harborId));
        HttpUtils.POSTContext(this, map,
                "https://www.harbor-service.example/api/AppService.asmx/gkmtgl_info",
                true, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HarborPublishActivity.this.finish();
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        // A null body or non-200 code only shows a toast and keeps the screen open
                        // with the form unfilled.
                        if (result == null) {
                            Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<HarborManageInfoResp> listResponse = JSON.parseObject(result, new TypeReference<BaseResp<HarborManageInfoResp>>() {
                        });
                        if (listResponse.code != 200) {
                            Toast.makeText(HarborPublishActivity.this, listResponse.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        HarborManageInfoResp resp = listResponse.data;
                        binding.nameInputBar.setTextValue(resp.name);
                        binding.subNameInputBar.setTextValue(resp.subname);
                        binding.nameInputBar.setTextValue(resp.name);
                        binding.bz2InputBar.setTextValue(resp.bz2);
                        binding.berthnumInputBar.setTextValue(resp.berthnum);
                        binding.loadtypInputBar.setTextValue(resp.loadtyp);
                        binding.gklengthInputBar.setTextValue(resp.gklength);
                        binding.hoistnumInputBar.setTextValue(resp.hoistnum);
                        binding.shipnumInputBar.setTextValue(resp.shipnum);
                        binding.watdepInputBar.setTextValue(resp.watdep);
                        binding.lbInputBar.setTextValue(resp.lb);
                        binding.proviceAndCityInputBar.setTextValue(resp.sf);
                        binding.proviceAndCityInputBar.setTextTwoValue(resp.city);
                        // Latitude and longitude are joined with a comma so that the split in
                        // submit recovers them.
                        binding.gpsInputBar.setTextValue(resp.latitude + "," + resp.longitude);
                        binding.addressInputBar.setTextValue(resp.bz1);
                        // 组装图片列表
                        if (EmptyUtils.isNotEmpty(resp.busico_url)) {
                            // The business-licence image is restored only when the record has a
                            // URL for it; it becomes a single item with index 0 and carries the
                            // stored base64 value as its extra.
                            SYInputImageBarView.ImageItem idCardItem = new SYInputImageBarView.ImageItem(resp.busico_url, 0, resp.base64Img_busico);
                            List<SYInputImageBarView.ImageItem> idCardImages = new ArrayList<>();
                            idCardImages.add(idCardItem);
                            binding.idCardInputBar.setList(idCardImages);
                        }
                        List<SYInputImageBarView.ImageItem> otherImages = new ArrayList<>();
                        // Gallery entries without an image URL are skipped; each kept one gets its
                        // server id as index, which deleteImage later sends back.
                        for (HarborManageInfoResp.ImglistDTO imglistDTO : resp.imglist) {
                            if (EmptyUtils.isEmpty(imglistDTO.imgurl)) {
                                continue;
                            }
                            SYInputImageBarView.ImageItem item = new SYInputImageBarView.ImageItem(imglistDTO.imgurl, imglistDTO.id, imglistDTO.base64Img);
                            otherImages.add(item);
                        }
                        binding.imageInputBar.setList(otherImages);
                        binding.remarkTextBar.setTextValue(resp.bz);

                    }
                });
    }

    /**
     * Uploads one picked image file from its local show URL as multipart field "Filedata", tagged
     * by types ("0" or "1") and the fixed "gkmt_" file-name prefix. On success it overwrites the
     * item's index with the server id and sets both submitUrl and extra to the returned image URL,
     * which submit then sends; until then the item carries no server values.
     */
    private void uploadImage(SYInputImageBarView.ImageItem item, String fileName, SYInputImageBarView view) {
        Map map = new HashMap();
        String timeStame = HttpUtils.getTimeStame();
        map.put("TimeStamp", timeStame);
        map.put("sign", CryptoUtils.encryption(AppKeys.PUSH_ACCESS_KEY + "_" +
                timeStame));
        map.put("uid", UserSession.userId());

        // 1:操作内容的图片，0: 营业执照的图片
        map.put("types", fileName);
        map.put("Filename", "gkmt_");
        String filePath = item.getShowUrl();
        HttpUtils.uploadImageContext(this, map, "Filedata", new File(filePath),
                "https://www.harbor-service.example/api/AppService.asmx/ImageFromfile_add",
                true, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        if (result == null) {
                            Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }
                        BaseResp<UploadImageResp> listResponse = JSON.parseObject(result, new TypeReference<BaseResp<UploadImageResp>>() {
                        });
                        if (listResponse.code != 200) {
                            Toast.makeText(HarborPublishActivity.this, listResponse.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (EmptyUtils.isNotEmpty(listResponse.data)) {
                            item.index = listResponse.data.id;
                            item.submitUrl = listResponse.data.imgurl;
                            item.extra = listResponse.data.imgurl;
                        }


                    }

                });
    }

    /**
     * Issues one upload per image in list order; each callback updates only its own item.
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> images, String fileName, SYInputImageBarView view) {
        for (SYInputImageBarView.ImageItem item : images) {
            uploadImage(item, fileName, view);
        }
    }

    /**
     * Handles the picture selector's result for either image bar: the request code is compared
     * with each bar's view id, the same id onCreate puts into that bar's input type string. The
     * bar's list is replaced by just the newly picked images, which are then uploaded with types
     * "0" for the licence bar and "1" for the gallery bar. A cancelled pick or an unmatched
     * request code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<SYInputImageBarView.ImageItem> allImages = new ArrayList<>();
            for (LocalMedia media : result) {
                SYInputImageBarView.ImageItem item1 = new SYInputImageBarView.ImageItem(media);
                allImages.add(item1);
            }
            if (requestCode == binding.idCardInputBar.getId()) {
                binding.idCardInputBar.setList(allImages);
                // "1"代表作业内容，0 代表营业执照
                uploadImages(allImages, "0", binding.idCardInputBar);
            } else if (requestCode == binding.imageInputBar.getId()) {
                binding.imageInputBar.setList(allImages);
                uploadImages(allImages, "1", binding.imageInputBar);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which sets the header title through it and may
        // start loading the record into the form.
        binding = HarborPublishActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        binding.nameInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.subNameInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.bz2InputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.berthnumInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.loadtypInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.gklengthInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.hoistnumInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.shipnumInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.watdepInputBar.setEditInputType(this,
                "KeyBoardType:1");
        binding.shipnumInputBar.setEditInputType(this,
                "KeyBoardType:1");
        // The category bar is a picker whose options come from the array resource whose id is
        // embedded in the type string.
        binding.lbInputBar.setEditInputType(this,
                "HZAreaPickerView:source:" + R.array.tranfromType);
        // City data is handed to the bar before its picker type is set; the listener returns true
        // for every status change.
        binding.proviceAndCityInputBar.setCityAreaAllData(AdvertManager.getInstance().proCities);
        binding.proviceAndCityInputBar.setEditInputType(this,
                "HZAreaPickerView:file:city", new StatusChangeListener() {
                    @Override
                    public boolean willChanageStatus(int status, Object data) {
                        return true;
                    }
                });
        binding.gpsInputBar.setEditInputType(this,
                "KeyBoardType:1");
        // The locate button disables itself while a fix is pending and is restored in the callback
        // whatever the result.
        binding.gpsInputBar.setRightExtraView("定位", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.gpsInputBar.setRightExtraView("定位中");
                binding.gpsInputBar.setRightExtraViewEnable(false);
                LocationUploader.getInstance().startLocationUploadLocation(new LocationUploader.LocationUploadCallback() {
                    @Override
                    public boolean onLocationUploadChanged(TianDiTuLocation location) {
                        binding.gpsInputBar.setRightExtraView("定位");
                        binding.gpsInputBar.setRightExtraViewEnable(true);
                        // A fix counts only when the reverse-geocoded address component is
                        // present; then the coordinates fill the GPS bar as "latitude,longitude"
                        // and the formatted address fills the address bar. Otherwise a toast
                        // reports failure and the callback returns false.
                        if (location != null && location.response != null && location.response.result != null && location.response.result.addressComponent != null) {
                            String gpsAddress = location.location.getLatitude() + "," + location.location.getLongitude();
                            binding.gpsInputBar.setTextValue(gpsAddress);
                            binding.addressInputBar.setTextValue(location.response.result.formatted_address);
                            return true;
                        }
                        Toast.makeText(HarborPublishActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
            }
        });
        binding.addressInputBar.setEditInputType(this, "KeyBoardType:1");
        // 0 代表营业执照
        binding.idCardInputBar.setEditInputType(this, "KeyBoardType:" + binding.idCardInputBar.getId());
        // Like the licence bar above, this bar puts its own view id into the type string, which is
        // the request code onActivityResult matches on.
        binding.imageInputBar.setEditInputType(this, "KeyBoardType:" + binding.imageInputBar.getId());
        // Removing a gallery image triggers a server delete for that item, and the listener always
        // returns false; the licence bar has no such listener.
        binding.imageInputBar.setTextExtendListener(new TextExtendListener() {
            @Override
            public boolean extendEvent(Object value) {
                if (EmptyUtils.isNotEmpty(value) && value instanceof SYInputImageBarView.ImageItem) {
                    deleteImage((SYInputImageBarView.ImageItem) value);
                }
                return false;
            }
        });
        binding.remarkTextBar.setEditInputType(this, "");
        // The click handler validates, disables the button with a publishing label and calls
        // submit, which validates again and relabels the button while the request runs.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.syFrom.checkRequire(true,
                        HarborPublishActivity.this)) {
                    return;
                }
                binding.submit.setEnabled(false);
                binding.submit.setText("发布中...");
                submit();
            }
        });
    }

    /**
     * These lifecycle and key overrides only delegate to the base activity and add no behaviour.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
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
