/*
 * Wraps a BlazeRecyclerView root in a view binding and returns it from getRoot. The constructor
 * also takes a second recycler reference and does not check whether it is the same view as the
 * root.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.blazesdk.custom_views.BlazeRecyclerView;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final BlazeRecyclerView rootView;

  @NonNull
  public final BlazeRecyclerView primaryRecycler;

  public DualRecyclerBinding(@NonNull BlazeRecyclerView rootView,
      @NonNull BlazeRecyclerView primaryRecycler) {
    this.rootView = rootView;
    this.primaryRecycler = primaryRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
