/*
 * Gives typed access to the views of a story item layout: bind takes an already inflated root,
 * looks up each required child by resource id in a fixed order and hands them all to the
 * constructor, which stores them in final fields. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming the missing id, so bind only yields a binding when every
 * view is present. The constructor does no checks of its own, and getRoot exposes the root passed
 * in. No inflate method exists here, so callers inflate the layout first.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsafen.blazesdk.R;
import com.ixsafen.blazesdk.ResourceIds;
import com.ixsafen.blazesdk.custom_views.BlazeDefaultTimeBar;
import com.ixsafen.blazesdk.custom_views.BlazeExpandableAndScrollableTextView;
import com.ixsafen.blazesdk.custom_views.BlazeShadingEdgeLayout;
import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton;
import com.ixsafen.blazesdk.features.shared.ui.BlazeLikesContainerView;

public final class BlazeStoryItemBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; bind passes the same object as rootLayout,
   * so the two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind from the headerLayout id, not from an id named after this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  /**
   * Not looked up by bind: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled by bind from the bodyLayout id.
   */
  @NonNull
  public final ConstraintLayout contentLayoutInner;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final Guideline sixthGuideline;

  /**
   * Filled from the topBarrier id; bind also requires a bottomBarrier view but keeps no field for
   * it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final Guideline seventhGuideline;

  @NonNull
  public final Guideline eighthGuideline;

  @NonNull
  public final BlazeExpandableAndScrollableTextView descriptionText;

  @NonNull
  public final BlazeShadingEdgeLayout shadingLayout;

  @NonNull
  public final BlazeTextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BlazeTextWithIconButton actionButton;

  @NonNull
  public final BlazeTextView subtitleText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final BlazeLikesContainerView likesView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BlazeDefaultTimeBar timeBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Guideline interactionStartGuideline;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ConstraintLayout captionsContainer;

  @NonNull
  public final TextView chipView;

  /**
   * Stores each argument as given, with no lookup or null check, so bind is the path that ensures
   * the views exist. Direct callers must keep the argument order exactly, since nine Guideline and
   * five ConstraintLayout parameters share types and a swap would still compile.
   */
  public BlazeStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayoutInner, @NonNull Guideline fifthGuideline,
      @NonNull Guideline sixthGuideline, @NonNull Barrier barrier, @NonNull View headerView,
      @NonNull View footerView, @NonNull Guideline seventhGuideline,
      @NonNull Guideline eighthGuideline,
      @NonNull BlazeExpandableAndScrollableTextView descriptionText,
      @NonNull BlazeShadingEdgeLayout shadingLayout, @NonNull BlazeTextView titleText,
      @NonNull ImageView avatarImage, @NonNull BlazeTextWithIconButton actionButton,
      @NonNull BlazeTextView subtitleText, @NonNull LinearLayout actionsLayout,
      @NonNull BlazeLikesContainerView likesView, @NonNull ImageView thumbnailImage,
      @NonNull ProgressBar progressBar, @NonNull BlazeDefaultTimeBar timeBar,
      @NonNull ImageView iconImage, @NonNull FrameLayout playerContainer,
      @NonNull ImageView closeImage, @NonNull Guideline interactionStartGuideline,
      @NonNull FrameLayout bottomContainer, @NonNull ConstraintLayout captionsContainer,
      @NonNull TextView chipView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.rootLayout = rootLayout;
    this.contentLayoutInner = contentLayoutInner;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.barrier = barrier;
    this.headerView = headerView;
    this.footerView = footerView;
    this.seventhGuideline = seventhGuideline;
    this.eighthGuideline = eighthGuideline;
    this.descriptionText = descriptionText;
    this.shadingLayout = shadingLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.actionsLayout = actionsLayout;
    this.likesView = likesView;
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.timeBar = timeBar;
    this.iconImage = iconImage;
    this.playerContainer = playerContainer;
    this.closeImage = closeImage;
    this.interactionStartGuideline = interactionStartGuideline;
    this.bottomContainer = bottomContainer;
    this.captionsContainer = captionsContainer;
    this.chipView = chipView;
  }

  /**
   * Returns the root given at construction; for a binding made by bind this is also rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated story item layout with a ConstraintLayout root, otherwise
   * the casts throw ClassCastException. A new binding is built on every call; nothing is cached.
   */
  @NonNull
  public static BlazeStoryItemBinding bind(@NonNull View rootView) {
    // Every child looked up here is required; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return with id still holding the id
    // that failed, and falling out of the block is the only way to reach the throw. Example: if
    // headerLayout and the four guidelines are found but titleSpace is not, id is left at
    // ResourceIds.Id.titleSpace and the message names that entry.
    missingId: {
      // id is assigned before every lookup, never after, so that on a break it names the view just
      // tried.
      id = ResourceIds.Id.headerLayout;
      // The result is cast to the target variable's type, so a view with this id but another class
      // fails with ClassCastException rather than the missing-id message.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // titleSpace, upperSpace, lowerSpace and bottomBarrier are only checked for presence: a
      // missing one fails the bind, but the binding has no field for them.
      id = ResourceIds.Id.titleSpace;
      Space titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first six children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.Id.upperSpace;
      Space fifthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpace == null) {
        break missingId;
      }

      id = ResourceIds.Id.lowerSpace;
      Space lowerSpace = ViewBindings.findChildViewById(rootView, id);
      if (lowerSpace == null) {
        break missingId;
      }

      id = ResourceIds.Id.bodyLayout;
      ConstraintLayout contentLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutInner == null) {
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

      id = ResourceIds.Id.topBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.Id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.bottomBarrier;
      Barrier downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.seventhGuideline;
      Guideline seventhGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventhGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.eighthGuideline;
      Guideline eighthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (eighthGuideline == null) {
        break missingId;
      }

      id = ResourceIds.Id.descriptionText;
      BlazeExpandableAndScrollableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.Id.shadingLayout;
      BlazeShadingEdgeLayout shadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadingLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemTitleText;
      BlazeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemActionButton;
      BlazeTextWithIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemSubtitleText;
      BlazeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.likesView;
      BlazeLikesContainerView likesView = ViewBindings.findChildViewById(rootView, id);
      if (likesView == null) {
        break missingId;
      }

      id = ResourceIds.Id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.timeBar;
      BlazeDefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // From here the ids come from R.id instead of ResourceIds.Id; lookup and failure handling
      // are unchanged.
      id = R.id.interactionStartGuideline;
      Guideline interactionStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (interactionStartGuideline == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.captionsContainer;
      ConstraintLayout captionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (captionsContainer == null) {
        break missingId;
      }

      id = R.id.chipView;
      TextView chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the first argument,
      // so it and rootLayout are the same object. The argument order must follow the constructor's
      // parameter list.
      return new BlazeStoryItemBinding((ConstraintLayout) rootView, contentLayout, firstGuideline,
          secondGuideline, thirdGuideline, fourthGuideline, rootLayout, contentLayoutInner,
          fifthGuideline, sixthGuideline, barrier, headerView, footerView, seventhGuideline,
          eighthGuideline, descriptionText, shadingLayout, titleText, avatarImage, actionButton,
          subtitleText, actionsLayout, likesView, thumbnailImage, progressBar, timeBar, iconImage,
          playerContainer, closeImage, interactionStartGuideline, bottomContainer, captionsContainer, chipView);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind get this exception for any absent required view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
