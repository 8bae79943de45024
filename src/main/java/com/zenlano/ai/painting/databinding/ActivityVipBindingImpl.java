/*
 * Builds the membership screen binding from an inflated view tree. The public constructor maps the
 * tree into 36 slots, with the root in slot 0 and slots 1 to 35 taken from the id table, and the
 * private constructor casts each slot in the order the parent constructor lists its views. The
 * layout has no variables or observed fields, so the rebind cycle only sets and clears one bit in
 * mDirtyFlags.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.ai.painting.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

  /**
   * Keys are view ids and values are slot indexes; the values 1 to 35 each appear once, so
   * together with slot 0 they fill every slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_container, 1);
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.poster_inner_image, 3);
    sViewsWithIds.put(R.id.poster_inner_image2, 4);
    sViewsWithIds.put(R.id.give_layout, 5);
    sViewsWithIds.put(R.id.pay_layout, 6);
    sViewsWithIds.put(R.id.vip_tip_text, 7);
    sViewsWithIds.put(R.id.discount_text, 8);
    sViewsWithIds.put(R.id.name_text, 9);
    sViewsWithIds.put(R.id.benefit_title_text, 10);
    sViewsWithIds.put(R.id.price_layout, 11);
    sViewsWithIds.put(R.id.extra_text, 12);
    sViewsWithIds.put(R.id.desc_text, 13);
    sViewsWithIds.put(R.id.original_price_text, 14);
    sViewsWithIds.put(R.id.agreement_text, 15);
    sViewsWithIds.put(R.id.benefit_layout, 16);
    sViewsWithIds.put(R.id.price_note_text, 17);
    sViewsWithIds.put(R.id.rule_text, 18);
    sViewsWithIds.put(R.id.current_price_text, 19);
    sViewsWithIds.put(R.id.benefit_desc_text, 20);
    sViewsWithIds.put(R.id.vip_card_layout, 21);
    sViewsWithIds.put(R.id.spare_text, 22);
    sViewsWithIds.put(R.id.poster_image, 23);
    sViewsWithIds.put(R.id.avatar_image, 24);
    sViewsWithIds.put(R.id.give_item_layout, 25);
    sViewsWithIds.put(R.id.list_layout, 26);
    sViewsWithIds.put(R.id.year_plan_layout, 27);
    sViewsWithIds.put(R.id.crown_image, 28);
    sViewsWithIds.put(R.id.month_plan_layout, 29);
    sViewsWithIds.put(R.id.close_image, 30);
    sViewsWithIds.put(R.id.plans_layout, 31);
    sViewsWithIds.put(R.id.subscribe_button, 32);
    sViewsWithIds.put(R.id.banner_layout, 33);
    sViewsWithIds.put(R.id.vip_title_text, 34);
    sViewsWithIds.put(R.id.back_image, 35);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes null for the include table because nothing is embedded; 36 is the 35 mapped ids plus
    // the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }
  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which ignores every change. Each cast must
    // match the view type in the layout; for example, slot 33, banner_layout, becomes
    // bannerLayout, and slot 22, spare_text, becomes the argument stored as lifetimeTitleText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (com.noober.background.view.BLConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
        , (com.noober.background.view.BLImageView) bindings[30]
        , (com.noober.background.view.BLImageView) bindings[35]
        , (com.noober.background.view.BLImageView) bindings[28]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[23]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[34]
        , (com.noober.background.view.BLTextView) bindings[32]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
        );
    // The root in slot 0 is cast to ConstraintLayout, so the cast throws if the layout's outer
    // element is of another type.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and setting it replaces the all-ones starting
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no nested binding, only this binding's own flags decide the answer.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; the value is discarded and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change notice returns false and marks nothing dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; no expression writes to any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
