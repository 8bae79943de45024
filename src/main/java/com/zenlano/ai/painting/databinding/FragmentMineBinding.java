/*
 * Holds typed references to the seventeen identified views of the fragment_mine layout: a header
 * with avatar, login, like, work, follow, description and nickname views, a settings image, and
 * seven row layouts. Instances come from the inflate overloads, which inflate that layout, or from
 * the bind overloads, which wrap an already inflated root. Every overload without a component
 * argument passes the default component to its twin. All fields are final and set once by the
 * constructor, so each keeps referring to the same view for the life of the binding.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutHeader;

  @NonNull
  public final android.widget.ImageView imageAvatar;

  @NonNull
  public final android.widget.TextView textLogin;

  @NonNull
  public final android.widget.TextView textLikes;

  @NonNull
  public final android.widget.TextView textWorks;

  /**
   * Despite its name, this is not the binding's root. It is the BLConstraintLayout at slot 6,
   * while getRoot() returns the NestedScrollView kept by FragmentMineBindingImpl.
   */
  @NonNull
  public final com.noober.background.view.BLConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView textFollow;

  @NonNull
  public final android.widget.TextView textDesc;

  @NonNull
  public final com.noober.background.view.BLTextView textNickname;

  @NonNull
  public final android.widget.ImageView imageSetting;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutMyWork;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutMyFile;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutPrivilege;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutStrategy;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutFeedback;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutAbout;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout layoutLogout;

  /**
   * Views arrive in slot order 1 to 17 from FragmentMineBindingImpl. Reordering these parameters
   * without reordering its casts would put views in the wrong fields or make a cast fail.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutHeader, android.widget.ImageView imageAvatar, android.widget.TextView textLogin, android.widget.TextView textLikes, android.widget.TextView textWorks, com.noober.background.view.BLConstraintLayout rootLayout, android.widget.TextView textFollow, android.widget.TextView textDesc, com.noober.background.view.BLTextView textNickname, android.widget.ImageView imageSetting, com.noober.background.view.BLRelativeLayout layoutMyWork, com.noober.background.view.BLRelativeLayout layoutMyFile, com.noober.background.view.BLRelativeLayout layoutPrivilege, com.noober.background.view.BLRelativeLayout layoutStrategy, com.noober.background.view.BLRelativeLayout layoutFeedback, com.noober.background.view.BLRelativeLayout layoutAbout, com.noober.background.view.BLRelativeLayout layoutLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.imageAvatar = imageAvatar;
    this.textLogin = textLogin;
    this.textLikes = textLikes;
    this.textWorks = textWorks;
    this.rootLayout = rootLayout;
    this.textFollow = textFollow;
    this.textDesc = textDesc;
    this.textNickname = textNickname;
    this.imageSetting = imageSetting;
    this.layoutMyWork = layoutMyWork;
    this.layoutMyFile = layoutMyFile;
    this.layoutPrivilege = layoutPrivilege;
    this.layoutStrategy = layoutStrategy;
    this.layoutFeedback = layoutFeedback;
    this.layoutAbout = layoutAbout;
    this.layoutLogout = layoutLogout;
  }

  /**
   * root and attachToRoot have LayoutInflater's meaning: the parent supplies layout params, and
   * true also adds the new tree to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an existing view, which should be a root inflated from fragment_mine, since that layout
   * id selects the binding.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed on untyped to the binding lookup, and the result is cast to
   * this class.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
