/*
 * Every form ends in show(text, duration), which makes the Toast with the holder's application
 * context, so a toast can be shown without an Activity; resource ids are turned into text through
 * that same context.
 */
package com.zenlano.ai.painting.utils;

import android.widget.Toast;

import app.base.screen.display.ContextHolder;

/**
 * Shows a toast from anywhere, with the application context. The duration is Toast.LENGTH_SHORT (0)
 * or Toast.LENGTH_LONG (1); the forms without one show a short toast.
 */
public class ToastUtils {

    public static void show(CharSequence text, int duration) {
        Toast.makeText(ContextHolder.getAppContext(), text, duration).show();
    }

    /**
     * Same as show(text, duration) with the arguments swapped, so show(1, "x") picks this form
     * because the int comes first.
     */
    public static void show(int duration, CharSequence text) {
        show(text, duration);
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * getText returns a CharSequence, so any styling in the string resource is kept in the toast.
     */
    public static void show(int resId) {
        show(ContextHolder.getAppContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }
}
