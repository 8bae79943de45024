package helper;

import com.tencent.mmkv.MMKV;

/**
 * Whether the app's first start is behind it (the first-open flag has been cleared).
 */
public class StartupHelper {

    public static boolean isFirstOpenDone() {
        // An unset flag decodes as true, so a fresh install reports false until the flag is stored
        // as false.
        return !MMKV.defaultMMKV().decodeBool("CACHE_FIRST_OPEN_APP", true);
    }
}
