/*
 * Wraps the inflated layout whose root is itself the only bound view, so getRoot and
 * contentContainer are the same FrameLayout.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.blazesdk.R;

/**
 * Holds the player activity layout, whose root is the container a player view is put in.
 */
public final class BlazeLayoutPlayerActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout contentContainer;

  private BlazeLayoutPlayerActivityBinding(@NonNull FrameLayout contentContainer) {
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return contentContainer;
  }

  @NonNull
  public static BlazeLayoutPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are ignored; a root that is not
    // a FrameLayout throws ClassCastException.
    return new BlazeLayoutPlayerActivityBinding((FrameLayout) inflater.inflate(R.layout.blaze_layout_player_activity, null, false));
  }
}
