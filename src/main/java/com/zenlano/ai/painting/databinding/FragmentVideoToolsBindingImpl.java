/*
 * Fills in the video tools binding by walking the inflated fragment tree once and casting each
 * view that matches an id to its declared type. sViewsWithIds gives every id a slot from 1 to 22,
 * and slot 0 holds the ConstraintLayout root, which is why mapBindings is asked for 23 slots. The
 * layout has no variables, so after construction the only state is the dirty flag. invalidateAll
 * sets that flag and executeBindings clears it.
 */
package com.zenlano.ai.painting.databinding;

import com.zenlano.ai.painting.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoToolsBindingImpl extends FragmentVideoToolsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array that mapBindings returns, not view ids. For
        // example, R.id.tool_card_layout is slot 14, so bindings[14] becomes toolCardLayout below.
        // Adding a view means giving it a new slot and raising the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.tool_submit_button, 3);
        sViewsWithIds.put(R.id.square_mini_layout, 4);
        sViewsWithIds.put(R.id.tool_list_layout, 5);
        sViewsWithIds.put(R.id.tool_badge_text, 6);
        sViewsWithIds.put(R.id.layout_icon_label, 7);
        sViewsWithIds.put(R.id.tool_grid_layout, 8);
        sViewsWithIds.put(R.id.tool_subtitle_text, 9);
        sViewsWithIds.put(R.id.layout_icon_grid, 10);
        sViewsWithIds.put(R.id.tool_footer_layout, 11);
        sViewsWithIds.put(R.id.tool_action_text, 12);
        sViewsWithIds.put(R.id.layout_list_label, 13);
        sViewsWithIds.put(R.id.tool_card_layout, 14);
        sViewsWithIds.put(R.id.tool_title_text, 15);
        sViewsWithIds.put(R.id.layout_list_placeholder, 16);
        sViewsWithIds.put(R.id.tool_description_text, 17);
        sViewsWithIds.put(R.id.layout_divider, 18);
        sViewsWithIds.put(R.id.tool_count_text, 19);
        sViewsWithIds.put(R.id.layout_footer_divider, 20);
        sViewsWithIds.put(R.id.tool_price_text, 21);
        sViewsWithIds.put(R.id.tools_section, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentVideoToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or a ClassCastException is
        // thrown here when the fragment inflates. Argument order follows the base constructor, not
        // slot order.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[14]
            , (com.noober.background.view.BLConstraintLayout) bindings[8]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (com.noober.background.view.BLConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // The root is kept in its own field because the base constructor has no parameter for slot
        // 0. Clearing its tag removes the marker the layout left on the root view, and setRootTag
        // then attaches this binding to root so later lookups find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between the thread that calls invalidateAll and the
        // rebind pass that requestRebind schedules, which ends in executeBindings.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
