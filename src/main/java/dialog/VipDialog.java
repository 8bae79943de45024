/*
 * Both buttons report through listener, which callers assign after construction; with a null
 * listener, either tap does nothing here.
 */
package dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells that the free uses are spent (cover image when given) and offers the VIP page.
 */
public class VipDialog extends AlertDialog {
    public OnVipDialogListener listener;

    public interface OnVipDialogListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * The cover id comes before the context in this constructor.
     */
    public VipDialog(int coverId, Context context) {
        super(context);
        setTitle("免费次数已用完");
        setMessage("开通会员，畅享无限次创作");
        // A coverId of 0 means no cover, since 0 is never a valid resource id; otherwise the image
        // becomes the dialog's custom view, and adjustViewBounds keeps its aspect ratio.
        if (coverId != 0) {
            ImageView cover = new ImageView(context);
            cover.setImageResource(coverId);
            cover.setAdjustViewBounds(true);
            setView(cover);
        }
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        setButton(BUTTON_POSITIVE, "开通会员", (d, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
