/*
 * Finds the views of the main layout by id and gives them to ActivityMainBinding. mapBindings
 * fills an 18-slot array from sViewsWithIds, with slot 0 as the root RelativeLayout. The
 * constructor casts each slot to its parameter, records this binding on the root and requests a
 * first rebind. The layout binds no data, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one flag.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.ai.painting.R;
import com.noober.background.view.BLImageView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are listed tab by tab: each tab's LinearLayout, icon and label take three
        // consecutive slots, such as 9, 10 and 11 for home.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.layout_tab_bar, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.image_background, 4);
        sViewsWithIds.put(R.id.text_spare, 5);
        sViewsWithIds.put(R.id.tab_community, 6);
        sViewsWithIds.put(R.id.icon_community, 7);
        sViewsWithIds.put(R.id.label_community, 8);
        sViewsWithIds.put(R.id.tab_home, 9);
        sViewsWithIds.put(R.id.icon_home, 10);
        sViewsWithIds.put(R.id.label_home, 11);
        sViewsWithIds.put(R.id.tab_mine, 12);
        sViewsWithIds.put(R.id.icon_mine, 13);
        sViewsWithIds.put(R.id.label_mine, 14);
        sViewsWithIds.put(R.id.tab_draw, 15);
        sViewsWithIds.put(R.id.icon_draw, 16);
        sViewsWithIds.put(R.id.label_draw, 17);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityMainBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters. R.id.tab_draw at slot 15 lands in tabDraw
        // ahead of R.id.tab_mine at slot 12, and R.id.layout_tab_bar at slot 2 lands in
        // layoutTabBar.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (BLImageView) bindings[4]
            , (BLImageView) bindings[10]
            , (BLImageView) bindings[16]
            , (BLImageView) bindings[13]
            , (BLImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[8]);
        // Slot 0 is the root itself. It is cast to RelativeLayout, so a layout whose root has
        // another type makes this cast fail.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
