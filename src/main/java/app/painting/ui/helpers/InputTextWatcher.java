/*
 * Toggles the dialogue input controls as the text changes. When text is present, voiceImage is
 * shown and containerLayout is hidden; when the text is empty, voiceImage is hidden.
 */
package app.painting.ui.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenlano.ai.painting.databinding.FragmentDialogueBinding;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class InputTextWatcher implements TextWatcher {
    public final DialogueFragment fragment;

    public InputTextWatcher(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged reacts; the other two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With text, voiceImage becomes visible and containerLayout is hidden.
        if (editable.length() > 0) {
            ((FragmentDialogueBinding) DialogueFragment.bindingOf(fragment)).voiceImage.setVisibility(View.VISIBLE);
            fragment.mDataBinding.containerLayout.setVisibility(View.GONE);
        } else {
            ((FragmentDialogueBinding) DialogueFragment.getDataBinding(fragment)).voiceImage.setVisibility(View.GONE);
            // When the field is cleared, containerLayout comes back only while popupDismissed is
            // false; otherwise it stays hidden.
            if (!fragment.popupDismissed) {
                fragment.mDataBinding.containerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
