package app.support.helper.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import helper.BusHelper;

/**
 * Small shared helpers: posting an event, string builders, a map with one entry,
 * a popup's background and a solid-colour drawable.
 */
public class CommonHelper {

    /**
     * postEvent, sendEvent and postMessageEvent all post the same way through BusHelper.
     */
    public static void postEvent(String key, String value, EventBus bus) {
        BusHelper.postEvent(key, value, bus);
    }

    public static void sendEvent(String key, String value, EventBus bus) {
        BusHelper.postEvent(key, value, bus);
    }

    public static void postMessageEvent(String key, String value, EventBus bus) {
        BusHelper.postEvent(key, value, bus);
    }

    /**
     * A null text gives the builder "null", as StringBuilder.append does.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** The builder's text followed by the two strings. */
    public static String concat(StringBuilder builder, String first, String second) {
        // Appends to the given builder, so its contents change. Example: builder "a" with "b" and
        // "c" returns "abc" and leaves the builder holding "abc".
        return builder.append(first).append(second).toString();
    }

    public static Map<String, String> newHashMap(String key, String value) {
        // A new mutable map on every call.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Sets the popup's background to this colour (0 = transparent). */
    public static void setPopupBackground(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setBackgroundColor(int color, PopupWindow popupWindow) {
        setPopupBackground(color, popupWindow);
    }

    /** The builder's drawable filled with the colour ("#RRGGBB"). */
    public static Drawable buildWithSolidColor(String color, DrawableCreator.Builder builder) {
        // Color.parseColor throws IllegalArgumentException for colour text it cannot read.
        return builder.setSolidColor(Color.parseColor(color)).build();
    }

    public static Drawable buildSolidDrawable(String color, DrawableCreator.Builder builder) {
        return buildWithSolidColor(color, builder);
    }
}
