/*
 * Consent dialog shown by the launcher on first start: two link texts open yinsiActivity with a
 * title and an int flag, and the agree and disagree buttons end the dialog.
 */
package com.fentedex.sjqlgj.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.fentedex.sjqlgj.R;
import com.fentedex.sjqlgj.ad.activity.yinsiActivity;
import com.fentedex.sjqlgj.ad.util.AD;
import com.fentedex.sjqlgj.ad.util.SharedPreUtils;

/**
 * The consent dialog of the first start. Agreeing saves the flag and hands on to displayAd();
 * disagreeing closes the activity and saves nothing.
 */
public class UserPolicyDialog extends Dialog {

    private final Activity mActivity;
    private final OnDialogDismissListener mListener;

    public UserPolicyDialog(Activity activity, OnDialogDismissListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
        // Back presses and outside taps can't close it, so the user must choose one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> openPolicy("用户协议", 2));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> openPolicy("隐私政策", 1));
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Saved before the callback, so whatever displayAd starts already sees the flag set.
            SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
            dismiss();
            mListener.displayAd();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            // Finishing the host ends startup; IS_FIRST_START stays unset.
            mActivity.finish();
        });
    }

    /**
     * flg is 1 for the privacy link and 2 for the agreement link; the page is started over the
     * launcher while the dialog stays up.
     */
    private void openPolicy(String title, int flg) {
        mActivity.startActivity(new Intent(mActivity, yinsiActivity.class)
                .putExtra("title", title)
                .putExtra("flg", flg));
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }
}
