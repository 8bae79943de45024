/*
 * Holds the nested binding of an included title layout and a RecyclerView for the tutorial list;
 * the constructor stores both as the subclass supplies them.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUseTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding titleBinding;

    @NonNull
    public final RecyclerView tutorialList;

    public ActivityUseTutorialBinding(Object _bindingComponent, View _root, LayoutTitleBinding titleBinding, RecyclerView tutorialList) {
        super(_bindingComponent, _root, 0);
        this.titleBinding = titleBinding;
        this.tutorialList = tutorialList;
    }
}
