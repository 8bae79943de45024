package com.zenlano.ai.painting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

/**
 * The novel text box: an EditText declared in the layout. Inside a scroll view it keeps the touch
 * while its own text can still scroll.
 */
public class CustomEditText extends AppCompatEditText {

    private NestedScrollView nestedScrollView;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (nestedScrollView != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            nestedScrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
