// Stand-in for centerzx ShapeBlurView (net.center.blurview, not served here): a plain View that
// takes its place in layouts; it does not blur what lies behind it (the app only lays it out).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
