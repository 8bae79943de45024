/*
 * Holds the feedback screen's views as final fields: a BLEditText, an EditText, an ImageView, a
 * BLTextView and two TextViews. The subclass locates the views and passes them in. The constructor
 * sets up ViewDataBinding first and then stores each view.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final BLEditText editInput;
    @NonNull
    public final EditText editContact;
    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final BLTextView buttonSubmit;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textCount;

    /**
     * Position decides which view lands in which field. textLabel and textCount are both TextView,
     * so only their order keeps them apart.
     */
    public ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount, BLEditText editInput,
            EditText editContact, ImageView imageClose, TextView textLabel,
            TextView textCount, BLTextView buttonSubmit, TextView textSpare) {
        super(bindingComponent, root, localFieldCount);
        this.editInput=editInput;
        this.editContact=editContact;
        this.imageClose=imageClose;
        this.textLabel=textLabel;
        this.textCount=textCount;
        this.buttonSubmit=buttonSubmit;
    }
}
