/*
 * Holds the background ImageView, a MagicIndicator and a ViewPager as final fields, set once by
 * the constructor after ViewDataBinding is set up.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDrawAndComicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final MagicIndicator indicatorTabs;
    @NonNull
    public final ViewPager pagerComics;

    /**
     * The subclass must pass the four views in exactly this order, because they are matched by
     * position.
     */
    public ActivityDrawAndComicBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBackground,
            RelativeLayout layoutMain, MagicIndicator indicatorTabs, ViewPager pagerComics) {
        super(bindingComponent, root, localFieldCount);
        this.imageBackground=imageBackground;
        this.indicatorTabs=indicatorTabs;
        this.pagerComics=pagerComics;
    }
}
