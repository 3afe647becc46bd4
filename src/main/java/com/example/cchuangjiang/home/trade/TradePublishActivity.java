/*
 * Builds a form with a title, kind, duration, three picture slots and a remark. It sends the form
 * to the add endpoint, or to the update endpoint when a trade_id extra was passed in. onCreate
 * wires the bars and the submit button, then sends users who are not logged in to LoginActivity.
 * For logged-in users it either loads the existing trade into the form or runs a publish-count
 * check that may open a fee or charge dialog. Picked pictures return through onActivityResult and
 * are uploaded one at a time; the server's file name is written into the matching slot, and
 * submitTrade later posts it as pic, pic2 or pic3. tradeId is the shared state that decides add
 * versus update in both the upload and the submit.
 */
package com.example.cchuangjiang.home.trade;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.config.ApiConfig;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 砂石交易发布界面
 */
public class TradePublishActivity extends AppBaseFragmentActivity {
    private HeadView headView;
    private SYFromView formView;
    // 标题
    private SYInputOneBarView titleBar;
    // 类型
    private SYInputOneBarView kindBar;
    // 有效期
    private SYInputOneBarView durationBar;
    // 选择图片
    private SYInputOneBarView picOneBar;
    private SYInputOneBarView picTwoBar;
    private SYInputOneBarView picThreeBar;
    // 备注
    private SYInputTextAreaBarView remarkBar;

    private Button submitButton;

    /**
     * Id of the trade being edited; null or empty means a new trade. It is set only in onCreate,
     * from the trade_id extra.
     */
    private String tradeId;

