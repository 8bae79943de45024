/*
 * Concrete binding for the settings screen with no included layouts, variables or observed fields.
 * It maps the inflated tree into a 13-slot array, casts each slot into the holder's constructor,
 * and keeps only a pending-refresh flag. executeBindings merely clears that flag, and
 * onFieldChange reports no change for any id.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlano.ai.painting.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Ids map to slots 1 to 12. For example, R.id.setting_icon_image goes to slot 4, passed as
     * iconImage, and R.id.setting_action_text goes to 12, passed as actionText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.layout_logout, 3);
        sViewsWithIds.put(R.id.setting_icon_image, 4);
        sViewsWithIds.put(R.id.layout_vip, 5);
        sViewsWithIds.put(R.id.layout_grade, 6);
        sViewsWithIds.put(R.id.layout_cache, 7);
        sViewsWithIds.put(R.id.current_text, 8);
        sViewsWithIds.put(R.id.layout_privacy, 9);
        sViewsWithIds.put(R.id.iv_about, 10);
        sViewsWithIds.put(R.id.layout_feedback, 11);
        sViewsWithIds.put(R.id.setting_action_text, 12);
    }
    /**
     * Stays at -1 until the constructor's invalidateAll sets the single bit 0x1; executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slot 0, the root LinearLayout, plus the 12 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (BLImageView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (BLRelativeLayout) bindings[7]
            , (BLRelativeLayout) bindings[11]
            , (BLRelativeLayout) bindings[6]
            , (BLRelativeLayout) bindings[3]
            , (BLRelativeLayout) bindings[5]
            , (BLRelativeLayout) bindings[9]
            , (TextView) bindings[8]
            , (BLTextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root LinearLayout before setRootTag attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single refresh bit before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
