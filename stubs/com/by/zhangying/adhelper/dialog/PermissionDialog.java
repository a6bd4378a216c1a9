/*
 * Stand-in for the ad SDK's permission dialog, which can't be had here: a plain AlertDialog that
 * explains the three permissions and offers a retry and a cancel.
 */
package com.by.zhangying.adhelper.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PermissionDialog extends AlertDialog {

    public PermissionDialog(Context context, OnClickListener listener) {
        super(context);
        setMessage("应用需要读取手机状态、存储和位置权限，请允许后继续。");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "重试", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancel());
    }

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }
}
