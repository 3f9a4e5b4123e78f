/*
 * Keeps the screen size in static fields and formats times as text. screenWidth and screenHeight
 * stay 0 until init runs with an activity; the dip and width helpers pass through to UnitSociax,
 * and each getTime variant calls format with its own pattern.
 */
package com.Cysavik.carefullySelected.uitl;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen size (filled by init) and date formats. getTime2 takes seconds; the other getTime
 * methods take milliseconds.
 */
public class Configure {

    public static int screenWidth;
    public static int screenHeight;

    public static void init(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return UnitSociax.dip2px(context, dpValue);
    }

    public static int getWindowWidth(Context context) {
        return UnitSociax.getWindowWidth(context);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** yyyy-MM-dd, from seconds */
    public static String getTime2(int seconds) {
        // Multiplying by 1000L works in long: as int, any value above 2,147,483 seconds would
        // overflow.
        return format("yyyy-MM-dd", seconds * 1000L);
    }

    /** yyyy-MM-dd */
    public static String getTime3(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTime4(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** yyyy.MM.dd */
    public static String getTime5(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    private static String format(String pattern, long millis) {
        // A new SimpleDateFormat per call means no instance is shared between threads; the time
        // zone is the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
