/*
 * Exposes the four views of the medium podcast layout: an ImageView thumbnail, a DurationLabelView
 * and two TextViews for roofline and title. inflate places the layout's views inside a caller's
 * parent and then binds on that parent, while bind can wrap any tree that already contains the
 * four IDs.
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

public final class PodcastMediumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final DurationLabelView duration;

  @NonNull
  public final TextView roofline;

  @NonNull
  public final TextView tvTitle;

  private PodcastMediumBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull DurationLabelView duration, @NonNull TextView roofline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.duration = duration;
    this.roofline = roofline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For bindings made by inflate this is the parent passed in, not a freshly created view.
    return rootView;
  }

  @NonNull
  public static PodcastMediumBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_podcast_medium, parent);
    return bind(parent);
  }

  @NonNull
  public static PodcastMediumBinding bind(@NonNull View rootView) {
    // Each lookup is guarded before the next ID is assigned, so id always ends holding the ID that
    // failed; with only ivThumbnail missing, the message names ivThumbnail and no other lookup
    // runs.
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.duration;
      DurationLabelView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration != null) {
        id = R.id.roofline;
        TextView roofline = ViewBindings.findChildViewById(rootView, id);
        if (roofline != null) {
          id = R.id.tvTitle;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            return new PodcastMediumBinding(rootView, ivThumbnail, duration, roofline, tvTitle);
          }
        }
      }
    }
    // Failure is reported as a NullPointerException, so callers catching other exception types
    // will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
