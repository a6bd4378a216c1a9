package com.fentedex.sjqlgj.ad.util;

public class Constants {

    /** Ad switches, set by LauncherActivity from the two switch requests. */
    public static boolean AD_JRTT_OFF = false;
    public static boolean AD_Tencent_OFF = false;

    public static final int AD_SHOW_ORDER = 0;

    public static String getID() {
        return "YOUR_APP_ID";
    }
}
