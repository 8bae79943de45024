/*
 * Holds typed references to the fifteen identified views of the fragment_dialogue layout: a header
 * image and title, a message list, an option list, text and image controls and several panels.
 * Callers get an instance through the inflate overloads, which inflate that layout, or the bind
 * overloads, which wrap an already inflated root. Every overload that lacks a component argument
 * passes the default component to its twin. The fields are final and set once by the constructor,
 * so each keeps pointing at the same view for the life of the binding.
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

public abstract class FragmentDialogueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView head;

  @NonNull
  public final android.widget.TextView rlyTitle;

  /**
   * This field is an ImageView, while voiceImage below is a BLTextView.
   * FragmentDialogueBindingImpl fills this field from the view with id typeLayout.
   */
  @NonNull
  public final android.widget.ImageView sendImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageRecyclerView;

  @NonNull
  public final com.noober.background.view.BLConstraintLayout containerLayout;

  @NonNull
  public final com.noober.background.view.BLTextView confirmTextView;

  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final com.noober.background.view.BLLinearLayout moreLayout;

  @NonNull
  public final com.noober.background.view.BLLinearLayout emojiLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionRecyclerView;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  /**
   * FragmentDialogueBindingImpl fills this field from the view with id deleteImage.
   */
  @NonNull
  public final com.noober.background.view.BLTextView cancelTextView;

  @NonNull
  public final com.noober.background.view.BLEditText inputEditText;

  /**
   * This field is filled from the view whose id is sendImage, not from the view that backs the
   * sendImage field.
   */
  @NonNull
  public final com.noober.background.view.BLTextView voiceImage;

  /**
   * Parameter order is the contract with FragmentDialogueBindingImpl, which passes slots 1 to 15
   * of its binding array in exactly this sequence.
   */
  protected FragmentDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView head, android.widget.TextView rlyTitle, android.widget.ImageView sendImage, androidx.recyclerview.widget.RecyclerView messageRecyclerView, com.noober.background.view.BLConstraintLayout containerLayout, com.noober.background.view.BLTextView confirmTextView, android.widget.ImageView closeImage, android.widget.TextView errorTextView, com.noober.background.view.BLLinearLayout moreLayout, com.noober.background.view.BLLinearLayout emojiLayout, androidx.recyclerview.widget.RecyclerView optionRecyclerView, android.widget.LinearLayout bottomLayout, com.noober.background.view.BLTextView cancelTextView, com.noober.background.view.BLEditText inputEditText, com.noober.background.view.BLTextView voiceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rlyTitle = rlyTitle;
    this.sendImage = sendImage;
    this.messageRecyclerView = messageRecyclerView;
    this.containerLayout = containerLayout;
    this.confirmTextView = confirmTextView;
    this.closeImage = closeImage;
    this.errorTextView = errorTextView;
    this.moreLayout = moreLayout;
    this.emojiLayout = emojiLayout;
    this.optionRecyclerView = optionRecyclerView;
    this.bottomLayout = bottomLayout;
    this.cancelTextView = cancelTextView;
    this.inputEditText = inputEditText;
    this.voiceImage = voiceImage;
  }

  /**
   * root and attachToRoot have LayoutInflater's meaning: a non-null parent supplies layout params,
   * and true also adds the tree to it.
   */
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogueBinding>inflateInternal(inflater, R.layout.fragment_dialogue, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root is not attached anywhere, so the caller must add getRoot() to
   * a container.
   */
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogueBinding>inflateInternal(inflater, R.layout.fragment_dialogue, null, false, component);
  }

  /**
   * The layout id fragment_dialogue is what selects this binding, so view should be a root
   * inflated from that layout.
   */
  public static FragmentDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogueBinding)bind(component, view, R.layout.fragment_dialogue);
  }
}
