package app.base.screen.display;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application context and the screen size, for code that has no context of its own.
 */
public class ContextHolder {

    /**
     * Valid only after Utils.init, which MyApplication.onCreate calls.
     */
    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
