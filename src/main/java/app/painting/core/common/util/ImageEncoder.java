package app.painting.core.common.util;

import android.util.Base64;

/**
 * Image bytes as Base64 text, on one line.
 */
public class ImageEncoder {

    public static String toBase64(byte[] bytes) {
        // NO_WRAP leaves out the line breaks the default flags add every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
