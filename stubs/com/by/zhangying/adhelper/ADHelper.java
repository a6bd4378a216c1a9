/*
 * Stand-in for the ad SDK's ADHelper, which can't be had here: there is no ad network and no ad
 * server, so nothing is set up and no ad is shown.
 */
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;

public class ADHelper {

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String appId) {
    }

    public static PageFactory createPageFactory(Activity activity) {
        return new PageFactory();
    }

    public static class PageFactory {

        /** With no ad to show, the opening ad is over at once. */
        public void showCoopenAD(Activity activity, OnCoopenADListener listener) {
            listener.onFinish();
        }
    }

    public interface OnCoopenADListener {
        void onFinish();
    }
}
