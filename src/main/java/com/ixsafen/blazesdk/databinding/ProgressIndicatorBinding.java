/*
 * Pairs a ConstraintLayout root with a Material LinearProgressIndicator, both supplied by the
 * caller; getRoot returns the root only.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as passed, with no lookup or check that it is a child of rootView.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public ProgressIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
