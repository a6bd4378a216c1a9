package com.fentedex.sjqlgj.ad.util;

public class AD {

    /** Set to true once the user has agreed to the policy dialog. */
    public static final String IS_FIRST_START = "is_first_start";
}
