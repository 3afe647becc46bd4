/*
 * Base FragmentActivity that the app's screens extend. It gives them login-gated navigation, phone
 * calls behind a permission check, membership and payment prompts, friend requests, a real-name
 * check and screen recording. onCreate must run first: it locks portrait orientation, builds the
 * User from the application and registers the activity with ActivityStack, and almost every other
 * method reads that user. Network helpers post a form map through HttpUtils.POSTContext, parse the
 * body with fastjson in onResponse, and report the outcome with a Toast or a MaterialDialog. A
 * static bottom progress bar and a static top banner attach straight to a window's decor view, so
 * static code can drive them without an instance.
 */
package com.example.cchuangjiang.basic;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import app.binding.ViewBottomProgressBinding;
import app.binding.ViewTopMsgBinding;
import app.config.ApiConfig;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.PhoneUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.boat.BoatManageActivity;
import com.example.cchuangjiang.home.boat.BoatPublishActivity;
import com.example.cchuangjiang.home.boat.entity.ShipOwerInfo;
import com.example.cchuangjiang.home.business.BoatBusinessInfoActivity;
import com.example.cchuangjiang.home.entity.UserSmerInfoResp;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.good.GoodManageActivity;
import com.example.cchuangjiang.home.good.GoodPublishActivity;
import com.example.cchuangjiang.home.good.entity.GoodBasicInfo;
import com.example.cchuangjiang.home.rank.RankMapActivity;
import com.example.cchuangjiang.home.record.BoatRecordInfoActivity;
import com.example.cchuangjiang.home.record.entity.BoatOwnerInfo;
import com.example.cchuangjiang.home.trade.TradeInfoActivity;
import com.example.cchuangjiang.me.IDAuth.IDAuthActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.pay.PayOnlineActivity;
import com.example.cchuangjiang.me.pay.PayOpenVipActivity;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity
 */
public class AppBaseFragmentActivity extends FragmentActivity {
    protected static final String TAG = "AppBaseFragmentActivity";

    /**
     * One binding shared by every activity. showProgress inflates it with the first caller's
     * inflater and later calls reuse it. onDestroy clears the field when the activity that holds
     * it goes away, so the next showProgress inflates a fresh one.
     */
    public static ViewBottomProgressBinding progressView;

    /**
     * Untyped result hook. configInfo passes it the raw response string, and requestCheckCart
     * passes it the parsed data object, which may be null or empty.
     */
    public interface ResultCallback {
        void callback(Object o);
    }

    /**
     * Detaches the shared bar from the given activity's decor view but keeps the binding, so a
     * later showProgress re-attaches the same views. If no bar was ever inflated, nothing happens.
     */
    public static void hideProgress(Activity activity){
        if (AppBaseFragmentActivity.progressView!=null){
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();//获取顶层视图
            // If the bar sits in another activity's window, this decor view has no such child, so
            // the removal changes nothing and the bar stays where it is.
            viewGroup.removeView(AppBaseFragmentActivity.progressView.bottomLayout);
        }
    }

    /**
     * Sets the value before attaching, and attaches only when the bar has no parent. Repeated
     * calls such as 10, 40 and then 100 therefore move one bar instead of stacking new ones. The
     * value goes unchanged to the ProgressBar, which clamps it to its own range.
     */
    public static void showProgress(Activity activity, int progress){
        // Lazy creation: the views keep the context of the activity that first called in until
        // onDestroy clears the field.
        if (AppBaseFragmentActivity.progressView==null){
            AppBaseFragmentActivity.progressView = ViewBottomProgressBinding.inflate(activity.getLayoutInflater());
        }

        // Built on every call but used only when the bar is added. The rule asks for the bar to
        // sit along the parent's bottom edge at full width with wrapped height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置与父控件的底部对齐方式
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        AppBaseFragmentActivity.progressView.progressBar.setProgress(progress);

        // A parent means the bar is already on screen in some window. Adding it a second time
        // would throw IllegalStateException, because a view can have only one parent.
        if (AppBaseFragmentActivity.progressView.bottomLayout.getParent()==null){
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            viewGroup.addView(AppBaseFragmentActivity.progressView.bottomLayout,params);
        }


    }

    /**
     * Cast from getApplicationContext in onCreate and then read directly by subclasses.
     */
    public CHTApplication app;
    /**
     * Created in onCreate and null before it runs. Login state, token, id, name, phone and
     * membership level are all read through it by the methods below.
     */
    public User user;
    public boolean isRecording = false;
    /**
     * Fetched lazily in startRecord's grant callback and reused by later recordings from the same
     * activity.
     */
    public MediaProjectionManager projectionManager;

    public final static int KIND_DEFAULT = 1;

