package app.ai.painting.core.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, and (KeyboardObserver) tells a listener when it opens or closes.
 */
public class KeyboardHelper {

    public final Context context;
    public boolean keyboardShown;

    public KeyboardHelper(Context context) {
        this.context = context;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With no input method service the keyboard is left as is, but focus is still cleared.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /** Told when the keyboard opens or closes. */
    public interface KeyboardListener {
        default void onKeyboardChanged(boolean shown) {
        }
    }

    /**
     * Layout listener on a screen's root view: the keyboard counts as open while the visible part
     * of the window is less than three quarters of the root view's height.
     */
    public static class KeyboardObserver implements View.OnLayoutChangeListener {
        public final KeyboardHelper helper;
        public final KeyboardListener listener;

        public KeyboardObserver(KeyboardHelper helper, KeyboardListener listener) {
            this.helper = helper;
            this.listener = listener;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Rect visible = new Rect();
            v.getWindowVisibleDisplayFrame(visible);
            int height = v.getRootView().getHeight();
            // A root height of 0 (not laid out yet) never counts as shown. Example: root 2000 px
            // and visible 1400 px gives 1400 < 1500, so the keyboard counts as open.
            boolean shown = height > 0 && visible.height() < height * 3 / 4;
            // Only a change is reported, so repeated layouts while the keyboard stays open call
            // the listener once.
            if (shown != helper.keyboardShown) {
                helper.keyboardShown = shown;
                listener.onKeyboardChanged(shown);
            }
        }
    }
}
