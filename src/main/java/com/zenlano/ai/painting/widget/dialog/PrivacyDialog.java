package com.zenlano.ai.painting.widget.dialog;

import android.content.Context;

import com.zenlano.ai.painting.R;

import app.core.ui.dialog.ConfirmDialog;

/**
 * The privacy summary shown from the privacy page; its button closes it.
 */
public class PrivacyDialog extends ConfirmDialog {

    public PrivacyDialog(Context context) {
        super(context, R.string.privacy_dialog_message);
        // The confirm action only dismisses the dialog.
        onConfirm = this::dismiss;
    }
}
