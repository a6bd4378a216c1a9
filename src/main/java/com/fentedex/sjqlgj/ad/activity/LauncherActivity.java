/*
 * Runs the startup chain before the guide screen. On a first start, a policy dialog must be
 * dismissed through its displayAd callback before anything else happens. Next, on API 23 and up,
 * three permissions are requested, and a single retry dialog is offered if any of them are denied.
 * The flow then makes the first switch request, whose callback sets AD_JRTT_OFF and makes the
 * Tencent switch request. That second callback sets AD_Tencent_OFF and opens the splash ad, which
 * leads to GuidePagerActivity.
 */
package com.fentedex.sjqlgj.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.fentedex.sjqlgj.R;
import com.fentedex.sjqlgj.ad.base.base.BaseActivity;
import com.fentedex.sjqlgj.ad.util.AD;
import com.fentedex.sjqlgj.ad.util.Constants;
import com.fentedex.sjqlgj.ad.util.SharedPreUtils;
import com.fentedex.sjqlgj.ui.activity.GuidePagerActivity;
import com.fentedex.sjqlgj.ui.dialog.UserPolicyDialog;

public class LauncherActivity extends BaseActivity implements OnOFFListener,OnTencentOFFListener {

    /**
     * All three permissions are requested together under one code, and only that code is handled
     * in the result callback.
     */
    private final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private final int PERMISSION_CODE = 200;
    /**
     * Lets the retry dialog appear only once; after the user retries, any further denial goes
     * straight on to the switch requests.
     */
    private boolean isFirst = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The stored flag defaults to false, so on a first start the flow continues only from the
        // dialog's displayAd callback. This class never writes the flag.
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false);
        if (!isFirstStart) {
            UserPolicyDialog userPolicyDialog = new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    // When the activity is not its task's root but was started by the launcher's
                    // main intent, it finishes instead of running the flow again on top of the
                    // existing task.
                    if (!isTaskRoot()) {
                        Intent intent = getIntent();
                        String action = intent.getAction();
                        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                            finish();
                            return;
                        }
                    }
                    // Runtime permissions exist only from API 23, so older versions skip straight
                    // to the first switch request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    } else {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
                    }
                }
            });
            userPolicyDialog.show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(this, "YOUR_APP_ID");
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                boolean[] shouldShowRationales = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldShowRationales);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldShowRationales) {
        int grantedCount = 0;
        int length = permissions.length;
        for(int i = 0; i < length; ++i) {
            if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedCount++;
            }
        }
        // Continues only if every permission is granted. An empty result (length 0) also counts as
        // all granted, because grantedCount and length are both 0.
        if(grantedCount == length) {
            ADRequestManager.getInstance().requestOFF(this,"YOUR_APP_ID");
        }else {
            // If any permission is denied, this branch runs; for example, two of three granted
            // gives 2 against 3. On the first denial a dialog offers a retry, and on a later one
            // the flow continues anyway.
            if(isFirst) {
                PermissionDialog dialog = new PermissionDialog(this, new PermissionDialog.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick() {
                        // Cleared before the new request so that the next denial does not show the
                        // dialog again.
                        isFirst = false;
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling continues without the missing permissions.
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this,"YOUR_APP_ID");
                    }
                });
                dialog.show();
            }else {
                ADRequestManager.getInstance().requestOFF(this,"YOUR_APP_ID");
            }
        }
    }

    @Override
    public void onOffSuccess(int code) {
        Log.e("kd","code = "+ code);
        // Only code 1 sets the flag true; any other code sets it false.
        if(code == 1){
            Constants.AD_JRTT_OFF = true;
        }else{
            Constants.AD_JRTT_OFF = false;
        }
        // Both success and failure chain to the second request. On failure, the flag keeps
        // whatever value it already held.
        ADRequestManager.getInstance().requestTencentOFF(this,"YOUR_APP_ID");
    }

    @Override
    public void onOffFail(int code,String msg) {
        Log.e("kd","onOffFail = "+ msg);
        ADRequestManager.getInstance().requestTencentOFF(this,"YOUR_APP_ID");
    }


    private void skipToGuidePagerActivity() {
        // Reads both static flags, so it must run only after the switch callbacks have set them.
        // The splash callback then opens the guide screen and finishes this one.
        ADHelper.init(this, Constants.AD_JRTT_OFF,Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER,Constants.getID());
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(LauncherActivity.this, GuidePagerActivity.class));
            finish();
        });
    }

    @Override
    public void onTencentOffSuccess(int code) {
        Log.e("kd","Tencetcode = "+ code);
        if(code == 1){
            Constants.AD_Tencent_OFF = true;
        }else{
            Constants.AD_Tencent_OFF = false;
        }
        skipToGuidePagerActivity();
    }

    @Override
    public void onTencentOffFail(int code,String msg) {
        // The Tencent flag keeps its previous value here, and the flow still goes on to the
        // splash.
        Log.e("kd","onTencentOffFail = "+ code);
        skipToGuidePagerActivity();
    }


}
