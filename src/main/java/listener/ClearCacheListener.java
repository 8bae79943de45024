/*
 * ClearCacheDialog's confirm button calls onConfirm. It deletes the internal and external cache
 * folders, writes the new size into the personal center's nameText, and then closes the dialog and
 * shows a toast.
 */
package listener;

import android.widget.Toast;

import com.zenlano.ai.painting.ui.activity.PersonalCenterActivity;
import com.zenlano.ai.painting.utils.ToastUtils;

import app.util.AppUtils;
import dialog.ClearCacheDialog;

/**
 * Clears the app's cache folders and shows the new size.
 */
public class ClearCacheListener {
    public final PersonalCenterActivity activity;
    public final ClearCacheDialog dialog;

    public ClearCacheListener(PersonalCenterActivity activity, ClearCacheDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onConfirm() {
        AppUtils.deleteRecursively(activity.getCacheDir());
        // getExternalCacheDir returns null when shared storage is not available, and the external
        // folder is skipped then.
        if (activity.getExternalCacheDir() != null) {
            AppUtils.deleteRecursively(activity.getExternalCacheDir());
        }
        // The size is read after both deletions, so it shows what is left.
        activity.binding.nameText.setText(AppUtils.getCacheSizeText(activity.getApplicationContext()));
        dialog.dismiss();
        ToastUtils.show("清理成功", Toast.LENGTH_SHORT);
    }
}
