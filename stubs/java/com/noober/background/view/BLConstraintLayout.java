// Stand-in for noober BackgroundLibrary's BLConstraintLayout (com.noober.background:core, not served here):
// a plain ConstraintLayout; the library's bl_* XML attributes are not read (backgrounds are set in code or layout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lacks the library's three-argument constructor.
 */
public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
