/*
 * Settings screen with switches for storage, location, phone calls, notifications and camera, plus
 * a clear-cache button. onCreate first sets each switch from the current permission or
 * notification state and only then attaches its listener, so the initial setChecked calls trigger
 * no requests. Turning a permission switch on starts a PermissionRequest whose callback turns the
 * switch back off on denial, or shows a rationale dialog or a go-to-settings dialog. Turning a
 * permission switch off calls nothing. The notification switch opens the push settings dialog when
 * turned on and the system notification settings when turned off.
 */
package com.example.cchuangjiang.me.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.SettingBinding;

import com.example.cchuangjiang.a3thParty.Manager.GpsPermissionHelper;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.a3thParty.permission.PermissionUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

public class SettingActivity extends AppBaseFragmentActivity {

    /**
     * Inflated at the start of onCreate, before any switch is read or set.
     */
    SettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shown as on only when both read and write storage are granted.
        if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            binding.storeSwitch.setChecked(true);
        } else {
            binding.storeSwitch.setChecked(false);
        }
        binding.storeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the on transition asks for permission; moving the switch to off calls
                // nothing.
                if(isChecked) {
                    PermissionRequest.with(SettingActivity.this)
                            .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    // do nothing
                                }

                                @Override
                                public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo obj) {//到设置页面要求去打开权限
                                    // Both storage permissions share the write permission's
                                    // message text, with a suffix asking the user to enable it in
                                    // settings.
                                    showToAppSettingDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) + "，请去设置页面开启该权限");
                                }

                                @Override
                                public void onPermissionDenied() {
                                    // Turning the switch back off re-enters the listener with
                                    // isChecked false, which does nothing, so no loop occurs.
                                    binding.storeSwitch.setChecked(false);
                                }

                                @Override
                                public void onShowRationale(FragmentActivity activity, PermissionRequestInfo obj) {// 弹出真正的请求框
                                    showRationaleDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                                }
                            })
                            .request();
                }
            }
        });

        // Location counts as on only when fine location is granted and GPS is currently enabled.
        if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            if(GpsPermissionHelper.isOPen(this)) {
                binding.gpsSwitch.setChecked(true);
            } else {
                binding.gpsSwitch.setChecked(false);
            }
        } else {
            binding.gpsSwitch.setChecked(false);
        }
        binding.gpsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    // With GPS off, the helper opens the GPS setting and the switch is turned back
                    // off without requesting permission; the user must flip it again after
                    // enabling GPS.
                    if(!GpsPermissionHelper.isOPen(SettingActivity.this)){
                        GpsPermissionHelper.openGPS(SettingActivity.this);
                        binding.gpsSwitch.setChecked(false);
                        return;
                    }
                    // Requests fine and coarse location together.
                    PermissionRequest.with(SettingActivity.this)
                            .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    // do nothing
                                }

                                @Override
                                public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo obj) {//到设置页面要求去打开权限
                                    showToAppSettingDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
                                }

                                @Override
                                public void onPermissionDenied() {
                                    binding.gpsSwitch.setChecked(false);
                                }

                                @Override
                                public void onShowRationale(FragmentActivity activity, PermissionRequestInfo obj) {// 弹出真正的请求框
                                    showRationaleDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION));
                                }
                            })
                            .request();
                }
            }
        });


        // Reflects whether the call permission is already granted.
        if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.CALL_PHONE)){
            binding.phoneSwitch.setChecked(true);
        } else {
            binding.phoneSwitch.setChecked(false);
        }
        binding.phoneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    PermissionRequest.with(SettingActivity.this).addPermission(Manifest.permission.CALL_PHONE).callback(new PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // do nothing
                        }

                        @Override
                        public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo obj) {//到设置页面要求去打开权限
                            showToAppSettingDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.CALL_PHONE) + "，请去设置页面开启该权限");
                        }

                        @Override
                        public void onPermissionDenied() {
                            binding.phoneSwitch.setChecked(false);
                        }

                        @Override
                        public void onShowRationale(FragmentActivity activity, PermissionRequestInfo obj) {// 弹出真正的请求框
                            showRationaleDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.CALL_PHONE));
                        }
                    }).request();
                }
            }
        });

        // Reflects whether notifications are currently enabled for the app.
        if(PushManager.isNotificationEnabled(getApplicationContext())){
            binding.pushSwitch.setChecked(true);
        } else {
            binding.pushSwitch.setChecked(false);
        }
        binding.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    // On opens the push settings dialog. Off sends the user to the system
                    // notification page, where they switch notifications off themselves.
                    PushManager.showSettingDialog(getApplicationContext(), SettingActivity.this);
                }else{
                    toOpenNotification(SettingActivity.this);
                }
            }
        });

        // Reflects whether camera permission is already granted.
        if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)){
            binding.cameraSwitch.setChecked(true);
        } else {
            binding.cameraSwitch.setChecked(false);
        }
        binding.cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    PermissionRequest.with(SettingActivity.this).addPermission(Manifest.permission.CAMERA).callback(new PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // do nothing
                        }

                        @Override
                        public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo obj) {//到设置页面要求去打开权限
                            showToAppSettingDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.CAMERA) + "，请去设置页面开启该权限");
                        }

                        @Override
                        public void onPermissionDenied() {
                            binding.cameraSwitch.setChecked(false);
                        }

                        @Override
                        public void onShowRationale(FragmentActivity activity, PermissionRequestInfo obj) {// 弹出真正的请求框
                            showRationaleDialog(SettingActivity.this, obj, permissionMessages.get(Manifest.permission.CAMERA));
                        }
                    }).request();
                }
            }
        });

        // Clearing the cache only overwrites the stored tip conditions with an empty string;
        // nothing else is cleared.
        binding.cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.getIntance(SettingActivity.this).saveTipConditions("");
                Toast.makeText(SettingActivity.this, "清除缓存成功", Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Switch states are set only in onCreate, so they are not re-read when the user returns from a
     * settings page.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Static and needing only a Context. NEW_TASK lets it start from a non-activity context such
     * as the application context.
     */
    public static void toOpenNotification(Context context) {
        Intent notificationIntent = new Intent();
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // On O and above, the package goes in EXTRA_APP_PACKAGE; below O, the same action
            // carries app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0等级以上，直接跳转到app的通知管理
                notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.example.cchuangjiang");

            } else { //8.0以下，通过app_package和app_uid指定app的通知管理
                notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                notificationIntent.putExtra("app_package", "com.example.cchuangjiang");
                notificationIntent.putExtra("app_uid", context.getApplicationInfo().uid);

            }
            context.startActivity(notificationIntent);
        }catch (Exception e){
            e.printStackTrace();

            // If starting the notification page throws, for example because no activity handles
            // that action, it falls back to the app's details page, addressed by a package URI.
            notificationIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            notificationIntent.setData(Uri.fromParts("package", "com.example.cchuangjiang", null));
            context.startActivity(notificationIntent);
        }
    }
}
