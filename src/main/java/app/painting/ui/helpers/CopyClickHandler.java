/*
 * Copies the answer text of a tapped dialogue row to the clipboard and shows a long toast
 * confirming the copy.
 */
package app.painting.ui.helpers;

import android.widget.Toast;

import com.zenlano.ai.painting.ui.adapter.DialogueAdapter;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import app.common.ClipboardHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

public class CopyClickHandler implements DialogueAdapter.ViewClickListener {
    public final DialogueFragment fragment;

    public CopyClickHandler(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCopyClick(int position) {
        // The position indexes fragment.dialogueList directly, so it must lie within that list's
        // bounds.
        ClipboardHelper.copyText(fragment.dialogueList.get(position).getAnswer());
        ToastUtils.show("复制成功", Toast.LENGTH_LONG);
    }
}
