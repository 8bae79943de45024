package com.zenlano.ai.painting.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar colour and icon mode. setStatusBarColor takes a colour resource and whether the
 * icons are dark; the others are the forms the screens call after it.
 */
public class StatusBarHelper {

    /**
     * Sets the colour first, then the icon mode. darkIcons true gives dark icons, suited to a
     * light colour.
     */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        BarUtils.setStatusBarLightMode(activity, darkIcons);
    }

    /** Dark status bar icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * setStatusBarIconDark, applyStatusBar, adjustStatusBar and initStatusBar only switch to dark
     * icons and leave the colour as it is.
     */
    public static void setStatusBarIconDark(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void adjustStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void initStatusBar(Activity activity) {
        setLightMode(activity);
    }

    /** Transparent status bar with the content drawn under it. */
    public static void setTranslucentStatusBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * Same as setTranslucentStatusBar.
     */
    public static void setImmersive(Activity activity) {
        setTranslucentStatusBar(activity);
    }
}
