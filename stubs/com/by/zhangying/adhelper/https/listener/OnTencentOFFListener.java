/* Stand-in for the ad SDK's listener of the second ad switch request (no ad server here). */
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {

    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String msg);
}
