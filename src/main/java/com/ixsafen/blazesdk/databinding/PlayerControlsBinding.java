/*
 * Binds an inflated player-controls layout to typed view references, so callers can reach each
 * control without calling findViewById again. The static bind method looks up every required child
 * under the given root in a fixed order. On the first id it cannot find, it throws an exception
 * naming that resource. Only when all lookups succeed does it call the constructor, which just
 * stores the references. As a result, bind never yields a binding with a missing view, and getRoot
 * hands back the root ConstraintLayout.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsafen.blazesdk.R;
import com.ixsafen.blazesdk.custom_views.BlazeDefaultTimeBar;
import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton;

/**
 * Instances come either from bind, which checks every view first, or from the public constructor,
 * which accepts the references as given.
 */
public final class PlayerControlsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BlazeTextWithIconButton actionButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final BlazeTextView titleText;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView rewindIcon;

  @NonNull
  public final BlazeTextView timeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BlazeDefaultTimeBar timeBar;

  @NonNull
  public final BlazeTextView subtitleText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView expandToggle;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final ImageView blazeVideosLikeButton;

  @NonNull
  public final ImageView blazeVideosSettingsButton;

  @NonNull
  public final ImageView blazeVideosClosedCaptionsButton;

  @NonNull
  public final ImageView blazeVideosFullAreaReplayButton;

  /**
   * Stores each argument in the field of the same name without validation, so the non-null promise
   * rests on the caller; bind only passes views it has already null-checked.
   */
  public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView topImage, @NonNull ImageView bottomImage,
      @NonNull View divider, @NonNull LinearLayout bottomBar, @NonNull ImageView leadingIcon,
      @NonNull ImageView closeButton, @NonNull BlazeTextWithIconButton actionButton,
      @NonNull ImageView shareIcon, @NonNull BlazeTextView titleText, @NonNull ImageView muteIcon,
      @NonNull ImageView forwardIcon, @NonNull ImageView rewindIcon,
      @NonNull BlazeTextView timeText,
      @NonNull ProgressBar progressBar, @NonNull BlazeDefaultTimeBar timeBar,
      @NonNull BlazeTextView subtitleText, @NonNull ImageView playIcon,
      @NonNull ImageView pauseIcon, @NonNull ImageView replayIcon,
      @NonNull ImageView fullscreenIcon, @NonNull ImageView expandToggle,
      @NonNull LinearLayout controlsContainer, @NonNull ImageView blazeVideosLikeButton,
      @NonNull ImageView blazeVideosSettingsButton, @NonNull ImageView blazeVideosClosedCaptionsButton,
      @NonNull ImageView blazeVideosFullAreaReplayButton) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.leadingIcon = leadingIcon;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.muteIcon = muteIcon;
    this.forwardIcon = forwardIcon;
    this.rewindIcon = rewindIcon;
    this.timeText = timeText;
    this.progressBar = progressBar;
    this.timeBar = timeBar;
    this.subtitleText = subtitleText;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.replayIcon = replayIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.expandToggle = expandToggle;
    this.controlsContainer = controlsContainer;
    this.blazeVideosLikeButton = blazeVideosLikeButton;
    this.blazeVideosSettingsButton = blazeVideosSettingsButton;
    this.blazeVideosClosedCaptionsButton = blazeVideosClosedCaptionsButton;
    this.blazeVideosFullAreaReplayButton = blazeVideosFullAreaReplayButton;
  }

  /**
   * Satisfies ViewBinding by returning the root layout, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // It is declared outside the labeled block so the throw below can still read it.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. The block ends only by that return or by a break.
    missingId: {
      id = R.id.d1;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null if nothing matches. The result is cast to the declared type, so a view of
      // the wrong class fails with ClassCastException instead of the missing-view error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Example: if d1 and h1 resolve but T1 does not, id is left as R.id.T1, the block is exited,
      // and the exception message names T1's resource.
      id = R.id.T1;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.U1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.W1;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // bind also fails if this view is absent, even though no field of that name is declared.
      id = R.id.X1;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.Y1;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.Z1;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.a2;
      BlazeTextWithIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.d2;
      BlazeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e2;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.g2;
      ImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.h2;
      FrameLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.i2;
      BlazeTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.j2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.k2;
      BlazeDefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.l2;
      BlazeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.n2;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.o2;
      ImageView replayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayIcon == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      id = R.id.r2;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.blazeVideosLikeButton;
      ImageView blazeVideosLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (blazeVideosLikeButton == null) {
        break missingId;
      }

      id = R.id.blazeVideosSettingsButton;
      ImageView blazeVideosSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (blazeVideosSettingsButton == null) {
        break missingId;
      }

      id = R.id.blazeVideosClosedCaptionsButton;
      ImageView blazeVideosClosedCaptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (blazeVideosClosedCaptionsButton == null) {
        break missingId;
      }

      id = R.id.blazeVideosFullAreaReplayButton;
      ImageView blazeVideosFullAreaReplayButton = ViewBindings.findChildViewById(rootView, id);
      if (blazeVideosFullAreaReplayButton == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The root is cast to ConstraintLayout here, so a
      // root of another class fails with ClassCastException only after every child has been found.
      return new PlayerControlsBinding((ConstraintLayout) rootView, frameLayout, topImage,
          bottomImage, divider, bottomBar, leadingIcon, closeButton, actionButton, shareIcon,
          titleText, muteIcon, forwardIcon, rewindIcon, timeText, progressBar, timeBar,
          subtitleText, playIcon, pauseIcon, replayIcon, fullscreenIcon, expandToggle,
          controlsContainer, blazeVideosLikeButton, blazeVideosSettingsButton,
          blazeVideosClosedCaptionsButton, blazeVideosFullAreaReplayButton);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // full name of the first missing view. This String named missingId does not clash with the
    // block label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
