/* Stand-in for the ad SDK's listener of the ad switch request (no ad server here). */
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {

    void onOffSuccess(int code);

    void onOffFail(int code, String msg);
}
