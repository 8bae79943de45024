/*
 * Spacer drawable with no color set whose 10dp intrinsic width sets the gap between titles on the
 * creation screen.
 */
package app.painting.ui.helpers;

import android.graphics.drawable.ColorDrawable;

import com.zenlano.ai.painting.ui.fragment.AiCreateFragment;

import app.common.DensityUtil;

public class SpacingDivider extends ColorDrawable {

    /**
     * The fragment argument is unused.
     */
    public SpacingDivider(AiCreateFragment fragment) {
    }

    @Override
    public int getIntrinsicWidth() {
        return DensityUtil.dp2px(10.0F);
    }
}
