/*
 * Finds the views of the painting detail layout by resource id and hands them to
 * ActivityDetailPaintingBinding. sViewsWithIds gives each id a slot number, and mapBindings walks
 * the inflated tree to fill a 22-slot array with slot 0 as the root. The private constructor casts
 * those slots into the parent's fields. The layout has no variables or expressions, so the flag
 * methods only track whether a rebind is due: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlano.ai.painting.R;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public class ActivityDetailPaintingBindingImpl extends ActivityDetailPaintingBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array mapBindings returns, so each must stay below the
        // 22 passed to it; slot 0 is kept for the root. An id that is not found in the layout
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.detail_painting_text_spare, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.progress_loading, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.text_prompt, 8);
        sViewsWithIds.put(R.id.text_author, 9);
        sViewsWithIds.put(R.id.image_right, 10);
        sViewsWithIds.put(R.id.text_description, 11);
        sViewsWithIds.put(R.id.image_left, 12);
        sViewsWithIds.put(R.id.text_time, 13);
        sViewsWithIds.put(R.id.layout_actions, 14);
        sViewsWithIds.put(R.id.frame_middle, 15);
        sViewsWithIds.put(R.id.frame_top, 16);
        sViewsWithIds.put(R.id.layout_footer, 17);
        sViewsWithIds.put(R.id.frame_bottom, 18);
        sViewsWithIds.put(R.id.frame_right, 19);
        sViewsWithIds.put(R.id.text_title, 20);
        sViewsWithIds.put(R.id.bottom_frame, 21);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDetailPaintingBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityDetailPaintingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not the slot order.
        // R.id.frame_bottom is slot 18 and becomes frameBottom, while R.id.bottom_frame is slot 21
        // and becomes frameLeft. A view of another type under one of these ids makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (BLFrameLayout) bindings[18]
            , (BLFrameLayout) bindings[21]
            , (BLFrameLayout) bindings[15]
            , (BLFrameLayout) bindings[19]
            , (BLFrameLayout) bindings[16]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (BLTextView) bindings[8]
            , (TextView) bindings[11]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view, so
        // the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value
        // with 0x1 and scheduling the first binding pass.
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
            // Any set bit means a rebind is still due. After executeBindings resets the flags to
            // 0, this returns false.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
