/*
 * Holds the main screen's tab bar views as final fields. There are four LinearLayouts, four
 * BLImageViews and four TextViews named for home, draw, mine and community, plus layoutTabBar. The
 * subclass finds the views, and the constructor sets up ViewDataBinding and then stores each one
 * once.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabDraw;
    @NonNull
    public final LinearLayout tabMine;
    @NonNull
    public final LinearLayout tabCommunity;
    @NonNull
    public final BLImageView iconHome;
    @NonNull
    public final BLImageView iconDraw;
    @NonNull
    public final BLImageView iconMine;
    @NonNull
    public final BLImageView iconCommunity;
    @NonNull
    public final LinearLayout layoutTabBar;

    @NonNull
    public final TextView labelHome;

    @NonNull
    public final TextView labelDraw;

    @NonNull
    public final TextView labelMine;

    @NonNull
    public final TextView labelCommunity;

    /**
     * Seventeen views arrive by position. Runs of the same type can be swapped without a compile
     * error: LinearLayout from layoutMain through tabCommunity, BLImageView from imageBackground
     * through iconCommunity, and TextView from textSpare through labelCommunity. The subclass must
     * therefore keep to this exact order.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
            LinearLayout layoutMain, LinearLayout tabHome, LinearLayout tabDraw, LinearLayout tabMine,
            LinearLayout tabCommunity, BLImageView imageBackground, BLImageView iconHome,
            BLImageView iconDraw, BLImageView iconMine, BLImageView iconCommunity,
            LinearLayout layoutTabBar, TextView textSpare, TextView labelHome, TextView labelDraw,
            TextView labelMine, TextView labelCommunity) {
        super(bindingComponent, root, localFieldCount);
        this.tabHome=tabHome;
        this.tabDraw=tabDraw;
        this.tabMine=tabMine;
        this.tabCommunity=tabCommunity;
        this.iconHome=iconHome;
        this.iconDraw=iconDraw;
        this.iconMine=iconMine;
        this.iconCommunity=iconCommunity;
        this.layoutTabBar=layoutTabBar;
        this.labelHome=labelHome;
        this.labelDraw=labelDraw;
        this.labelMine=labelMine;
        this.labelCommunity=labelCommunity;
    }
}
