// Stand-in for noober BackgroundLibrary's BLRelativeLayout (com.noober.background:core, not served here):
// a plain RelativeLayout; the library's bl_* XML attributes are not read (backgrounds are set in code or layout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
