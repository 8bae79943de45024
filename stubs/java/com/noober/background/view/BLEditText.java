// Stand-in for noober BackgroundLibrary's BLEditText (com.noober.background:core, not served here):
// a plain AppCompatEditText; the library's bl_* XML attributes are not read (backgrounds are set in code or layout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {

    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
