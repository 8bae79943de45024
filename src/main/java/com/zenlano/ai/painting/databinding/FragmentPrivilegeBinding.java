/*
 * Gives a single typed reference, recyclerPrivilege, into the fragment_privilege layout, plus
 * static inflate and bind factories that all pass R.layout.fragment_privilege to the library. The
 * concrete subclass fills the field once, through the protected constructor.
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

public abstract class FragmentPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPrivilege;

  /**
   * The only view the binding exposes. Other views in the layout are reachable only through
   * getRoot.
   */
  protected FragmentPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPrivilege = recyclerPrivilege;
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters, and attaches to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_privilege, null, false, component);
  }

  public static FragmentPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_privilege, and the cast relies on the library
    // returning this type.
    return (FragmentPrivilegeBinding)bind(component, view, R.layout.fragment_privilege);
  }
}
