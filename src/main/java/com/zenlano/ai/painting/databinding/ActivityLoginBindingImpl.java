/*
 * Finds the views of the login layout by id and gives them to ActivityLoginBinding. mapBindings
 * fills a 9-slot array from sViewsWithIds, with slot 0 as the root ConstraintLayout. The
 * constructor casts the slots, records this binding on the root and asks for a first rebind. No
 * data is bound, so mDirtyFlags only records whether that rebind is still due.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.zenlano.ai.painting.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.login_image_background, 2);
        sViewsWithIds.put(R.id.button_login, 3);
        sViewsWithIds.put(R.id.layout_action, 4);
        sViewsWithIds.put(R.id.image_avatar, 5);
        sViewsWithIds.put(R.id.text_hint, 6);
        sViewsWithIds.put(R.id.text_agreement, 7);
        sViewsWithIds.put(R.id.text_subtitle, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.back_image at slot 1 becomes imageLogo, R.id.button_login at slot 3 becomes
        // buttonLogin, and R.id.image_avatar at slot 5 becomes imageAvatar. Slot order and
        // parameter order differ, so any reordering must change both together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (BLImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (BLTextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 instead of OR-ing it in, which drops the all-ones start value the field
            // was given.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
