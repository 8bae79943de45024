/*
 * Restores every input view of AiCreateActivity to the default value from its config, then closes
 * the reset dialog. Text and number inputs get the default written into their edit field. Radio
 * views get the matching choice selected in their adapter and recorded as selectedValue.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.ui.activity.AiCreateActivity;
import com.zenlano.ai.painting.ui.adapter.RadioAdapter;
import com.zenlano.ai.painting.ui.view.InputNumView;
import com.zenlano.ai.painting.ui.view.InputView;
import com.zenlano.ai.painting.ui.view.RadioView;

import app.painting.widget.dialog.ResetDialog;

public class DefaultResetListener implements ResetDialog.OnResetListener {
    public final AiCreateActivity activity;

    public DefaultResetListener(AiCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void resetToDefault() {
        // The three instanceof checks are independent, and views of any other type are passed over
        // unchanged.
        for (View view : activity.inputViews) {
            if (view instanceof InputView) {
                InputView iv = (InputView) view;
                iv.inputEdit.setText(iv.config.getConfig_default_value());
            }
            if (view instanceof InputNumView) {
                InputNumView inv = (InputNumView) view;
                inv.inputEdit.setText(inv.config.getConfig_default_value());
            }
            if (view instanceof RadioView) {
                RadioView rv = (RadioView) view;
                String defaultValue = rv.config.getConfig_default_value();
                // Every choice equal to the default is selected, and TextUtils.equals also treats
                // two nulls as equal. If no choice matches, the radio keeps its current selection
                // and selectedValue.
                for (int i = 0; i < rv.choices.size(); i++) {
                    if (TextUtils.equals(defaultValue, rv.choices.get(i))) {
                        RadioAdapter adapter = rv.adapter;
                        // Both rows are redrawn only when the selection moves: the row at
                        // defaultPosition and the new row i, after which defaultPosition follows.
                        // For example, with defaultPosition 0 and the default at index 2, rows 0
                        // and 2 are refreshed and defaultPosition becomes 2.
                        if (adapter.selectedPosition != i) {
                            adapter.selectedPosition = i;
                            adapter.notifyItemChanged(adapter.defaultPosition);
                            adapter.notifyItemChanged(i);
                            adapter.defaultPosition = i;
                        }
                        // selectedValue is set even when the row was already selected, so it
                        // always ends equal to the matched default.
                        rv.selectedValue = rv.choices.get(i);
                    }
                }
            }
        }
        // resetDialog is non-null here because ShowPopupSpan creates it before wiring this
        // listener.
        activity.resetDialog.dismiss();
    }
}
