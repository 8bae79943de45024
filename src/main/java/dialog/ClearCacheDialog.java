/*
 * The positive button forwards to listener.onConfirm, which callers assign after construction.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import listener.ClearCacheListener;

/**
 * Asks before the app's cache is cleared; the listener does the clearing.
 */
public class ClearCacheDialog extends AlertDialog {
    public ClearCacheListener listener;

    public ClearCacheDialog(Context context) {
        super(context);
        setTitle("清除缓存");
        setMessage("确定要清除缓存吗？");
        // With a null listener, the confirm tap does nothing here.
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> dismiss());
    }
}
