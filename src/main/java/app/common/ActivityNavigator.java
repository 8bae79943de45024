/*
 * Static wrappers over utilcode's ActivityUtils: returnTo and its alias returnToActivity go back
 * to a screen by finishing the other activities, and isActivityAlive reports whether an activity
 * is still usable.
 */
package app.common;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Goes back to a screen by finishing every other open activity.
 */
public class ActivityNavigator {

    public static void returnTo(Class<? extends Activity> target, boolean loadAnim) {
        ActivityUtils.finishOtherActivities(target, loadAnim);
    }

    public static void returnToActivity(Class<? extends Activity> target, boolean loadAnim) {
        returnTo(target, loadAnim);
    }

    public static boolean isActivityAlive(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }
}
