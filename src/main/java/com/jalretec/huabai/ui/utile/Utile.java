/*
 * Static helpers for null-safe string checks, dp/px conversion using the application's display
 * density, and HTML stripping.
 */
package com.jalretec.huabai.ui.utile;

import android.text.Html;

import com.jalretec.huabai.ui.MyApplication;

public class Utile {
    public static boolean isStringEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isStringNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10dp at
     * density 2.75 is 27.5, plus 0.5 gives 28.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * MyApplication.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / MyApplication.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Html.fromHtml also decodes entities, so "&amp;" becomes "&".
     */
    public static String removeHtml(String input){
        // 使用Html.fromHtml()方法进行处理
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * The lazy pattern removes each span from '<' to the next '>', leaving entities such as
     * "&amp;" as they are. A null input throws.
     */
    public static String removeHtml2(String input){
        return input.replaceAll("\\<.*?>","");
    }
}
