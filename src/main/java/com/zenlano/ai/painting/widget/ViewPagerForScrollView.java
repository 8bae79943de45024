/*
 * pageViews maps a page index to the view whose height sets the pager's height. Adding a page and
 * selecting one both request a layout, so onMeasure picks up the current page's height. A page
 * with no registered view leaves the height spec as the parent gave it.
 */
package com.zenlano.ai.painting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a ScrollView: it takes the height of the current page's view, which each
 * page registers with addPageView.
 */
public class ViewPagerForScrollView extends ViewPager {
    public final Map<Integer, View> pageViews = new HashMap<>();

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this, the pager would keep the previous page's height after a swipe.
                requestLayout();
            }
        });
    }

    public void addPageView(View view, int position) {
        // A second view for the same position replaces the first.
        pageViews.put(position, view);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(getCurrentItem());
        if (page != null) {
            // An unspecified height lets the page report its full content height, which then
            // becomes an exact height for the pager; a page 1200 px tall makes the pager 1200 px
            // even under a ScrollView's unbounded spec.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
