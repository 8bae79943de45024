// Stand-in for noober BackgroundLibrary's BLLinearLayout (com.noober.background:core, not served here):
// a plain LinearLayout; the library's bl_* XML attributes are not read (backgrounds are set in code or layout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
