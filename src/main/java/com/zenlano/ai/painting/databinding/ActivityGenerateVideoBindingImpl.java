/*
 * Builds the video screen's binding from a layout that includes layout_title. sIncludes tells
 * mapBindings to turn the included view into a LayoutTitleBinding at slot 1, and sViewsWithIds
 * puts the player and the button into slots 2 and 3, with slot 0 as the root ConstraintLayout.
 * This binding owns a child binding, so it forwards invalidation, pending checks, the lifecycle
 * owner and binding passes to layoutTitle. A change in the child marks this binding dirty through
 * onFieldChange.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.zenlano.ai.painting.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityGenerateVideoBindingImpl extends ActivityGenerateVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 4 slots. setIncludes(0, ...) places the include inside the
        // view at slot 0, the root, and puts its binding into slot 1, built from
        // R.layout.layout_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.text_generate, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityGenerateVideoBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is the included layoutTitle binding, which
        // onFieldChange watches. R.id.text_generate at slot 3 becomes buttonDownload.
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[1]
            , (BLTextView) bindings[3]
            , (VideoView) bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation and is kept apart from 0x1, which onLayoutTitleChanged
            // sets when the child changes. executeBindings clears both together.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title bar.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks before
        // executing does not skip the title bar.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onLayoutTitleChanged(int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
