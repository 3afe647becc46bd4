/*
 * Screen of app information and links. onCreate shows a label built from the package's version
 * name and version code, then wires each entry to a new activity. Most entries open
 * WebViewActivity with a url and title extra. The members entry builds its URL from the inherited
 * user object. Other entries open the permission screen or the map screen.
 */
package com.example.cchuangjiang.me.meInfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.AboutUsBinding;

import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.map.TiandituMapActivity;

public class AboutUsActivity extends AppBaseFragmentActivity {
    AboutUsBinding binding;

    /**
     * Reads versionName for this package from the PackageManager and returns "-" if the lookup
     * throws NameNotFoundException.
     */
    @SuppressLint("WrongConstant")
    public String getAppVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Same lookup as getAppVersion, but returns versionCode as text, or "-" on failure.
     */
    @SuppressLint("WrongConstant")
    public String getBuildVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "-";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The literal 61 sits between the two lookups; versionName 2.3.1 with versionCode 15 gives
        // 2.3.1(61)-building(15).
        String $v = getAppVersion() + "(61)-building(" + getBuildVersion() + ")";
        binding.version.setText($v);
        binding.version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.about1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AboutUsActivity.this, WebViewActivity.class);
                // Passes only a userProtocol flag and no url, so WebViewActivity decides what to
                // load from that flag.
                intent.putExtra("userProtocol", true);
                startActivity(intent);
            }
        });
        binding.about11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.company.example/app/yszc.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        binding.about2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent=new Intent();
                // isExit false is passed to PermissionInfoActivity, which reads that extra.
                mIntent.putExtra("isExit",false);
                mIntent.setClass(AboutUsActivity.this,PermissionInfoActivity.class);
                startActivity(mIntent);
            }
        });
        binding.about3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The millisecond timestamp makes each request URL distinct on every tap.
                long currentTimeMillis = System.currentTimeMillis();
                Intent intent = new Intent();
                intent.setClass(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.company.example/app/anqian.html?timeStamp=" + currentTimeMillis);
                intent.putExtra("title", "安全承诺书");
                startActivity(intent);
            }
        });
        binding.about4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                builder.append("http://www.company.example/app/hysm.html?");
                // Only the name is URI-encoded; the user token is appended unencoded under both
                // the mima and token keys, along with the same literal 61 as banben and a fresh
                // timestamp.
                builder.append("Uname=").append(Uri.encode(user.toString("name"))).append("&");
                builder.append("mima=").append(user.userToken()).append("&");
                builder.append("banben=").append(61).append("&");
                builder.append("token=").append(user.userToken()).append("&");
                builder.append("timeStamp=").append(currentTimeMillis);
                intent.putExtra("url", builder.toString());
                intent.putExtra("title", "会员权益");
                intent.setClass(AboutUsActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
        binding.map.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               Intent mapIntent =new Intent(AboutUsActivity.this, TiandituMapActivity.class);
               startActivity(mapIntent);
            }
        });
    }

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
