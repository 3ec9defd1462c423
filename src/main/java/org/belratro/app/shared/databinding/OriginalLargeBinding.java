/*
 * Exposes the thumbnail, a DurationLabelView named tvOriginals and a description TextView from the
 * belratro_original_large layout. inflate attaches the layout to the given parent and binds that
 * parent. bind looks up the three views in order and returns a holder only when every one exists;
 * a missing view stops the search and raises an error naming it.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.DurationLabelView;

public final class OriginalLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final DurationLabelView tvOriginals;

  @NonNull
  public final TextView tvDescription;

  private OriginalLargeBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull DurationLabelView tvOriginals, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvOriginals = tvOriginals;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalLargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_original_large, parent);
    return bind(parent);
  }

  @NonNull
  public static OriginalLargeBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvOriginals;
      // The generic lookup is typed by the variable, so a view with this id that is not a
      // DurationLabelView fails with a ClassCastException rather than the missing-view error.
      DurationLabelView tvOriginals = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginals != null) {
        id = R.id.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription != null) {
          return new OriginalLargeBinding(rootView, ivThumbnail, tvOriginals, tvDescription);
        }
      }
    }
    // For example, if ivThumbnail and tvOriginals are found but tvDescription is missing, id is
    // R.id.tvDescription and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
