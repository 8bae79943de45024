/*
 * Gives typed references to the three views of fragment_painting: a MagicIndicator, a
 * BLLinearLayout tab holder and a ViewPager. The static inflate and bind methods all resolve
 * through the library with R.layout.fragment_painting. The subclass supplies the views once,
 * through the protected constructor.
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

public abstract class FragmentPaintingBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.noober.background.view.BLLinearLayout layoutTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The indicator field receives the view whose id is magic_indicator. The field name and the id
   * differ, so search by id when changing the layout.
   */
  protected FragmentPaintingBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, com.noober.background.view.BLLinearLayout layoutTabs, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutTabs = layoutTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default component may be null. With attachToRoot true, the root is added to the given
    // parent during inflation.
    return ViewDataBinding.<FragmentPaintingBinding>inflateInternal(inflater, R.layout.fragment_painting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and any parent-dependent
    // layout attributes are not applied.
    return ViewDataBinding.<FragmentPaintingBinding>inflateInternal(inflater, R.layout.fragment_painting, null, false, component);
  }

  public static FragmentPaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_painting layout, and the cast depends on the
    // library returning this type.
    return (FragmentPaintingBinding)bind(component, view, R.layout.fragment_painting);
  }
}
