package app.common;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Puts text on the system clipboard.
 */
public class ClipboardHelper {

    /**
     * Replaces whatever the clipboard held before.
     */
    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
