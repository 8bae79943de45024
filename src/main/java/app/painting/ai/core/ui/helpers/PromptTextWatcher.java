/*
 * TextWatcher that copies the prompt box's text into the public prompt field of either a
 * CreatePaintingActivity or a CreatePaintingFragment, whichever constructor was used; the other
 * reference stays null.
 */
package app.painting.ai.core.ui.helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenlano.ai.painting.ui.activity.CreatePaintingActivity;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

/**
 * Keeps the screen's prompt field equal to the text typed in the prompt box.
 */
public class PromptTextWatcher implements TextWatcher {
    public CreatePaintingActivity activity;
    public CreatePaintingFragment fragment;

    public PromptTextWatcher(CreatePaintingActivity activity) {
        this.activity = activity;
    }

    public PromptTextWatcher(CreatePaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The activity is used when set; otherwise the fragment is taken as non-null, which holds
        // when a non-null screen was passed to the constructor.
        if (activity != null) {
            activity.prompt = s.toString();
        } else {
            fragment.prompt = s.toString();
        }
    }
}
