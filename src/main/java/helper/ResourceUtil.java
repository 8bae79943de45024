package helper;

import com.blankj.utilcode.util.StringUtils;

/**
 * Strings of the app's resources.
 */
public class ResourceUtil {

    public static String getString(int id) {
        // Reads through the application context, so it works outside an activity.
        return StringUtils.getString(id);
    }
}
