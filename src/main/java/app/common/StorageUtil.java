package app.common;

import com.blankj.utilcode.util.AppUtils;

/**
 * Where the app keeps its downloads: a folder named after the app.
 */
public class StorageUtil {

    /**
     * The folder follows the app's label, so renaming the app changes the folder.
     */
    public static String getFolderName() {
        return AppUtils.getAppName();
    }
}
