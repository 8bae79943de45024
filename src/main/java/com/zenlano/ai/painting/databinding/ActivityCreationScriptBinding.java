/*
 * Base binding for R.layout.activity_creation_script, which embeds a title sub-layout whose own
 * binding is exposed as titleBinding, beside a linear content area and an action button. The
 * constructor registers that nested binding as a child, and the static inflate and bind overloads
 * resolve the default component before handing the layout id to ViewDataBinding.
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

public abstract class ActivityCreationScriptBinding extends ViewDataBinding {
  @NonNull
  public final com.zenlano.ai.painting.databinding.LayoutTitleBinding titleBinding;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.noober.background.view.BLTextView actionButton;

  protected ActivityCreationScriptBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenlano.ai.painting.databinding.LayoutTitleBinding titleBinding, android.widget.LinearLayout contentLayout, com.noober.background.view.BLTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Makes this binding the container of the nested one, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.titleBinding);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ActivityCreationScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the embedded title, which arrives already bound as
    // titleBinding.
    return ViewDataBinding.<ActivityCreationScriptBinding>inflateInternal(inflater, R.layout.activity_creation_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreationScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityCreationScriptBinding>inflateInternal(inflater, R.layout.activity_creation_script, null, false, component);
  }

  public static ActivityCreationScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreationScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_creation_script layout for the cast to succeed.
    return (ActivityCreationScriptBinding)bind(component, view, R.layout.activity_creation_script);
  }
}
