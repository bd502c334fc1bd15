package com.netease.nim.uikit.common.util.sys;

/** Stand-in for the NetEase IM UI kit's TimeUtil: only the current time that the app reads. */
public class TimeUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
