package com.ixsafen.blazesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView;

/**
 * Groups a root layout, a WidgetItemCustomView and an inner ConstraintLayout; the constructor
 * stores them as given and does no lookup or check.
 */
public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetItemCustomView widgetItem;

  @NonNull
  public final ConstraintLayout innerLayout;

  public WidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetItemCustomView widgetItem, @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.widgetItem = widgetItem;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
