package app.painting.ui.helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenlano.ai.painting.databinding.FragmentDialogueBinding;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

/**
 * Swaps the bottom controls as the input gains or loses text.
 */
public class InputTextWatcher implements TextWatcher {
    public final DialogueFragment fragment;

    public InputTextWatcher(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With text, voiceImage becomes visible (0) and containerLayout is hidden (8).
        if (editable.length() > 0) {
            ((FragmentDialogueBinding) DialogueFragment.bindingOf(fragment)).voiceImage.setVisibility(0);
            ((FragmentDialogueBinding) fragment.mDataBinding).containerLayout.setVisibility(8);
        } else {
            ((FragmentDialogueBinding) DialogueFragment.getDataBinding(fragment)).voiceImage.setVisibility(8);
            // Once the popup was dismissed, clearing the input does not bring containerLayout
            // back.
            if (!fragment.popupDismissed) {
                ((FragmentDialogueBinding) fragment.mDataBinding).containerLayout.setVisibility(0);
            }
        }
    }
}
