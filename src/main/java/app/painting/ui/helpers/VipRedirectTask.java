/*
 * Runnable that opens VipActivity through the dialogue fragment's startActivity helper.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class VipRedirectTask implements Runnable {
    public final DialogueFragment fragment;

    public VipRedirectTask(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(VipActivity.class);
    }
}
