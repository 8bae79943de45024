/*
 * Holds typed references to the views of the membership purchase screen: banner, card, price,
 * payment and benefit layouts, several images, month and year plan rows, a subscribe button, many
 * text views and a video player view. The constructor takes the views in a fixed positional order
 * from the subclass and copies the ones that have fields into final fields. No binding is
 * embedded, and apart from these references the class keeps no state.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's spareText argument, which the subclass takes from the view with
   * id spare_text.
   */
  @NonNull
  public final TextView lifetimeTitleText;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final BLConstraintLayout vipCardLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final BLImageView closeImage;

  @NonNull
  public final BLImageView backImage;

  @NonNull
  public final BLImageView crownImage;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final LinearLayout monthPlanLayout;

  @NonNull
  public final LinearLayout yearPlanLayout;

  /**
   * Receives the view with id vip_title_text, slot 34 in the subclass table.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView subscribeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView benefitTitleText;

  @NonNull
  public final TextView benefitDescText;

  @NonNull
  public final TextView agreementText;

  /**
   * Receives the view with id vip_tip_text, slot 7 in the subclass table.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView priceNoteText;

  @NonNull
  public final TextView extraText;

  /**
   * Player view from the doikki video player library, taken from slot 2.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The arguments are matched only by position, and many share a type such as ConstraintLayout or
   * TextView, so swapping two of them still compiles but fills the wrong field.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerLayout, BLConstraintLayout vipCardLayout, ConstraintLayout priceLayout,
      ConstraintLayout giveLayout, ConstraintLayout giveItemLayout, ConstraintLayout payLayout,
      ConstraintLayout benefitLayout, ImageFilterView avatarImage, BLImageView closeImage,
      BLImageView backImage, BLImageView crownImage, ImageFilterView posterImage,
      ImageFilterView posterInnerImage, ImageFilterView posterInnerImage2, LinearLayout plansLayout,
      LinearLayout listLayout, NestedScrollView scrollContainer, LinearLayout monthPlanLayout,
      LinearLayout yearPlanLayout, TextView titleText, BLTextView subscribeButton, TextView nameText,
      TextView currentPriceText, TextView originalPriceText, TextView discountText,
      TextView ruleText, TextView descText, TextView benefitTitleText, TextView benefitDescText,
      TextView agreementText, TextView spareText, TextView tipText, TextView priceNoteText,
      TextView extraText, VideoView videoView) {
    // Arguments without a matching field, such as giveLayout, plansLayout and scrollContainer, are
    // not kept here; those views stay in the tree and can be found by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.vipCardLayout = vipCardLayout;
    this.priceLayout = priceLayout;
    this.payLayout = payLayout;
    this.benefitLayout = benefitLayout;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.backImage = backImage;
    this.crownImage = crownImage;
    this.posterImage = posterImage;
    this.monthPlanLayout = monthPlanLayout;
    this.yearPlanLayout = yearPlanLayout;
    this.titleText = titleText;
    this.subscribeButton = subscribeButton;
    this.nameText = nameText;
    this.currentPriceText = currentPriceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.ruleText = ruleText;
    this.descText = descText;
    this.benefitTitleText = benefitTitleText;
    this.benefitDescText = benefitDescText;
    this.agreementText = agreementText;
    this.tipText = tipText;
    this.priceNoteText = priceNoteText;
    this.extraText = extraText;
    this.videoView = videoView;
    // Assigned from spareText rather than from an argument with a matching name; keep this pairing
    // if the parameters are reordered.
    this.lifetimeTitleText = spareText;
  }
}
