/*
 * Holds one Gson instance, created at class load, for shared use.
 */
package app.common;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class GsonHelper {

    public static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
