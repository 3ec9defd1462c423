/*
 * Holds a root FrameLayout and a second FrameLayout supplied by the caller; getRoot returns only
 * the root.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stored as passed; nothing checks that it lies under rootView.
   */
  @NonNull
  public final FrameLayout contentContainer;

  public FramePairBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
