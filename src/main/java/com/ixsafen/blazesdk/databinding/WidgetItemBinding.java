/*
 * Binds the blaze_widget_item layout: inflate creates the view tree and passes it to bind, which
 * finds the two required views by id and builds the binding. The six badge, indicator and duration
 * fields come from the custom view's getters, not from ids in the layout.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.blazesdk.R;
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView;

/**
 * Groups a root layout, a WidgetItemCustomView and an inner ConstraintLayout; the constructor
 * stores them as given, with the custom view's badge, indicator and duration backgrounds and images.
 */
public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetItemCustomView ufWidget;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final View badgeBackground, indicatorBackground, durationBackground;

  @NonNull
  public final ImageView blazeWidgetItemBadgeImage, blazeWidgetItemIndicatorImage, blazeWidgetItemDurationImage;

  /**
   * The six derived fields are read here once; being final, they keep the references the getters
   * returned at construction.
   */
  public WidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetItemCustomView widgetItem, @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.ufWidget = widgetItem;
    this.innerLayout = innerLayout;
    this.badgeBackground = widgetItem.getBadgeBackground();
    this.indicatorBackground = widgetItem.getIndicatorBackground();
    this.durationBackground = widgetItem.getDurationBackground();
    this.blazeWidgetItemBadgeImage = widgetItem.getBadgeImage();
    this.blazeWidgetItemIndicatorImage = widgetItem.getIndicatorImage();
    this.blazeWidgetItemDurationImage = widgetItem.getDurationImage();
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.blaze_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself. If either view is missing, the message names the
    // layout resource, not which of the two ids failed; a root that is not a ConstraintLayout
    // fails the cast with ClassCastException.
    WidgetItemCustomView widgetItem = rootView.findViewById(R.id.blaze_widget_item_view);
    ConstraintLayout innerLayout = rootView.findViewById(R.id.blaze_widget_item_inner_layout);
    if (widgetItem == null || innerLayout == null) {
      throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.blaze_widget_item));
    }
    return new WidgetItemBinding((ConstraintLayout) rootView, widgetItem, innerLayout);
  }
}