    /**
     * 获取交易信息，主要用于编辑信息时使用
     */
    private void loadTradeDetail() {
        // Fetches the trade by smid and copies its fields into the form. The response nests a
        // second message/result pair under result.DetailsInfo, and both messages must equal ok,
        // ignoring case.
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("token", UserSession.userToken());
        postParams.put("smid",tradeId);

        HttpUtils.POSTContext(this, postParams, ApiConfig.SBUSINESS_DETAILS_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String returnString, int status) {
                if (returnString != null) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(returnString);
                        // fastjson's getString returns null for a missing key, so a response
                        // without message throws here and lands in the catch, which shows the
                        // parse-failure toast.
                        if (jsonObj.getString("message").equalsIgnoreCase("ok")) {
                            JSONObject resultObj = jsonObj.getJSONObject("result");
                            JSONObject detailInfo = resultObj.getJSONObject("DetailsInfo");
                            if (detailInfo.getString("message").equalsIgnoreCase("ok")) {
                                JSONObject result = detailInfo.getJSONObject("result");
                                titleBar.setTextValue(result.getString("xxbt"));

                                kindBar.setTextValue(result.getString("jylx"));

                                String durationValue = result.getString("yxq");
                                // The key array and the text array are passed in the opposite
                                // order from submitTrade, turning the stored yxq value into the
                                // text shown in the bar.
                                String durationTxt = SYEditText.exchangeTextInResouce(TradePublishActivity.this, R.array.trade_duration_key, R.array.trade_duration, durationValue);
                                durationBar.setTextValue(durationTxt);

                                // 只显示图片路径中的文件名
                                String pathOne = "";
                                // Only the part after the last slash is shown, so a/b/c.jpg
                                // becomes c.jpg. An empty value, or one with no slash, leaves the
                                // slot blank. A missing smpic gives null, and equals then throws
                                // into the parse-failure catch.
                                if(!result.getString("smpic").equals("")&& result.getString("smpic").contains("/")) {
                                    pathOne = result.getString("smpic").substring(result.getString("smpic").lastIndexOf("/") + 1);
                                }

                                picOneBar.setTextValue(pathOne);

                                String pathTwo = "";
                                // Same rule as the first picture, applied to smpic2.
                                if(!result.getString("smpic2").equals("") && result.getString("smpic2").contains("/")){
                                    pathTwo = result.getString("smpic2").substring(result.getString("smpic2").lastIndexOf("/")+1);
                                }
                                picTwoBar.setTextValue( pathTwo);

                                String pathThree = "";
                                // Same rule again, applied to smpic3.
                                if(!result.getString("smpic3").equals("") && result.getString("smpic3").contains("/")) {
                                    pathThree = result.getString("smpic3").substring(result.getString("smpic3").lastIndexOf("/") + 1);
                                }
                                picThreeBar.setTextValue( pathThree);


                                remarkBar.setTextValue(result.getString("bz"));
                            } else {
                                Toast.makeText(TradePublishActivity.this,"砂石交易获取失败:" + detailInfo.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(TradePublishActivity.this,"砂石交易获取失败:" + jsonObj.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(TradePublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TradePublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call request, Exception e, int status) {
            }
        });
    }

    /**
     * 检测发布权限
     */
    private void checkPublishPermission() {
        // Asks the server about today's publishing count and branches on the message code.
        // OK_INFO_UPDATE, OK_INFO_NO_EXCEED and OK_SM_002 leave the form as it is. OK_SM_004 opens
        // the charge dialog. The two tip codes and OK_SM_003 show the fee prompt. Any other code
        // has its result text toasted.
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("token", UserSession.userToken());

        HttpUtils.POSTContext(this, postParams, ApiConfig.SBUSINESS_TODAY_COUNT_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String returnString, int status) {
                if (returnString != null) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(returnString);

                        // 以下三种状态不做处理
                        if (jsonObj.getString("message").equalsIgnoreCase("OK_INFO_UPDATE")) {
                        } else if (jsonObj.getString("message").equalsIgnoreCase("OK_INFO_NO_EXCEED")) {
                        } else if (jsonObj.getString("message").equalsIgnoreCase("OK_SM_002")) {
                        } else if (jsonObj.getString("message").equalsIgnoreCase("OK_SM_004")) {
                            // openChargeDialog is inherited from the base activity, and this call
                            // gets the server's info text.
                            openChargeDialog(TradePublishActivity.this, jsonObj.getString("info"),true);
                        } else if (jsonObj.getString("message").equals("E_INFO_TIP1") ||
                                jsonObj.getString("message").equals("E_INFO_TIP2")) {
                            // The two tip codes are matched case-sensitively, unlike the other
                            // codes, and they carry their text in result. OK_SM_003 carries its
                            // text in info instead.
                            fee_ts(jsonObj.getString("result"));
                        } else if (jsonObj.getString("message").equalsIgnoreCase("OK_SM_003")) {
                            fee_ts(jsonObj.getString("info"));
                        } else {
                            Toast.makeText(TradePublishActivity.this,jsonObj.getString("result"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(TradePublishActivity.this,"请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(TradePublishActivity.this, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call request, Exception e, int status) {
            }
        });
    }

    /**
     * 上传图片，并把返回的文件名更新到对应图片的控件上
     */
    private void uploadPicture(File file, final int index) {
        // Uploads one file as the multipart field File1. smid is added only when an edit id is
        // set.
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("token", UserSession.userToken());
        if (tradeId != null) {
            postParams.put("smid", tradeId);
        }
        // index is the slot number taken from requestCode in onActivityResult. Values 1 to 3
        // update that slot; any other value still uploads but updates no bar.
        HttpUtils.uploadImageContext(this, postParams,"File1", file, ApiConfig.SBUSINESS_UPLOAD_PIC_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String returnString, int status) {
                if (returnString != null) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(returnString);
                        // Success here is a lowercase ok matched exactly. The bar receives the
                        // fname value, and submitTrade posts that name unchanged.
                        if (jsonObj.getString("message").equals("ok")) {
                            if (index == 1) {
                                picOneBar.setTextValue( jsonObj.getString("fname")
                                );
                            } else if (index == 2) {
                                picTwoBar.setTextValue(  jsonObj.getString("fname")
                                );
                            } else if (index == 3) {
                                picThreeBar.setTextValue(  jsonObj.getString("fname")
                                );
                            }
                        } else {
                            Toast.makeText(TradePublishActivity.this,"上传图片失败、检查网络链接", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(TradePublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int status) {
                Toast.makeText(TradePublishActivity.this,"上传图片失败、检查网络链接", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 提交交易信息
     */
    private void submitTrade() {
        // 有效期
        String durationTxt = durationBar.getTextValue();
        // The text array is passed first and the key array second, the reverse of loadTradeDetail,
        // so the shown duration text becomes the value posted as yxq.
        String valueDuration = SYEditText.exchangeTextInResouce(this, R.array.trade_duration, R.array.trade_duration_key, durationTxt);
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("token", UserSession.userToken());
        // Values are posted exactly as the bars hold them. The picture fields carry either server
        // file names from uploadPicture or, when editing, the names cut from the loaded paths.
        postParams.put("xxbt", titleBar.getTextValue());
        // 类型
        postParams.put("jylx", kindBar.getTextValue());
        postParams.put("yxq", valueDuration);
        postParams.put("pic", picOneBar.getTextValue());
        postParams.put("pic2", picTwoBar.getTextValue());
        postParams.put("pic3", picThreeBar.getTextValue());
        postParams.put("bz", remarkBar.getTextValue());
        String urlPath = ApiConfig.SBUSINESS_ADD_URL;
        // A null or empty tradeId means add. Otherwise the update URL is used and smid identifies
        // the record.
        if (tradeId != null && tradeId.length() > 0) {
            urlPath = ApiConfig.SBUSINESS_UPDATE_URL;
            postParams.put("smid",tradeId);
        }
        HttpUtils.POSTContext(TradePublishActivity.this, postParams, urlPath, true, new HttpCallback() {
            @Override
            public void onResponse(String returnString, int status) {
                if (returnString != null) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(returnString);
                        // Only an exact uppercase OK counts as success here, unlike the lowercase
                        // ok checked by the other requests.
                        if (jsonObj.getString("message").equals("OK")) {
                            Toast.makeText(TradePublishActivity.this,"发布成功", Toast.LENGTH_LONG).show();
                            // ActivityStack.finishBeforeHomeActivity runs before
                            // TradeManageActivity starts with subindex 4; this activity does not
                            // call finish itself.
                            ActivityStack.finishBeforeHomeActivity();
                            Intent intent = new Intent();
                            intent.setClass(TradePublishActivity.this, TradeManageActivity.class);
                            intent.putExtra("subindex",4);
                            startActivity(intent);
                        } else {
                            Toast.makeText(TradePublishActivity.this,"砂石交易添加失败:" + jsonObj.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(TradePublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(TradePublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

                // Reached on every onResponse path, success or failure. It undoes the disabled
                // state set by the click handler, and onError does the same, so the button is
                // re-enabled however the request ends.
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }

            @Override
            public void onError(Call request, Exception e, int status) {
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }
        });

    }

    /**
     * 显示费用提示信息
     */
    public void fee_ts(String content) {
        // Confirm only closes the dialog and keeps the form open. Cancel finishes the activity, so
        // declining leaves this screen.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.title("温馨提示")
                .content(content)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                });

        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick does nothing. requestCode doubles as the picture slot, the same 1 to 3
        // that appear in the PicPicker settings in onCreate.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // Only the first picked item is used. Its path is replaced by the cropped path
                // when cut, then by the compressed path when compressed, so the compressed file
                // wins when both apply.
                String string = media.getPath();
                if (media.isCut() && media.getCutPath() != null) {
                    string = media.getCutPath();
                }
                if (media.isCompressed() && media.getCompressPath() != null) {
                    string = media.getCompressPath();
                }
                if (string != null) {
                    File ff = new File(string);
                    // A path that no longer exists on disk shows a dialog instead of uploading.
                    if (ff.exists()) {
                        uploadPicture(ff, requestCode);
                    } else {
                        openDialog("选择图片路径有误");
                    }
                } else {
                    openDialog("选择图片不存在");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_publishactivity);

        headView = (HeadView) findViewById(R.id.head_view);
        formView = (SYFromView) findViewById(R.id.syFrom);

        // 标题
        titleBar = (SYInputOneBarView) findViewById(R.id.titleInputBar);
        titleBar.setEditInputType(this, "");

        // 类型
        kindBar = (SYInputOneBarView) findViewById(R.id.kindInputBar);
        // The picker setting embeds the trade_kind array's resource id as a number inside the
        // string.
        kindBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.trade_kind);

        // 有效期
        durationBar = (SYInputOneBarView) findViewById(R.id.durationInputBar);
        durationBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.trade_duration);

        picOneBar = (SYInputOneBarView) findViewById(R.id.picOneInputBar);
        picOneBar.setEditInputType(this, "PicPicker:1");
        picTwoBar = (SYInputOneBarView) findViewById(R.id.picTwoInputBar);
        picTwoBar.setEditInputType(this, "PicPicker:2");
        picThreeBar = (SYInputOneBarView) findViewById(R.id.picThreeInputBar);
        picThreeBar.setEditInputType(this, "PicPicker:3");

        // 备注
        remarkBar = (SYInputTextAreaBarView) findViewById(R.id.remarkTextBar);
        // 提交按钮
        submitButton = (Button) findViewById(R.id.zhuczh);
        // Required fields are checked through the form view first. The button is then disabled and
        // relabelled until submitTrade's callback restores it, so repeated taps during a request
        // send nothing more.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!formView.checkRequire(true, TradePublishActivity.this)) {
                    return;
                }
                submitButton.setEnabled(false);
                submitButton.setText("提交中...");
                submitTrade();
            }
        });
        // A user who is not logged in is sent to LoginActivity with this form left underneath. In
        // that case no detail load, permission check or requestCheckCart call happens.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // 获取信息ID，主要用于更新
                tradeId = extras.getString("trade_id");

                // An edit id loads the existing trade and skips the publish-count check. A missing
                // or empty id, or no extras at all, runs the check instead.
                if (tradeId != null && tradeId.length() > 0) {
                    loadTradeDetail();
                } else {
                    checkPublishPermission();
                }
            } else {
                checkPublishPermission();
            }

            requestCheckCart(true, null);
        }

    }

    /**
     * The lifecycle and key overrides from here to the end only call through to the base class.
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
