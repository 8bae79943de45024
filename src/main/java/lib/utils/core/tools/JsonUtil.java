package lib.utils.core.tools;

import java.lang.reflect.Type;

import app.common.GsonHelper;

/**
 * Reads JSON into the given type (for example a TypeToken's list type).
 */
public class JsonUtil {

    /**
     * Uses the app's shared Gson, so a null or empty json gives null.
     */
    public static <T> T fromJson(String json, Type type) {
        return GsonHelper.getGson().fromJson(json, type);
    }
}
