/*
 * Restores the NovelActivity window to full opacity when a popup is dismissed, undoing any lower
 * alpha set on the window.
 */
package app.painting.callback;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenlano.ai.painting.ui.activity.NovelActivity;

public final class DialogAlphaResetListener implements PopupWindow.OnDismissListener {
    public final NovelActivity activity;

    public DialogAlphaResetListener(NovelActivity novelActivity) {
        this.activity = novelActivity;
    }

    @Override
    public final void onDismiss() {
        // The attributes must be passed back through setAttributes, because changing the alpha
        // field alone does not update the window.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        activity.getWindow().setAttributes(attributes);
    }
}
