/*
 * Holds typed references to the views of the painting detail screen: five BLFrameLayout frames, a
 * FrameLayout container, four ImageViews, three LinearLayouts, a ProgressBar and five text views.
 * A concrete subclass finds the views and passes them to the constructor. The constructor hands
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores each view in a
 * final field. The fields are assigned only there, so every reader after construction sees the
 * same views.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityDetailPaintingBinding extends ViewDataBinding {
    @NonNull
    public final BLFrameLayout frameBottom;
    @NonNull
    public final BLFrameLayout frameLeft;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final BLFrameLayout frameMiddle;
    @NonNull
    public final BLFrameLayout frameRight;
    @NonNull
    public final BLFrameLayout frameTop;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final BLTextView textPrompt;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textTitle;

    /**
     * Views are matched by position, not by type. Five BLFrameLayout parameters sit side by side,
     * as do several ImageView and TextView ones. A caller that swaps two of them still compiles
     * but stores each view under the other's field, so the subclass's argument list must follow
     * this exact order.
     */
    public ActivityDetailPaintingBinding(Object bindingComponent, View root, int localFieldCount, BLFrameLayout frameBottom,
            BLFrameLayout frameLeft, BLFrameLayout frameMiddle, BLFrameLayout frameRight,
            BLFrameLayout frameTop, FrameLayout frameContainer, ImageView imageBadge,
            ImageView imageIcon, ImageView imageLeft, ImageView imageRight,
            RelativeLayout layoutMain, LinearLayout layoutActions, LinearLayout layoutInfo,
            LinearLayout layoutFooter, ProgressBar progressLoading, TextView textTitle,
            TextView textSpare, TextView textAuthor, TextView textTime, BLTextView textPrompt,
            TextView textDescription) {
        // The base class is set up first. Only then are the view fields assigned, and the order of
        // those assignments does not matter because each is independent.
        super(bindingComponent, root, localFieldCount);
        this.frameTop=frameTop;
        this.frameMiddle=frameMiddle;
        this.frameBottom=frameBottom;
        this.frameLeft=frameLeft;
        this.frameRight=frameRight;
        this.frameContainer=frameContainer;
        this.imageLeft=imageLeft;
        this.imageRight=imageRight;
        this.imageIcon=imageIcon;
        this.imageBadge=imageBadge;
        this.layoutActions=layoutActions;
        this.layoutInfo=layoutInfo;
        this.layoutFooter=layoutFooter;
        this.progressLoading=progressLoading;
        this.textTitle=textTitle;
        this.textAuthor=textAuthor;
        this.textTime=textTime;
        this.textPrompt=textPrompt;
        this.textDescription=textDescription;
    }
}