    /**
     * Maps numeric info types to display names. startInfoActivity(Integer, Integer) turns a type
     * into one of these names, and the String overload then routes by substring. Type 10, "船舶档案",
     * reaches the record page through its "档案" part. A type with no entry, such as 5, maps to null
     * and opens nothing.
     */
    public static final HashMap<Integer, String> infoTypeNames = new HashMap<Integer, String>() {{
        put(1, "货源");
        put(2, "船源");
        put(3, "船舶交易");
        put(4, "资源商贸");

        put(10, "船舶档案");
    }};

    /**
     * Explanation text keyed by Android permission name, shown in the rationale and go-to-settings
     * dialogs. Looking up a permission that has no entry returns null.
     */
    public static final HashMap<String, String> permissionMessages = new HashMap<String, String>() {{
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "船货通缓存文件，需要读写写入文件权限");

        put(Manifest.permission.READ_PHONE_STATE, "船货通需要访问手机状态，提供支付宝安全支付服务");

        put(Manifest.permission.ACCESS_FINE_LOCATION, "船货通需要定位权限，跟踪货源");

        put(Manifest.permission.CALL_PHONE, "船货通拨打电话，需要拨打权限");
        put(Manifest.permission.ACCESS_NOTIFICATION_POLICY, "船货通推送，需要权限");
        put(Manifest.permission.CAMERA, "船货通拍照，需要访问相机权限");

    }};

    /**
     * Waits 1000 ms on a Handler bound to the calling thread's Looper, then shows the banner on
     * whatever CHTApplication.currentActivity is at that moment rather than at call time. A
     * message raised just before a screen change therefore lands on the new screen. It must be
     * called on a thread that has a Looper, because new Handler() without one throws.
     */
    public static void showTopMsg(String msg){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = CHTApplication.currentActivity;
                // With no current activity, the message is dropped silently.
                if (activity!=null){
                    AppBaseFragmentActivity.showTopMsg(activity,msg);
                }
            }
        },1000);
    }

    /**
     * Slot that onResume dismisses when the user is no longer logged in. This class never assigns
     * it, so a subclass that wants that behaviour must store its dialog here.
     */
    protected Dialog dialog;

    /**
     * A free-level user gets an upgrade prompt whose confirm button opens online pay, and no
     * friend request is sent. Any other level goes straight to requestFriend with the same id and
     * type.
     */
    public void addFriendDialog(final String friendId, final String type){
        if (user.isFreeLevel()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("温馨提示")
                    .content("您的会员已到期，需开通高级会员后能使用此功能?")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            openOnlinePay();
                        }
                    });
            builder.show();
        } else {
            requestFriend(friendId, type);
        }
    }

    /**
     * Same call prompt with the default title "呼叫提示". It returns false at once, whatever the user
     * later picks.
     */
    public boolean callDialog(String mobile){
        return callDialog(mobile,"呼叫提示");
    }

    /**
     * Requests CALL_PHONE through PermissionRequest and dials with ACTION_CALL only after it is
     * granted. Denial shows a toast. A permanent denial opens the settings dialog with the
     * CALL_PHONE text plus a go-to-settings suffix. A rationale case shows the plain CALL_PHONE
     * text, and the request goes on only if the user agrees.
     */
    public void callPhone(String mobile){
        PermissionRequest.with(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // The number is appended to the tel: scheme exactly as given; nothing here
                        // checks its format.
                        intent.setData(Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(AppBaseFragmentActivity.this, "无法获取拨打电话权限", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        showToAppSettingDialog(AppBaseFragmentActivity.this, requestInfo,permissionMessages.get(Manifest.permission.CALL_PHONE)+"，请去设置页面开启该权限");
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        showRationaleDialog(AppBaseFragmentActivity.this, requestInfo,permissionMessages.get(Manifest.permission.CALL_PHONE));
                    }
                }).request();
    }

    /**
     * Fetches one server configuration value by key. Each call builds a fresh timestamp and a
     * sign, made by passing the push access key, an underscore and that timestamp through
     * CryptoUtils.encryption. A null body shows a toast and skips the callback. Any other body
     * goes to the callback unparsed, and a transport error does nothing.
     */
    public void configInfo(String key, final ResultCallback callback) {
        Map<String, String> httpParams = new HashMap<>();
        // The same value must appear both as TimeStamp and inside sign, which is why it is read
        // once into a local.
        String timeStamp = HttpUtils.getTimeStame();
        httpParams.put("TimeStamp", timeStamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timeStamp;
        String signEncode = CryptoUtils.encryption(sign);
        httpParams.put("sign", signEncode);
        httpParams.put("key", key);

        String url = "https://api.example/api/AppService.asmx/config_info";
        HttpUtils.POSTContext(this,httpParams, url, true, new HttpCallback() {
            @Override
            public void onResponse(String response,int id) {
                if (response == null) {
                    Toast.makeText(AppBaseFragmentActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                } else {
                    if (callback != null)
                        callback.callback(response);
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {

            }
        });
    }

    /**
     * Calls ActivityStack.finishBeforeHomeActivity and then starts cls from this activity with an
     * explicit intent. openOnlinePay and openVipPay both open their pages this way.
     */
    protected void openActivityFromHome(Class cls) {
        ActivityStack.finishBeforeHomeActivity();
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }
    /**
     * Does the same stack step as openActivityFromHome, then writes 1 into currentTab of the
     * HomeActivity held by ActivityStack if there is one. No activity is started here.
     */
    protected void selectHomeTabOne(){
        ActivityStack.finishBeforeHomeActivity();
        HomeActivity homeActivity = ActivityStack.getHomeActivity();
        if (homeActivity != null) {
            homeActivity.currentTab=1;
        }
    }
    /**
     * Same as selectHomeTabOne, but writes tab 3.
     */
    protected void selectHomeTabThree() {
        ActivityStack.finishBeforeHomeActivity();
        HomeActivity homeActivity = ActivityStack.getHomeActivity();
        if (homeActivity != null) {
            homeActivity.currentTab=3;
        }
    }
    /**
     * Every prompt in this class that leads to payment ends here, so the pay page always opens
     * through the same stack step.
     */
    protected void openOnlinePay() {
        openActivityFromHome(PayOnlineActivity.class);
    }
    protected void openVipPay() {
        openActivityFromHome(PayOpenVipActivity.class);
    }

    /**
     * 隐藏输入法
     */
    public void hideInput()
    {
        //得到inputmanager
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //获得窗口的顶层视图
        View view = getWindow().peekDecorView() ;

        // peekDecorView returns null when the window has no decor yet, so this check keeps a very
        // early call from failing. The hide request uses the decor's window token and passes no
        // flags.
        if (view != null)
        {
            //输入法隐藏
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0) ;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation, application, user and stack registration follow super in this order. A
        // subclass that calls super.onCreate first can use app and user right away.
        super.onCreate(savedInstanceState);
        //强制让手机竖屏，只能纵向摆放
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Throws ClassCastException unless the manifest names CHTApplication as the application
        // class.
        app = (CHTApplication) getApplicationContext();
        // Each activity gets its own User object, built from the application.
        user = new User(app);
        //装入自定义的Activity栈
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A bar still tied to this activity is detached and dropped, so the next showProgress
        // inflates a new one.
        if (AppBaseFragmentActivity.progressView != null
                && (AppBaseFragmentActivity.progressView.bottomLayout.getContext() == this
                || AppBaseFragmentActivity.progressView.bottomLayout.getParent() == getWindow().getDecorView())) {
            // The instanceof test also covers a null parent, so a bar that was already hidden is
            // simply dropped without a removal.
            if (AppBaseFragmentActivity.progressView.bottomLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) AppBaseFragmentActivity.progressView.bottomLayout.getParent()).removeView(AppBaseFragmentActivity.progressView.bottomLayout);
            }
            AppBaseFragmentActivity.progressView = null;
        }
        // The check lets subclasses that never registered with EventBus share this teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a screen resumes and finds the user logged out, for example after logging out
        // elsewhere and coming back, an open dialog stored in the dialog field is closed.
        if (!user.isLogin()) {
            //未登录，关闭对话框
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the default membership-expired prompt through the two- and three-argument overloads.
     * It returns false, because the dialog's answer arrives later.
     */
    public boolean openChargeDialog(final Context context) {
        openChargeDialog(context, null);
        return false;
    }

    /**
     * Generic confirm dialog built on this activity. Confirm only closes it, while cancel also
     * finishes this activity.
     */
    public void openDialog(String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content(msg)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback(){
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * Low-balance prompt. When isPopup is true it shows msg, or the default text if msg is null,
     * and opens online pay on confirm. When isPopup is false it opens online pay at once. It
     * always returns false.
     */
    public boolean openpayDialog(final Context context,String msg, Boolean isPopup) {
        if (isPopup) {
            String contentMsg = "余额不足，是否充值？";
            if (msg != null) {
                contentMsg = msg;
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title("温馨提示")
                    .content(contentMsg)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            openOnlinePay();
                        }
                    });
            builder.show();
        } else {
            openOnlinePay();
        }

        return false;
    }

    /**
     * Adds friendId to the user's fleet, and the "message" field picks the toast. ok confirms and
     * also calls FriendHttpHelper with the user's id, name and phone. E_CY_004 means the entry
     * already exists, E_CY_003 means it failed, and E_CY_008 means the list is full. Any other
     * code shows a generic failure. These codes are compared case-sensitively, unlike in
     * requestFriend.
     */
    public void requestAddBoatFriend(final String friendId) {
        Map<String, String> httpParams = new HashMap<>();
        httpParams.put("token", user.userToken());
        httpParams.put("fid", friendId);

        HttpUtils.POSTContext(this,httpParams, ApiConfig.BOAT_FRIEND_ADD_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response,int id) {
                // A null body counts as a failed request and asks the user to retry.
                if (response!=null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        if ("ok".equals(message)) {
                            Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(),
                                    "船队添加成功", Toast.LENGTH_SHORT).show();
                            // The follow-up call through FriendHttpHelper runs only after the
                            // server reports ok.
                            FriendHttpHelper.sendPOSTRequestJpAddcy(friendId, user.userId(),
                                    user.userName(), user.mobilePhone());
                        } else if ("E_CY_004".equals(message)) {
                            Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(),
                                    "船队已经存在", Toast.LENGTH_SHORT).show();
                        } else if ("E_CY_003".equals(message)) {
                            Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(),
                                    "船队添加失败", Toast.LENGTH_SHORT).show();
                        } else if ("E_CY_008".equals(message)) {
                            Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(),
                                    "船队记录已经满了，请升级会员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AppBaseFragmentActivity.this, "船队添加失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        // Malformed JSON, or a response that is not an object, lands here and
                        // shows the parse-failure toast.
                        ex.printStackTrace();
                        Toast.makeText(AppBaseFragmentActivity.this, "船队添加失败(数据解析异常)",
                                Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {

            }
        });
    }

    /**
     * 检查认证信息
     */
    public void requestCheckCart(final boolean isPopup,final ResultCallback callback) {
        // Signed the same way as configInfo, with uid added. A null body shows a toast, and an
        // unparseable body, a null result or a code other than 200 each show a toast and stop.
        // After that, the real-name alert may appear, and the callback then always receives
        // jsonResult.data, even when it is empty.
        Map<String, String> httpParams = new HashMap<>();
        String timeStamp = HttpUtils.getTimeStame();
        httpParams.put("TimeStamp", timeStamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timeStamp;
        String signEncode = CryptoUtils.encryption(sign);
        httpParams.put("sign", signEncode);

        // user.userId() is read when the call is made, so the check always applies to the user who
        // is current at that moment.
        httpParams.put("uid", user.userId());
        final String url = "https://api.example/api/AppService.asmx/user_smer_info";

        HttpUtils.POSTContext(this,httpParams, url, true, new HttpCallback() {
            @Override
            public void onResponse(String response,int id) {
                if(response==null){
                    Toast.makeText(AppBaseFragmentActivity.this,"数据返回为空",Toast.LENGTH_LONG).show();
                } else {
                    BaseResp<UserSmerInfoResp> jsonResult = null;
                    try {
                        jsonResult = JSON.parseObject(response,new TypeReference<BaseResp<UserSmerInfoResp>>() {
                        });
                    }catch (Exception e){
                        // An unparseable body shows a failure message and stops here, without
                        // invoking the callback.
                        Toast.makeText(AppBaseFragmentActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // fastjson can return null for an empty body, and this check makes that a
                    // visible "empty data" message instead of a crash on jsonResult.code.
                    if (jsonResult == null) {
                        Toast.makeText(AppBaseFragmentActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (jsonResult != null) {
                        if (jsonResult.code != 200) {
                            // The server's own msg is shown as is, and the callback is skipped for
                            // any non-200 code.
                            Toast.makeText(AppBaseFragmentActivity.this, jsonResult.msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // Empty data means the server has no record for the user, which triggers the
                    // prompt when isPopup allows it.
                    if (EmptyUtils.isEmpty(jsonResult.data)) {
                        if(isPopup) {
                            show_cart_alert();
                        }
                    } else if (EmptyUtils.isNotEmpty(jsonResult.data)) {
                        // Appending "" turns shtag into text, so a numeric 2 and a string "2" both
                        // match. Status 2 prompts again and other values pass silently. Any prompt
                        // is still subject to show_cart_alert's 24-hour suppression.
                        if("2".equalsIgnoreCase(jsonResult.data.shtag+"")) {
                            if(isPopup) {
                                show_cart_alert();
                            }
                        }
                    }

                    // Runs after any prompt, so callers receive data even while the alert is on
                    // screen.
                    if(callback!=null){
                        callback.callback(jsonResult.data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {

            }
        });
    }

    /**
     * Sends a friend request with type lx, and codes are matched case-insensitively. ok confirms
     * and calls FriendHttpHelper, as requestAddBoatFriend does. The four known error codes show
     * the server's "info" text. Anything else shows a generic failure.
     */
    public void requestFriend(final String friendId, final String type) {
        Map<String, String> httpParams = new HashMap<>();
        httpParams.put("token", user.userToken());
        httpParams.put("fid", friendId);
        httpParams.put("lx", type);
        HttpUtils.POSTContext(this,httpParams, ApiConfig.FRIEND_ADD_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response,int id) {
                if (response!=null) {
                    try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String message = jsonObject.getString("message");
                    if ("ok".equalsIgnoreCase(message)) {
                        Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        FriendHttpHelper.sendPOSTRequestJpAddcy(friendId, user.userId(), user.userName(), user.mobilePhone());
                    } else if ("E_FRIENDS_EXISTS".equalsIgnoreCase(message)
                            || "E_USER_NOT_EXIST".equalsIgnoreCase(message)
                            || "E_EXCEED_MAX_FRIENDS_COUNT".equalsIgnoreCase(message)
                            || "E_USER_NOT_ADD_SELF".equalsIgnoreCase(message)) {
                        // For these codes the server's "info" field already holds the user-facing
                        // reason, so it is shown unchanged.
                        Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AppBaseFragmentActivity.this.getApplicationContext(), "添加失败", Toast.LENGTH_SHORT).show();
                    }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(AppBaseFragmentActivity.this, "添加失败(数据解析异常)", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {

            }
        });
    }

    /**
     * Builds a down event at the current uptime and an up event 1000 ms later at the same x and y,
     * with no meta state. Both go straight to view.onTouchEvent, so dispatchTouchEvent and any
     * OnTouchListener on the view are skipped. The coordinates are in the view's own space.
     */
    public void setSimulateClick(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        // Both events are recycled as soon as the view returns, so the view must not keep a
        // reference to them.
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * 显示输入法
     */
    public void showInput(EditText mEditText)
    {
        // Focus comes first because the input method serves the focused view. SHOW_IMPLICIT lets
        // the system decline when the user did not ask for the keyboard.
        mEditText.requestFocus();
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Has only an agree button, which calls requestInfo.process to continue the request. Closing
     * the dialog any other way calls neither process nor cancel.
     */
    public void showRationaleDialog(final AppBaseFragmentActivity activity, final PermissionRequestInfo requestInfo,String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("请求授权")
                .content(msg)
                .positiveText("同意开启")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        requestInfo.process();
                    }
                });
        builder.show();
    }

    /**
     * The Settings button calls requestInfo.process and Cancel calls requestInfo.cancel. What each
     * one does is up to PermissionRequestInfo.
     */
    public void showToAppSettingDialog(final AppBaseFragmentActivity activity, final PermissionRequestInfo requestInfo, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("请求授权")
                .content(msg)
                .positiveText("设置")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        requestInfo.process();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback(){
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        requestInfo.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Shows the number as the dialog content. Call goes to callPhone, so the permission flow runs
     * first. Copy puts the number on the clipboard as plain text labelled "text". Cancel just
     * closes. The method returns false at once.
     */
    public boolean callDialog(final String mobile,String title) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(title)
                .content(mobile)
                .positiveText("呼叫")
                .neutralText("复制电话")
                .negativeText("取消")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // getSystemService may return null, and then the user sees a copy-failure
                        // toast instead of a crash.
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText("text", mobile);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(AppBaseFragmentActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AppBaseFragmentActivity.this, "复制失败", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        callPhone(mobile);
                    }
                });
        builder.show();
        return false;
    }

    /**
     * 操作完成后 弹出充值对话框
     * @param context
     * @param msg
     * @return
     */
    public boolean openChargeDialog(final Context context, String msg) {

        // Forces isPopup to true, so the two-argument form always shows the dialog.
        openChargeDialog(context, msg, true);
        return false;
    }

    /**
     * 操作完成后 弹出充值对话框
     * @param context
     * @param msg
     * @return
     */
    public boolean openChargeDialog(final Context context, String msg, Boolean isPopup) {

        // Same shape as openpayDialog, but the default text says the membership has expired. With
        // isPopup false, online pay opens with no prompt.
        if (isPopup) {
            String contentMsg = "会员到期，请到会员中心充值开通高级会员";
            if (msg != null) {
                contentMsg = msg;
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title("温馨提示")
                    .content(contentMsg)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            openOnlinePay();
                        }
                    });
            builder.show();
        } else {
            openOnlinePay();
        }


        return false;
    }




    /**
     * Shows the real-name prompt at most about once a day after "今日不提示". That button saves "1#"
     * plus the time in DATE_TIME_FORMAT, and this method skips the prompt while the saved time is
     * within 86,400,000 ms of now. For example, after saving at 09:00, the prompt stays hidden at
     * 08:59 the next day and shows again at 09:01.
     */
    public void show_cart_alert() {
        Boolean isPopup = true;
        String conditions = SharePreferenceUtils.getIntance(this).getCartTipConditions();
        if (conditions != null) {
            String[] arrStr = conditions.split("#");
            // A value with fewer than two "#"-separated parts counts as never saved, so the prompt
            // shows.
            if (arrStr.length >= 2) {
                Date otherDate = DateUtils.getDateFromString(arrStr[1], DateUtils.DATE_TIME_FORMAT);
                Date nowDate = new Date();
                // A saved time later than now gives a negative gap, which is also no more than one
                // day, so it suppresses as well.
                long between = (nowDate.getTime() - otherDate.getTime());
                // 1000*60*60*24 is 86,400,000 and fits in an int before being compared with the
                // long.
                if (between <= 1000 * 60 * 60 * 24) {
                    isPopup = false;
                }
            }
        }
        if (isPopup) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(AppBaseFragmentActivity.this);
            builder.title("认证提示")
                    .content("您还没有完成实名认证，请先完成实名认证")
                    .positiveText("去认证")
                    .neutralText("下次认证")
                    .negativeText("今日不提示")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Dismisses before opening the auth screen, so the dialog is not left
                            // over that screen.
                            dialog.dismiss();
                            IDAuthActivity.go(AppBaseFragmentActivity.this);
                        }

                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // "下次认证" only closes and stores nothing, so the prompt can appear
                            // again on the next trigger.
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            String dateTime = DateUtils.getDateStrFromFormate(new Date(), DateUtils.DATE_TIME_FORMAT);
                            // Only the time part at index 1 is read back; the leading "1" is
                            // written but never checked.
                            SharePreferenceUtils.getIntance(AppBaseFragmentActivity.this).saveCartTipConditions("1" + "#" + dateTime);
                        }

                    });
            builder.show();
        }
    }

    /**
     * Asks the server whether friendId is a friend before opening chat. If "info" is 1,
     * CChatActivity opens with the friendID and friendName extras. If it is 0, a toast asks the
     * user to add the friend first. Any other value reports a relation error.
     */
    public void startAcitivityWithChat(final String friendId, final String friendName) {
        //判断是否是好友：1已经添加，0未添加
        Map<String, String> httpParams = new HashMap<>();
        httpParams.put("token", user.userToken());
        httpParams.put("fid", friendId);

        HttpUtils.POSTContext(this,httpParams, ApiConfig.FRIEND_EXIST_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response,int id) {
                if (response!=null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        // A missing "message" or "info" field makes these calls throw inside the
                        // try, and the user sees the parse-failure toast.
                        if (message.equals("ok")) {
                            if (jsonObject.getInteger("info") == 1) {
                                Intent intent = new Intent();
                                intent.setClass(AppBaseFragmentActivity.this, CChatActivity.class);
                                intent.putExtra("friendID", friendId);
                                intent.putExtra("friendName", friendName);
                                startActivity(intent);
                            } else if (jsonObject.getInteger("info") == 0) {
                                Toast.makeText(AppBaseFragmentActivity.this, "对方不再对方好友列表，请添加", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AppBaseFragmentActivity.this, "获取关系异常", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-ok reply shows the server's info text followed by the raw
                            // message code in brackets.
                            Toast.makeText(AppBaseFragmentActivity.this, jsonObject.getString("info") + "（" + jsonObject.getString("message") + ")", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(AppBaseFragmentActivity.this, "数据获取失败（解析失败）", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {

            }
        });
    }

    /**
     * Not logged in opens LoginActivity with no extras, so the requested id is not carried through
     * login; the same holds for the other gated pages below. Otherwise the id goes to
     * BoatInfoActivity as kcid.
     */
    public void startActivityWithBoatInfo(String id) {

        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, BoatInfoActivity.class);
            intent.putExtra("kcid", id);
            startActivity(intent);
        }
    }

    public void startActivityWithBoatManage(int barId) {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, BoatManageActivity.class);
            // barId is added only when positive, so 0 or a negative value leaves the manage page
            // with no barId extra.
            if (barId > 0) {
                intent.putExtra("barId", barId);
            }
            // Started for a result with request code 0, which arrives in this activity's
            // onActivityResult.
            startActivityForResult(intent, 0);
        }
    }

    public void startActivityWithBoatPublish() {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, BoatPublishActivity.class);
            this.startActivity(intent);
        }
    }

    public void startActivityWithBoatRecordInfo(String id) {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, BoatRecordInfoActivity.class);
            intent.putExtra("boatid", id);
            startActivity(intent);
        }
    }

    /**
     * Unlike the other detail pages, this one opens without a login check and passes the id as
     * infoid.
     */
    public void startActivityWithBoatTradeInfo(String id) {
        Intent intent = new Intent();
        intent.setClass(this, BoatBusinessInfoActivity.class);
        intent.putExtra("infoid", id);
        startActivity(intent);
    }

    /**
     * Goods detail uses the extra key hwid, and the other detail pages use their own keys, so each
     * target reads a different name.
     */
    public void startActivityWithGoodInfo(String id) {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, GoodInfoActivity.class);
            intent.putExtra("hwid",id);
            startActivity(intent);
        }
    }

    /**
     * 货源管理页面
     */
    public void startActivityWithGoodManage(int barId) {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, GoodManageActivity.class);
            if(barId>0)
                intent.putExtra("barId",barId);
            startActivityForResult(intent, 0);
        }
    }

    public void startActivityWithGoodPublish() {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, GoodPublishActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Trade detail receives the id under trade_id.
     */
    public void startActivityWithTradeInfo(String id) {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, TradeInfoActivity.class);
            intent.putExtra("trade_id", id);
            startActivity(intent);
        }
    }


    /**
     * 打开信息详情页面
     * @param type 信息类型
     * @param id 信息id
     */
    public void startInfoActivity(Integer type, Integer id) {
        // A type with no entry, or with an empty name, opens nothing.
        String infoTypeName = infoTypeNames.get(type);
        if (infoTypeName != null && infoTypeName.length() > 0) {
            startInfoActivity(infoTypeName, id);
        }
    }

    /**
     * Passes type through unchanged to RankMapActivity after the login check.
     */
    public void startMapRank(String type) {
        Intent intent = new Intent();
        if (!user.isLogin()) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, RankMapActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * Fetches ship-source detail and offers to call the owner. It reads czxx.message, needs
     * czxx.count above 0, and parses the first element of czxx.list as ShipOwerInfo. If
     * PhoneUtils.isValidPhoneNum accepts the mobile, the call dialog opens; otherwise the
     * membership prompt opens instead.
     */
    public void startPhoneActivityWithBoatId(final String id) {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Map<String, String> httpParams = new HashMap<>();
            httpParams.put("token", user.userToken());
            httpParams.put("kcid", id);

            HttpUtils.POSTContext(this,httpParams, ApiConfig.SS_DETAIL_URL, true, new HttpCallback() {
                @Override
                public void onResponse(String response,int id) {
                    if (response!=null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // A reply without czxx makes the next line throw, and the user sees
                            // the parse-failure toast.
                            JSONObject czxxJsonObject = jsonObject.getJSONObject("czxx");
                            String message = czxxJsonObject.getString("message");
                            if (message.equals("ok") && czxxJsonObject.getIntValue("count") > 0) {
                                String resultStr = czxxJsonObject.getJSONArray("list").get(0).toString();
                                ShipOwerInfo shipOwerInfo = JSON.parseObject(resultStr, ShipOwerInfo.class);
                                String mPhone=shipOwerInfo.getMobile();
                                if (PhoneUtils.isValidPhoneNum(mPhone)) {
                                    callDialog(mPhone);
                                } else {
                                    openChargeDialog(AppBaseFragmentActivity.this);
                                }
                            } else {
                                Toast.makeText(AppBaseFragmentActivity.this, "船源详情失效", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(AppBaseFragmentActivity.this, "获取船源详情失败（数据解析异常）", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Call call, Exception e,int id) {

                }
            });
        }
    }

    /**
     * Fetches a boat record and offers to call the owner. The owner object sits at
     * result.czxx.result and is parsed as BoatOwnerInfo. A valid mobile opens the call dialog, and
     * anything else opens the membership prompt.
     */
    public void startPhoneActivityWithBoatRecordid(String id) {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Map<String, String> httpParams = new HashMap<>();
            httpParams.put("token", user.userToken());
            httpParams.put("id", id);

            HttpUtils.POSTContext(this,httpParams, ApiConfig.BOAT_DETAIL_URL, true, new HttpCallback() {
                @Override
                public void onResponse(String response,int id) {
                    if (response!=null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String message = jsonObject.getString("message");
                            if (message.equals("ok")) {
                                JSONObject czxxObject = jsonObject.getJSONObject("result").getJSONObject("czxx").getJSONObject("result");
                                BoatOwnerInfo boatOwnerInfo = JSON.parseObject(czxxObject.toJSONString(), BoatOwnerInfo.class);
                                // A null parse result shows nothing at all: no toast and no
                                // dialog.
                                if (boatOwnerInfo != null) {
                                    if (PhoneUtils.isValidPhoneNum(boatOwnerInfo.getMobile())) {
                                        callDialog(boatOwnerInfo.getMobile());
                                    } else {
                                        openChargeDialog(AppBaseFragmentActivity.this);
                                    }
                                }
                            } else {
                                Toast.makeText(AppBaseFragmentActivity.this, jsonObject.getString("info") + "（" + jsonObject.getString("message") + ")", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AppBaseFragmentActivity.this, "数据获取失败（解析失败）", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Call call, Exception e,int id) {

                }
            });
        }
    }

    /**
     * Fetches goods detail and offers to call the publisher. The data sits at
     * result.basicInfo.result and is parsed as GoodBasicInfo. A valid mobile opens the call
     * dialog, and anything else opens the membership prompt.
     */
    public void startPhoneActivityWithGoodId(String id) {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Map<String, String> httpParams = new HashMap<>();
            httpParams.put("token", user.userToken());
            httpParams.put("hwid", id);
            HttpUtils.POSTContext(this,httpParams, ApiConfig.FIND_GOODS_DETAILS_URL, true, new HttpCallback() {
                @Override
                public void onResponse(String response,int id) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String message = jsonObject.getString("message");

                            if (message.equals("ok")) {
                                //成功
                                JSONObject basicObject = jsonObject.getJSONObject("result").getJSONObject("basicInfo").getJSONObject("result");
                                GoodBasicInfo goodBasicInfo = JSON.parseObject(basicObject.toJSONString(), GoodBasicInfo.class);
                                if (goodBasicInfo != null) {
                                    if (PhoneUtils.isValidPhoneNum(goodBasicInfo.getMobile())) {
                                        callDialog(goodBasicInfo.getMobile());
                                    } else {
                                        openChargeDialog(AppBaseFragmentActivity.this);
                                    }
                                }
                            } else { //异常

                                // A non-ok reply shows the raw message code in the failure toast.
                                Toast.makeText(AppBaseFragmentActivity.this, "数据获取失败（" + jsonObject.getString("message") + ")", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Call call, Exception e,int id) {

                }
            });
        }
    }

    /**
     * Requests audio, phone-state and storage permissions together. Only when all are granted does
     * it show the system screen-capture consent screen, started with request code 1; the result
     * comes back through onActivityResult.
     */
    public void startRecord() {
        PermissionRequest.with(this)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        if (projectionManager == null) {
                            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        }
                        // Android requires this consent intent before any screen capture; calling
                        // createScreenCaptureIntent does not start recording.
                        Intent captureIntent = projectionManager.createScreenCaptureIntent();
                        startActivityForResult(captureIntent, 1);

                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(AppBaseFragmentActivity.this, "视频录制权限不足", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {

                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        showRationaleDialog(AppBaseFragmentActivity.this, requestInfo, permissionMessages.get(Manifest.permission.RECORD_AUDIO));
                    }
                }).request();
    }

    public void startInfoActivity(String type, Integer id) {
         // The first match wins, checked in the order 货源, 船源, 交易, 商贸, 档案. For example, "船舶交易"
         // opens the trade page through "交易". A null id becomes the text "null", and a name that
         // matches none of these opens nothing.
         if (type.contains("货源")) {
            startActivityWithGoodInfo(id + "");
        } else if (type.contains("船源")) {
            startActivityWithBoatInfo(id + "");
        } else if (type.contains("交易")) {
            startActivityWithBoatTradeInfo(id + "");
        } else if (type.contains("商贸")) {
            startActivityWithTradeInfo(id + "");
        } else if (type.contains("档案")) {
            startActivityWithBoatRecordInfo(id + "");
        }
    }

    public void stopRecord() {
        // stopService returns true only when a matching service was running. Only then does the
        // user see the "saved to album" toast.
        if (stopService(new Intent(AppBaseFragmentActivity.this, ScreenRecordService.class))) {
            Toast.makeText(AppBaseFragmentActivity.this, "视频录制完成，并存入相册", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示顶部提示信息
     * @param activity
     * @param msg
     */
    public static void showTopMsg(final Activity activity,String msg) {
        // Inflates a new banner binding on each call, so overlapping messages stack as separate
        // views in the decor.
        ViewTopMsgBinding viewTopMsgBinding = ViewTopMsgBinding.inflate(activity.getLayoutInflater());
        viewTopMsgBinding.titleText.setText(msg);
        // The slide distance is 80 dp converted to pixels, and the banner moves by that much along
        // the Y axis.
        int viewHeight = DisplayUtils.dp2px(80.0F);

        // Despite its name, showAnim moves the banner from 0 up to -viewHeight, sliding it out,
        // and hideAnim moves it from -viewHeight down to 0, sliding it in.
        ObjectAnimator showAnim  = ObjectAnimator.ofFloat(viewTopMsgBinding.rootLayout,"translationY",new float[]{0,-viewHeight}).setDuration(500);
        ObjectAnimator hideAnim  = ObjectAnimator.ofFloat(viewTopMsgBinding.rootLayout,"translationY",new float[]{-viewHeight,0}).setDuration(500);
        AnimatorSet animatorSet  = new AnimatorSet();
        // showAnim waits for hideAnim to end and for a 6000 ms delay. The banner slides in over
        // 500 ms, stays until 6000 ms, slides out by 6500 ms, and is then removed.
        animatorSet.play(showAnim).after(hideAnim).after(6000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (activity!=null){
                    // A finishing activity is left alone, because its window is being torn down
                    // anyway.
                    if (activity.isFinishing())
                        return;
                    ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                    //在动画结束的时候删除添加的视图
                    if (viewGroup.indexOfChild(viewTopMsgBinding.rootLayout)!=-1){
                        viewGroup.removeView(viewTopMsgBinding.rootLayout);
                    }
                }
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,//宽度
                ViewGroup.LayoutParams.WRAP_CONTENT);//高度


        // The banner is added to the decor view before the animation starts, so hideAnim plays on
        // a view that is already attached.
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        viewGroup.addView(viewTopMsgBinding.rootLayout,params);
        animatorSet.start();
    }

}
