package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * The generate-screen base holds an included title binding and the form views. Unused constructor
 * views are dropped.
 */
public abstract class ActivityAiGenerateBinding extends ViewDataBinding {

  @NonNull
  public final BLEditText promptEdit;

  @NonNull
  public final BLEditText negativePromptEdit;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final BLImageView previewImage;

  @NonNull
  public final BLTextView generateButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BLTextView styleButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final BLTextView ratioButton;

  @NonNull
  public final BLTextView qualityButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BLTextView modelButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView resultText;

  public ActivityAiGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout containerLayout, ConstraintLayout bodyLayout, BLEditText promptEdit,
      BLEditText negativePromptEdit, LayoutTitleBinding layoutTitle, BLImageView previewImage,
      ImageFilterView avatarImage, NestedScrollView scrollView, BLTextView generateButton,
      TextView hintText, BLTextView styleButton, TextView sizeText, BLTextView ratioButton,
      BLTextView qualityButton, TextView countText, BLTextView modelButton, TextView titleText,
      TextView dateText, TextView tipText, TextView remarkText, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptEdit = promptEdit;
    this.negativePromptEdit = negativePromptEdit;
    this.layoutTitle = layoutTitle;
    // Registering the include lets this binding forward rebinds and lifecycle calls to the title
    // layout.
    setContainedBinding(this.layoutTitle);
    this.previewImage = previewImage;
    this.generateButton = generateButton;
    this.hintText = hintText;
    this.styleButton = styleButton;
    this.sizeText = sizeText;
    this.ratioButton = ratioButton;
    this.qualityButton = qualityButton;
    this.countText = countText;
    this.modelButton = modelButton;
    this.tipText = tipText;
    this.resultText = resultText;
  }
}
