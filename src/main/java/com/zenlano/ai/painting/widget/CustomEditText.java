package com.zenlano.ai.painting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

/**
 * The novel text box: an EditText declared in the layout. Inside a scroll view it keeps the drag
 * for its own text while that text can scroll.
 */
public class CustomEditText extends AppCompatEditText {

    public NestedScrollView nestedScrollView;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With no scroll view set, touches are handled as in a plain EditText.
     */
    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The box keeps the gesture only while its text can scroll in some direction. A box with
        // no overflow lets the scroll view scroll as usual.
        if (nestedScrollView != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            // Held through down and move events and released on up or cancel, so the next gesture
            // starts with the scroll view free to intercept again.
            nestedScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
