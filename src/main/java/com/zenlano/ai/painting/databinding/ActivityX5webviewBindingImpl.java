/*
 * Binds the web view screen's layout. Six ids are assigned slots, mapBindings fills a 7-element
 * array, and the private constructor passes the root and five other views into the base fields,
 * type-checking the remaining RelativeLayout. The root's tag is then cleared through the
 * rootLayout field before this binding is recorded on it. Rebinding only toggles mDirtyFlags,
 * since the layout has no variables.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;

public class ActivityX5webviewBindingImpl extends ActivityX5webviewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 through 6, and the root is slot 0, matching the size of 7 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.back_button, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.close_text, 3);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.x5webview_title_text, 4);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.web_view, 5);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.progress_bar, 6);
    }

    public ActivityX5webviewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityX5webviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, so the field and the binding root are the
        // same view. The remaining fields come from slots 2, 6, 4, 3 and 5 in parameter order.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenlano.ai.painting.x5.X5WebView) bindings[5]
            );
        // view with an id but without a field, still type-checked
        RelativeLayout layout = (RelativeLayout) bindings[1];
        // Clears the root's tag through the field, which reaches the root only because rootLayout
        // was assigned from slot 0 above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
