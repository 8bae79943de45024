/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root tag string back into a layout resource id. A caller's id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local id. The switch in getDataBinder then checks the root
 * view's tag against the expected tag string before it constructs the binding, and a wrong tag
 * throws rather than returning null. getLayoutId works in the reverse direction through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All these tables are static
 * and filled once by static initializers, so every instance of the mapper shares them.
 */
package com.zenlano.ai.painting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlano.ai.painting.databinding.ActivityAboutUsBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityAiCreateBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityAiCreateDetailBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityAiGenerateBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityArticleAdaptationGenerateResultBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityArticleAdaptedBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityComicBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityComicResultBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityCreatePaintingBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityCreationScriptBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityCropBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityDeleteAccountBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityDetailPaintingBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityDrawAndComicBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityFeedbackBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityGenerateVideoBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityLoginBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityMainBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityNovelBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityPictureGenerateBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityPrivacyBindingImpl;
import com.zenlano.ai.painting.databinding.ActivitySentenceProcessingBindingImpl;
import com.zenlano.ai.painting.databinding.ActivitySettingBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityVideoScriptBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityVideoScriptGenerateResultBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityVipBindingImpl;
import com.zenlano.ai.painting.databinding.DialogCreateLoadingBindingImpl;
import com.zenlano.ai.painting.databinding.DialogVideoStrategyPlayBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentAiCreateBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentAppreciationBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentChildAiCreateBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentChildDrawBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentComicBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentCommentBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentCreateBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentCreatePaintingBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentDialogueBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentDrawBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentMineBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentMyCreateBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentMyFileBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentMyWorkBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentPaintingBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentPrivilegeBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentVideoStrategyBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentVideoToolsBindingImpl;
import com.zenlano.ai.painting.databinding.LayoutTitleBindingImpl;
import com.zenlano.ai.painting.databinding.PayResultBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityAliPayResultBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityCreationBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityNoNetworkBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityPersonalCenterBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityUseTutorialBindingImpl;
import com.zenlano.ai.painting.databinding.ActivityX5webviewBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentFreePaintingBindingImpl;
import com.zenlano.ai.painting.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resource ids to their binding classes. The layout constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup must all list the
 * same 56 layouts. A layout added to one table but not the others either falls through to null or
 * cannot be resolved from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 56 with no gaps. The value 0 must stay unused because a lookup miss
   * returns 0 and is rejected by the "> 0" checks.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. Two constants with the same value would stop the switch from
   * compiling, because duplicate case labels are rejected.
   */
  private static final int LAYOUT_ACTIVITYAICREATE = 2;

  private static final int LAYOUT_ACTIVITYAICREATEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAIGENERATE = 4;

  private static final int LAYOUT_ACTIVITYARTICLEADAPTATIONGENERATERESULT = 5;

  private static final int LAYOUT_ACTIVITYARTICLEADAPTED = 6;

  private static final int LAYOUT_ACTIVITYCOMIC = 7;

  private static final int LAYOUT_ACTIVITYCOMICRESULT = 8;

  /**
   * The local id only selects a case in getDataBinder. It carries no meaning beyond that and never
   * leaves this class.
   */
  private static final int LAYOUT_ACTIVITYCREATEPAINTING = 9;

  private static final int LAYOUT_ACTIVITYCREATIONSCRIPT = 10;

  private static final int LAYOUT_ACTIVITYCROP = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYDETAILPAINTING = 13;

  private static final int LAYOUT_ACTIVITYDRAWANDCOMIC = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYGENERATEVIDEO = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  /**
   * The numbering follows the order of the lookup puts and the switch cases. Renumbering is
   * possible as long as the values stay unique, positive and consistent between those two places.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYNOVEL = 19;

  private static final int LAYOUT_ACTIVITYPICTUREGENERATE = 20;

  private static final int LAYOUT_ACTIVITYPRIVACY = 21;

  private static final int LAYOUT_ACTIVITYSENTENCEPROCESSING = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYVIDEOSCRIPT = 24;

  private static final int LAYOUT_ACTIVITYVIDEOSCRIPTGENERATERESULT = 25;

  private static final int LAYOUT_ACTIVITYVIP = 26;

  /**
   * The dialog layouts take 27 and 28. Their cases in getDataBinder follow exactly the same tag
   * check and constructor pattern as the activity and fragment layouts.
   */
  private static final int LAYOUT_DIALOGCREATELOADING = 27;

  private static final int LAYOUT_DIALOGVIDEOSTRATEGYPLAY = 28;

  /**
   * The fragment layouts start here at 29. Several more, 55 and 56, come after the view-first
   * group further down.
   */
  private static final int LAYOUT_FRAGMENTAICREATE = 29;

  private static final int LAYOUT_FRAGMENTAPPRECIATION = 30;

  private static final int LAYOUT_FRAGMENTCHILDAICREATE = 31;

  private static final int LAYOUT_FRAGMENTCHILDDRAW = 32;

  private static final int LAYOUT_FRAGMENTCOMIC = 33;

  private static final int LAYOUT_FRAGMENTCOMMENT = 34;

  private static final int LAYOUT_FRAGMENTCREATE = 35;

  private static final int LAYOUT_FRAGMENTCREATEPAINTING = 36;

  private static final int LAYOUT_FRAGMENTDIALOGUE = 37;

  private static final int LAYOUT_FRAGMENTDRAW = 38;

  private static final int LAYOUT_FRAGMENTMINE = 39;

  private static final int LAYOUT_FRAGMENTMYCREATE = 40;

  private static final int LAYOUT_FRAGMENTMYFILE = 41;

  private static final int LAYOUT_FRAGMENTMYWORK = 42;

  private static final int LAYOUT_FRAGMENTPAINTING = 43;

  private static final int LAYOUT_FRAGMENTPRIVILEGE = 44;

  private static final int LAYOUT_FRAGMENTVIDEOSTRATEGY = 45;

  private static final int LAYOUT_FRAGMENTVIDEOTOOLS = 46;

  /**
   * This layout is dispatched like every other entry: through the resource id lookup, then the tag
   * check, then the constructor.
   */
  private static final int LAYOUT_LAYOUTTITLE = 47;

  /**
   * 48 is the last local id whose case in getDataBinder calls a constructor with the component
   * before the view.
   */
  private static final int LAYOUT_PAYRESULT = 48;

  /**
   * Ids 49 through 56 are the layouts whose cases in getDataBinder pass the view as the first
   * constructor argument and the component as the second.
   */
  private static final int LAYOUT_ACTIVITYALIPAYRESULT = 49;

  private static final int LAYOUT_ACTIVITYCREATION = 50;

  private static final int LAYOUT_ACTIVITYNONETWORK = 51;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 52;

  private static final int LAYOUT_ACTIVITYUSETUTORIAL = 53;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 54;

  private static final int LAYOUT_FRAGMENTFREEPAINTING = 55;

  /**
   * 56 is the highest local id and equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A new layout would take 57. Both containers grow on their own,
   * so the capacities are sizing hints rather than limits.
   */
  private static final int LAYOUT_FRAGMENTHOME = 56;

  /**
   * Sized for exactly the 56 layouts below. It is public and mutable, so any put elsewhere changes
   * which ids this mapper accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Keys are R.layout values assigned by the resource system, and the values are the dense local
    // ids. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_ai_create, LAYOUT_ACTIVITYAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_ai_create_detail, LAYOUT_ACTIVITYAICREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_ai_generate, LAYOUT_ACTIVITYAIGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_article_adaptation_generate_result, LAYOUT_ACTIVITYARTICLEADAPTATIONGENERATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_article_adapted, LAYOUT_ACTIVITYARTICLEADAPTED);
    // Every put here must be paired with a case for the same constant in getDataBinder; otherwise
    // the lookup yields an id the switch does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_comic, LAYOUT_ACTIVITYCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_comic_result, LAYOUT_ACTIVITYCOMICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_create_painting, LAYOUT_ACTIVITYCREATEPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_creation_script, LAYOUT_ACTIVITYCREATIONSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_detail_painting, LAYOUT_ACTIVITYDETAILPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_draw_and_comic, LAYOUT_ACTIVITYDRAWANDCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_generate_video, LAYOUT_ACTIVITYGENERATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Keys must be unique. A second put with R.layout.activity_main would overwrite 18 with the
    // later value and silently reroute that layout to a different case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_picture_generate, LAYOUT_ACTIVITYPICTUREGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_sentence_processing, LAYOUT_ACTIVITYSENTENCEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_video_script, LAYOUT_ACTIVITYVIDEOSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_video_script_generate_result, LAYOUT_ACTIVITYVIDEOSCRIPTGENERATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    // Layout file names are not part of the key, only their resource ids. So the dialog_ prefix
    // makes no difference to how these layouts are looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.dialog_create_loading, LAYOUT_DIALOGCREATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.dialog_video_strategy_play, LAYOUT_DIALOGVIDEOSTRATEGYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_ai_create, LAYOUT_FRAGMENTAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_appreciation, LAYOUT_FRAGMENTAPPRECIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_child_ai_create, LAYOUT_FRAGMENTCHILDAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_child_draw, LAYOUT_FRAGMENTCHILDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_comic, LAYOUT_FRAGMENTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_create_painting, LAYOUT_FRAGMENTCREATEPAINTING);
    // Removing a put while keeping its case makes getDataBinder return null for that layout
    // instead of a binding, because the lookup would then return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_dialogue, LAYOUT_FRAGMENTDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_my_create, LAYOUT_FRAGMENTMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_my_file, LAYOUT_FRAGMENTMYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_painting, LAYOUT_FRAGMENTPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_privilege, LAYOUT_FRAGMENTPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_video_strategy, LAYOUT_FRAGMENTVIDEOSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_video_tools, LAYOUT_FRAGMENTVIDEOTOOLS);
    // Like every entry, this maps a layout to its local id only. The tag string checked later
    // lives separately, in the switch and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.pay_result, LAYOUT_PAYRESULT);
    // From here on the puts register the layouts whose bindings are built with the view first. The
    // lookup itself treats them no differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_ali_pay_result, LAYOUT_ACTIVITYALIPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_creation, LAYOUT_ACTIVITYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_no_network, LAYOUT_ACTIVITYNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_use_tutorial, LAYOUT_ACTIVITYUSETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.activity_x5webview, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_free_painting, LAYOUT_FRAGMENTFREEPAINTING);
    // After this last put the array holds 56 entries, one for each LAYOUT_ constant. The static
    // block runs once, when DataBinderMapperImpl is initialized, before any getDataBinder call can
    // read the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.ai.painting.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
  }

  /**
   * Returns a new list on each call. Its single element is a fresh mapper from
   * androidx.databinding.library.baseAdapters; this mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has four outcomes. It returns null when layoutId is not one of the 56 layouts, and throws
   * RuntimeException when the layout is known but the view has no tag. It throws
   * IllegalArgumentException when the tag differs from the expected string, and otherwise returns
   * a new binding for view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the global resource id, which can be any large int, into the dense 1..56 id used by
    // the switch below. For example, R.layout.activity_crop becomes 11.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips the whole block, so an unknown layout id never reaches the tag check and never
    // throws, whatever the view's tag is.
    if(localizedLayoutId > 0) {
      // The root's tag is what ties the inflated view to its layout file. The cases compare it
      // with String.equals, so a tag that is not a String never matches and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail every equals test and reach
      // IllegalArgumentException with "Received: null". Checking here gives a missing tag its own
      // RuntimeException and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With the table as filled above, localizedLayoutId here is always 1 to 56, and each of
      // those values has a case. Every case returns or throws, so no path leaves the switch.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare one fixed tag, construct one binding type, or
        // throw with the layout name in the message.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same strings are the
          // keys of InnerLayoutIdLookup.sKeys, so any change here must be mirrored there or
          // getLayoutId stops finding the layout.
          if ("layout/activity_about_us_0".equals(tag)) {
            // Cases 1 through 48 all call a constructor that takes the component first and the
            // view second.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // For example, a root tagged "layout/activity_crop_0" passed with
          // R.layout.activity_about_us ends here. The message then shows the tag actually
          // received, which points to the layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICREATE: {
          if ("layout/activity_ai_create_0".equals(tag)) {
            return new ActivityAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICREATEDETAIL: {
          if ("layout/activity_ai_create_detail_0".equals(tag)) {
            return new ActivityAiCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIGENERATE: {
          if ("layout/activity_ai_generate_0".equals(tag)) {
            return new ActivityAiGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEADAPTATIONGENERATERESULT: {
          if ("layout/activity_article_adaptation_generate_result_0".equals(tag)) {
            return new ActivityArticleAdaptationGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_adaptation_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEADAPTED: {
          if ("layout/activity_article_adapted_0".equals(tag)) {
            return new ActivityArticleAdaptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_adapted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMIC: {
          if ("layout/activity_comic_0".equals(tag)) {
            return new ActivityComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICRESULT: {
          if ("layout/activity_comic_result_0".equals(tag)) {
            return new ActivityComicResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPAINTING: {
          if ("layout/activity_create_painting_0".equals(tag)) {
            return new ActivityCreatePaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONSCRIPT: {
          if ("layout/activity_creation_script_0".equals(tag)) {
            return new ActivityCreationScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_script is invalid. Received: " + tag);
        }
        // The tag check requires an exact string match. A tag with a different suffix, such as
        // "layout/activity_crop_1", fails equals and throws below.
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILPAINTING: {
          if ("layout/activity_detail_painting_0".equals(tag)) {
            return new ActivityDetailPaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWANDCOMIC: {
          if ("layout/activity_draw_and_comic_0".equals(tag)) {
            return new ActivityDrawAndComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_and_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEVIDEO: {
          if ("layout/activity_generate_video_0".equals(tag)) {
            return new ActivityGenerateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main maps to 18, so this case runs. A root tagged
        // "layout/activity_main_0" then yields a new ActivityMainBindingImpl built from the given
        // component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL: {
          if ("layout/activity_novel_0".equals(tag)) {
            return new ActivityNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREGENERATE: {
          if ("layout/activity_picture_generate_0".equals(tag)) {
            return new ActivityPictureGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCEPROCESSING: {
          if ("layout/activity_sentence_processing_0".equals(tag)) {
            return new ActivitySentenceProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCRIPT: {
          if ("layout/activity_video_script_0".equals(tag)) {
            return new ActivityVideoScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCRIPTGENERATERESULT: {
          if ("layout/activity_video_script_generate_result_0".equals(tag)) {
            return new ActivityVideoScriptGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_script_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // The dialog layouts are checked exactly like the activity layouts. Their root view also
        // has to carry the "_0" tag.
        case  LAYOUT_DIALOGCREATELOADING: {
          if ("layout/dialog_create_loading_0".equals(tag)) {
            return new DialogCreateLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOSTRATEGYPLAY: {
          if ("layout/dialog_video_strategy_play_0".equals(tag)) {
            return new DialogVideoStrategyPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_strategy_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICREATE: {
          if ("layout/fragment_ai_create_0".equals(tag)) {
            return new FragmentAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPRECIATION: {
          if ("layout/fragment_appreciation_0".equals(tag)) {
            return new FragmentAppreciationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appreciation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDAICREATE: {
          if ("layout/fragment_child_ai_create_0".equals(tag)) {
            return new FragmentChildAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDDRAW: {
          if ("layout/fragment_child_draw_0".equals(tag)) {
            return new FragmentChildDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMIC: {
          if ("layout/fragment_comic_0".equals(tag)) {
            return new FragmentComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          // Each throw names the layout whose tag was expected. That distinguishes this failure
          // from the RuntimeException thrown earlier for a missing tag.
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAINTING: {
          if ("layout/fragment_create_painting_0".equals(tag)) {
            return new FragmentCreatePaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUE: {
          if ("layout/fragment_dialogue_0".equals(tag)) {
            return new FragmentDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREATE: {
          if ("layout/fragment_my_create_0".equals(tag)) {
            return new FragmentMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFILE: {
          if ("layout/fragment_my_file_0".equals(tag)) {
            return new FragmentMyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORK: {
          if ("layout/fragment_my_work_0".equals(tag)) {
            return new FragmentMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTING: {
          if ("layout/fragment_painting_0".equals(tag)) {
            return new FragmentPaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGE: {
          if ("layout/fragment_privilege_0".equals(tag)) {
            return new FragmentPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSTRATEGY: {
          if ("layout/fragment_video_strategy_0".equals(tag)) {
            return new FragmentVideoStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTOOLS: {
          if ("layout/fragment_video_tools_0".equals(tag)) {
            return new FragmentVideoToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tools is invalid. Received: " + tag);
        }
        // The expected tag is built from the layout name, which here already begins with
        // "layout_", giving "layout/layout_title_0".
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        // The last of the component-first cases. The following cases keep the same tag check.
        case  LAYOUT_PAYRESULT: {
          if ("layout/pay_result_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
        }
        // The older screens' bindings take the root first and the component second.
        case  LAYOUT_ACTIVITYALIPAYRESULT: {
          // The tag test matches the earlier cases, so a wrong tag still throws
          // IllegalArgumentException before any constructor runs.
          if ("layout/activity_ali_pay_result_0".equals(tag)) {
            // This call and the remaining seven pass the view first and the component second;
            // swapping the arguments to match the earlier cases would not compile.
            return new ActivityAliPayResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ali_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATION: {
          if ("layout/activity_creation_0".equals(tag)) {
            return new ActivityCreationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONETWORK: {
          if ("layout/activity_no_network_0".equals(tag)) {
            return new ActivityNoNetworkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSETUTORIAL: {
          if ("layout/activity_use_tutorial_0".equals(tag)) {
            return new ActivityUseTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_use_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5webview_0".equals(tag)) {
            return new ActivityX5webviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_x5webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPAINTING: {
          if ("layout/fragment_free_painting_0".equals(tag)) {
            return new FragmentFreePaintingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_free_painting is invalid. Received: " + tag);
        }
        // The final case, local id 56. Any change to the last constant's value must be matched
        // here and in the static block.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Same view-first argument order as the rest of this group.
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, this line is reached only when the lookup misses and
    // localizedLayoutId is 0, because every case above returns or throws.
    return null;
  }

  /**
   * Takes several root views and reads the tag from the first one only. The order of checks is the
   * same as in the single-view overload: the known-id test, then the null tag test.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps the later views[0]
    // access in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for a known layout with a tagged first view the method
      // falls through to the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its R.layout id, returning 0 for a null or unknown tag. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" gives 0
   * because only the "_0" strings are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag gets, without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. That null is mapped to 0 on the next line before
    // any unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is registered, and it gives "_all". Any other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the single BR id to name entry read by convertBrIdToString. Its capacity of 1 matches
   * that one entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Runs once, when InnerBrLookup is first initialized. From this file that happens on the
      // first call to convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its map is built when this nested class is first initialized. From this file that happens on
   * the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 56 matches the number of layouts. With HashMap's default load factor of
     * 0.75, the table may still resize once while the 56 entries are inserted.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // The values are global R.layout ids, not the dense local ids of INTERNAL_LAYOUT_ID_LOOKUP,
      // and getLayoutId returns them unchanged.
      sKeys.put("layout/activity_about_us_0", com.zenlano.ai.painting.R.layout.activity_about_us);
      sKeys.put("layout/activity_ai_create_0", com.zenlano.ai.painting.R.layout.activity_ai_create);
      sKeys.put("layout/activity_ai_create_detail_0", com.zenlano.ai.painting.R.layout.activity_ai_create_detail);
      sKeys.put("layout/activity_ai_generate_0", com.zenlano.ai.painting.R.layout.activity_ai_generate);
      sKeys.put("layout/activity_article_adaptation_generate_result_0", com.zenlano.ai.painting.R.layout.activity_article_adaptation_generate_result);
      sKeys.put("layout/activity_article_adapted_0", com.zenlano.ai.painting.R.layout.activity_article_adapted);
      sKeys.put("layout/activity_comic_0", com.zenlano.ai.painting.R.layout.activity_comic);
      sKeys.put("layout/activity_comic_result_0", com.zenlano.ai.painting.R.layout.activity_comic_result);
      sKeys.put("layout/activity_create_painting_0", com.zenlano.ai.painting.R.layout.activity_create_painting);
      sKeys.put("layout/activity_creation_script_0", com.zenlano.ai.painting.R.layout.activity_creation_script);
      sKeys.put("layout/activity_crop_0", com.zenlano.ai.painting.R.layout.activity_crop);
      sKeys.put("layout/activity_delete_account_0", com.zenlano.ai.painting.R.layout.activity_delete_account);
      sKeys.put("layout/activity_detail_painting_0", com.zenlano.ai.painting.R.layout.activity_detail_painting);
      sKeys.put("layout/activity_draw_and_comic_0", com.zenlano.ai.painting.R.layout.activity_draw_and_comic);
      sKeys.put("layout/activity_feedback_0", com.zenlano.ai.painting.R.layout.activity_feedback);
      sKeys.put("layout/activity_generate_video_0", com.zenlano.ai.painting.R.layout.activity_generate_video);
      sKeys.put("layout/activity_login_0", com.zenlano.ai.painting.R.layout.activity_login);
      // The keys must be unique: a second put of the same tag would keep only the later resource
      // id.
      sKeys.put("layout/activity_main_0", com.zenlano.ai.painting.R.layout.activity_main);
      sKeys.put("layout/activity_novel_0", com.zenlano.ai.painting.R.layout.activity_novel);
      sKeys.put("layout/activity_picture_generate_0", com.zenlano.ai.painting.R.layout.activity_picture_generate);
      sKeys.put("layout/activity_privacy_0", com.zenlano.ai.painting.R.layout.activity_privacy);
      sKeys.put("layout/activity_sentence_processing_0", com.zenlano.ai.painting.R.layout.activity_sentence_processing);
      sKeys.put("layout/activity_setting_0", com.zenlano.ai.painting.R.layout.activity_setting);
      sKeys.put("layout/activity_video_script_0", com.zenlano.ai.painting.R.layout.activity_video_script);
      sKeys.put("layout/activity_video_script_generate_result_0", com.zenlano.ai.painting.R.layout.activity_video_script_generate_result);
      sKeys.put("layout/activity_vip_0", com.zenlano.ai.painting.R.layout.activity_vip);
      sKeys.put("layout/dialog_create_loading_0", com.zenlano.ai.painting.R.layout.dialog_create_loading);
      sKeys.put("layout/dialog_video_strategy_play_0", com.zenlano.ai.painting.R.layout.dialog_video_strategy_play);
      sKeys.put("layout/fragment_ai_create_0", com.zenlano.ai.painting.R.layout.fragment_ai_create);
      sKeys.put("layout/fragment_appreciation_0", com.zenlano.ai.painting.R.layout.fragment_appreciation);
      sKeys.put("layout/fragment_child_ai_create_0", com.zenlano.ai.painting.R.layout.fragment_child_ai_create);
      sKeys.put("layout/fragment_child_draw_0", com.zenlano.ai.painting.R.layout.fragment_child_draw);
      sKeys.put("layout/fragment_comic_0", com.zenlano.ai.painting.R.layout.fragment_comic);
      sKeys.put("layout/fragment_comment_0", com.zenlano.ai.painting.R.layout.fragment_comment);
      sKeys.put("layout/fragment_create_0", com.zenlano.ai.painting.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_painting_0", com.zenlano.ai.painting.R.layout.fragment_create_painting);
      sKeys.put("layout/fragment_dialogue_0", com.zenlano.ai.painting.R.layout.fragment_dialogue);
      sKeys.put("layout/fragment_draw_0", com.zenlano.ai.painting.R.layout.fragment_draw);
      sKeys.put("layout/fragment_mine_0", com.zenlano.ai.painting.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_create_0", com.zenlano.ai.painting.R.layout.fragment_my_create);
      sKeys.put("layout/fragment_my_file_0", com.zenlano.ai.painting.R.layout.fragment_my_file);
      sKeys.put("layout/fragment_my_work_0", com.zenlano.ai.painting.R.layout.fragment_my_work);
      sKeys.put("layout/fragment_painting_0", com.zenlano.ai.painting.R.layout.fragment_painting);
      sKeys.put("layout/fragment_privilege_0", com.zenlano.ai.painting.R.layout.fragment_privilege);
      sKeys.put("layout/fragment_video_strategy_0", com.zenlano.ai.painting.R.layout.fragment_video_strategy);
      sKeys.put("layout/fragment_video_tools_0", com.zenlano.ai.painting.R.layout.fragment_video_tools);
      sKeys.put("layout/layout_title_0", com.zenlano.ai.painting.R.layout.layout_title);
      // Each key here has to match the string the corresponding case in getDataBinder tests,
      // character for character.
      sKeys.put("layout/pay_result_0", com.zenlano.ai.painting.R.layout.pay_result);
      // The view-first group is listed in the same order here as in the switch. The map ignores
      // insertion order, so the order does not change any result.
      sKeys.put("layout/activity_ali_pay_result_0", com.zenlano.ai.painting.R.layout.activity_ali_pay_result);
      sKeys.put("layout/activity_creation_0", com.zenlano.ai.painting.R.layout.activity_creation);
      sKeys.put("layout/activity_no_network_0", com.zenlano.ai.painting.R.layout.activity_no_network);
      sKeys.put("layout/activity_personal_center_0", com.zenlano.ai.painting.R.layout.activity_personal_center);
      sKeys.put("layout/activity_use_tutorial_0", com.zenlano.ai.painting.R.layout.activity_use_tutorial);
      sKeys.put("layout/activity_x5webview_0", com.zenlano.ai.painting.R.layout.activity_x5webview);
      sKeys.put("layout/fragment_free_painting_0", com.zenlano.ai.painting.R.layout.fragment_free_painting);
      // This last put brings the map to 56 entries, one for each tag tested in getDataBinder. A
      // tag left out here makes getLayoutId return 0 for that layout, even though getDataBinder
      // still accepts it.
      sKeys.put("layout/fragment_home_0", com.zenlano.ai.painting.R.layout.fragment_home);
    }
  }
}
