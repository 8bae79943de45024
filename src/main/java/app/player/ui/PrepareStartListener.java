/*
 * Click handler that keeps one PrepareView and turns every click into a start call on that view's
 * n member.
 */
package app.player.ui;

import android.view.View;

import xyz.doikki.videocontroller.component.PrepareView;

public class PrepareStartListener implements View.OnClickListener {
    public final PrepareView prepareView;

    public PrepareStartListener(PrepareView prepareView) {
        // 播放准备，手动点击开始播放
        this.prepareView = prepareView;
    }

    /**
     * The clicked view v is ignored, so the same action runs whichever view this listener is
     * attached to.
     */
    @Override
    public void onClick(View v) {
        prepareView.n.start();
    }
}
