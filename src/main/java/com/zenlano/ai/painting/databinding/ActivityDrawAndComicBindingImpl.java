/*
 * Finds the views of the draw-and-comic layout by id and gives them to
 * ActivityDrawAndComicBinding. mapBindings fills a 5-slot array from sViewsWithIds, with slot 0 as
 * the root LinearLayout. The constructor casts the slots into the parent's fields, records this
 * binding on the root and flags a first rebind. With no variables or expressions, binding only
 * sets and clears mDirtyFlags.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlano.ai.painting.R;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDrawAndComicBindingImpl extends ActivityDrawAndComicBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.indicator_tabs, 3);
        sViewsWithIds.put(R.id.pager_comics, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDrawAndComicBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDrawAndComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.back_image is slot 2 and becomes imageBackground. Slots 3 and 4 become
        // indicatorTabs and pagerComics, and slot 1 fills the RelativeLayout parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (MagicIndicator) bindings[3]
            , (ViewPager) bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write consistent with the reads and writes in hasPendingBindings
            // and executeBindings across threads. requestRebind then schedules the pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
