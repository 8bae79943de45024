/*
 * Holds typed references to the three identified views of the fragment_draw layout: a
 * MagicIndicator, a ViewPager and an action text view. Instances come from the inflate overloads,
 * which inflate that layout, or from bind, which wraps an existing root. Overloads without a
 * component argument use the default component, and the constructor only stores the views its
 * subclass hands in.
 */
package com.zenlano.ai.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlano.ai.painting.R;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.noober.background.view.BLTextView actionTextView;

  /**
   * Parameter order must match slots 1, 2 and 3, which FragmentDrawBindingImpl casts and passes in
   * that order.
   */
  protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager viewPager, com.noober.background.view.BLTextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.actionTextView = actionTextView;
  }

  /**
   * root and attachToRoot have LayoutInflater's meaning, and true adds the tree to root.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, null, false, component);
  }

  /**
   * view should be the root inflated from fragment_draw, since that layout id selects the binding.
   */
  public static FragmentDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawBinding)bind(component, view, R.layout.fragment_draw);
  }
}
