// Stand-in for noober BackgroundLibrary's BLImageView (com.noober.background:core, not served here):
// a plain AppCompatImageView; the library's bl_* XML attributes are not read (backgrounds are set in code or layout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
