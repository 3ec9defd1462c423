/*
 * Gives typed access to the views of the stories player layout. bind() walks a fixed list of child
 * IDs under the given root: most come from ResourceIds.Id and the last six from R.id. It sets id
 * before each lookup, so the first absent view is the one named in a NullPointerException. Only
 * when every lookup succeeds does it call the constructor, which stores the views in public final
 * fields. Four required views are checked but not kept: a Space, a spacer, a Barrier and the
 * secondaryImage view. getRoot() hands back the root as a ConstraintLayout, fixed for the
 * binding's life.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;
import com.ixsafen.blazesdk.R;
import com.ixsafen.blazesdk.ResourceIds;
import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton;
import com.ixsafen.blazesdk.features.stories.players.ui.progressbar.StoriesPlayerProgressBar;

/**
 * Holds the stories player layout's views; bind() resolves them by ID and throws on the first one
 * that is absent.
 */
public final class StoriesPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind(), already cast; getRoot() returns it, and every other field was found
   * among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound first in bind(). If the root lacks this child, its ID is the one the exception names,
   * even when later views are absent too.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Bound from the fifthGuideline ID. The local named fifthSpace in bind() is a different Space,
   * looked up by headerSpace and not kept.
   */
  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final Guideline sixthGuideline;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Bound from the playerAvatarImage ID, not from one named avatarImage.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Bound from playerActionButton. A view with that ID that is not a BlazeTextWithIconButton fails
   * with ClassCastException in bind(), not with the missing-view exception.
   */
  @NonNull
  public final BlazeTextWithIconButton actionButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View overlayView;

  /**
   * Bound from playerTitleText; closeImage and subtitleText likewise drop the player prefix of
   * their IDs.
   */
  @NonNull
  public final BlazeTextView titleText;

  @NonNull
  public final StoriesPlayerProgressBar storiesProgressBar;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final BlazeTextView subtitleText;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * This field and the five after it are looked up by R.id rather than ResourceIds.Id, and they
   * are the last views bind() checks.
   */
  @NonNull
  public final LinearLayout blazeStoryTitleAndChipContainer;

  /**
   * Declared as a plain TextView, so any TextView subclass with this ID binds.
   */
  @NonNull
  public final TextView blazeStoryLiveChip;

  @NonNull
  public final ImageView blazeStoryCtaUpIcon;

  @NonNull
  public final ConstraintLayout blazeStoryCaptionsContainer;

  @NonNull
  public final View blazeStoryPrevNextArea;

  /**
   * The last lookup in bind(); reaching the constructor means every earlier lookup found its view.
   */
  @NonNull
  public final FrameLayout adBannerViewContainer;

  public StoriesPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaContainer, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ConstraintLayout headerLayout,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull ConstraintLayout bodyLayout, @NonNull Guideline fifthGuideline,
      @NonNull Guideline sixthGuideline, @NonNull FrameLayout progressContainer,
      @NonNull ImageView avatarImage, @NonNull ProgressBar loadingBar,
      @NonNull ImageView coverImage, @NonNull ImageView thumbImage,
      @NonNull BlazeTextWithIconButton actionButton, @NonNull ImageView shareImage,
      @NonNull ConstraintLayout footerLayout, @NonNull View overlayView,
      @NonNull BlazeTextView titleText, @NonNull StoriesPlayerProgressBar storiesProgressBar,
      @NonNull ImageView muteImage, @NonNull View gradientView, @NonNull ImageView closeImage,
      @NonNull BlazeTextView subtitleText, @NonNull LinearLayout controlsLayout,
      @NonNull LinearLayout blazeStoryTitleAndChipContainer, @NonNull TextView blazeStoryLiveChip,
      @NonNull ImageView blazeStoryCtaUpIcon, @NonNull ConstraintLayout blazeStoryCaptionsContainer,
      @NonNull View blazeStoryPrevNextArea, @NonNull FrameLayout adBannerViewContainer) {
    // Plain assignments: the binding holds the same view objects that were passed in.
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.headerLayout = headerLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.bodyLayout = bodyLayout;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.progressContainer = progressContainer;
    this.avatarImage = avatarImage;
    this.loadingBar = loadingBar;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.actionButton = actionButton;
    this.shareImage = shareImage;
    this.footerLayout = footerLayout;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.storiesProgressBar = storiesProgressBar;
    this.muteImage = muteImage;
    this.gradientView = gradientView;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.controlsLayout = controlsLayout;
    this.blazeStoryTitleAndChipContainer = blazeStoryTitleAndChipContainer;
    this.blazeStoryLiveChip = blazeStoryLiveChip;
    this.blazeStoryCtaUpIcon = blazeStoryCtaUpIcon;
    this.blazeStoryCaptionsContainer = blazeStoryCaptionsContainer;
    this.blazeStoryPrevNextArea = blazeStoryPrevNextArea;
    this.adBannerViewContainer = adBannerViewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout cast in bind(), which is the very View that was passed in
    // there.
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast; any other type throws
   * ClassCastException before a binding is built.
   */
  @NonNull
  public static StoriesPlayerBinding bind(@NonNull View rootView) {
    // Every child looked up here is required; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so on a break it identifies the exact view that was
    // missing.
    missingId: {
      // findChildViewById looks among the root's descendants, not at the root itself, and gives
      // null when nothing has the ID. The result is cast to the local's type on assignment, so a
      // view of the wrong class throws ClassCastException instead of taking the break.
      id = ResourceIds.Id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        // Leaving the block skips the constructor: views already found are dropped, and no partial
        // binding is ever returned.
        break missingId;
      }

      // Lookup order decides what is reported. With both leftImage and muteImage absent, only
      // leftImage is named, because its check comes first.
      id = ResourceIds.Id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // Every lookup searches from the same root, so finding headerLayout here does not show that
      // the guidelines below sit inside it.
      id = ResourceIds.Id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Each of the four header guidelines is required; a layout without one fails here rather
      // than at a later field access.
      id = ResourceIds.Id.firstGuideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.fourthGuideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      // Presence check only: the Space is required by bind() but not kept in the binding.
      id = ResourceIds.Id.headerSpace;
      Space fifthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpace == null) {
        break missingId;
      }

      id = ResourceIds.Id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.fifthGuideline;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.sixthGuideline;
      Guideline sixthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixthGuideline == null) {
        break missingId;
      }

      // spacerView is also only verified and then discarded, so it has no field.
      id = ResourceIds.Id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Player IDs carry a player prefix and map onto generic field names, here avatarImage.
      id = ResourceIds.Id.playerAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.playerActionButton;
      BlazeTextWithIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The footer barrier must exist, yet the binding does not store it.
      id = ResourceIds.Id.footerBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.Id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Cast midway through the lookups; the cast does not depend on the results above, so moving
      // it does not change which view gets reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already thrown at the cast above, so these
      // remaining lookups only run on a ConstraintLayout root.
      id = ResourceIds.Id.playerTitleText;
      BlazeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The result is assigned to StoriesPlayerProgressBar, so a plain ProgressBar with this ID
      // throws ClassCastException here instead of being reported as missing.
      id = ResourceIds.Id.storiesProgressBar;
      StoriesPlayerProgressBar storiesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.muteImage;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.gradientView;
      // Typed as View, so any view class with this ID satisfies the check; only its presence is
      // enforced.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = ResourceIds.Id.playerCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The secondaryImage view is required, but the local name avatarImageLeft is never passed
      // on, so no field holds it.
      id = ResourceIds.Id.secondaryImage;
      ImageView avatarImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageLeft == null) {
        break missingId;
      }

      id = ResourceIds.Id.playerSubtitleText;
      BlazeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // From here the IDs come from R.id instead of ResourceIds.Id; the failure message is still
      // built from whatever id holds.
      id = R.id.blazeStoryTitleAndChipContainer;
      LinearLayout blazeStoryTitleAndChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (blazeStoryTitleAndChipContainer == null) {
        break missingId;
      }

      id = R.id.blazeStoryLiveChip;
      TextView blazeStoryLiveChip = ViewBindings.findChildViewById(rootView, id);
      if (blazeStoryLiveChip == null) {
        break missingId;
      }

      id = R.id.blazeStoryCtaUpIcon;
      ImageView blazeStoryCtaUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (blazeStoryCtaUpIcon == null) {
        break missingId;
      }

      id = R.id.blazeStoryCaptionsContainer;
      ConstraintLayout blazeStoryCaptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (blazeStoryCaptionsContainer == null) {
        break missingId;
      }

      id = R.id.blazeStoryPrevNextArea;
      // Also typed as View, so only the presence of an element with this ID matters, not its
      // class.
      View blazeStoryPrevNextArea = ViewBindings.findChildViewById(rootView, id);
      if (blazeStoryPrevNextArea == null) {
        break missingId;
      }

      // The final check; only after it succeeds is the constructor reached.
      id = R.id.adBannerViewContainer;
      FrameLayout adBannerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerViewContainer == null) {
        break missingId;
      }

      // Passes the cast container as rootView; every argument is non-null because each lookup was
      // checked.
      return new StoriesPlayerBinding(container, mediaContainer, leftImage,
          rightImage, headerLayout, firstGuideline, secondGuideline, thirdGuideline,
          fourthGuideline, bodyLayout, fifthGuideline, sixthGuideline, progressContainer,
          avatarImage, loadingBar, coverImage, thumbImage, actionButton, shareImage, footerLayout,
          overlayView, titleText, storiesProgressBar, muteImage, gradientView, closeImage,
          subtitleText, controlsLayout, blazeStoryTitleAndChipContainer, blazeStoryLiveChip,
          blazeStoryCtaUpIcon, blazeStoryCaptionsContainer, blazeStoryPrevNextArea, adBannerViewContainer);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException before this
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name in the form getResourceName gives,
    // package:type/entry. A binding failure therefore always surfaces as a NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
