/*
 * Exposes the small event layout's thumbnail image, LiveLabelView, and title, duration and
 * location texts as non-null fields. bind finds them under the given root in that order and throws
 * at the first one missing. inflate attaches the layout's views into a parent first and binds
 * against that parent, which also becomes the root that getRoot returns.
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
import org.belratro.app.shared.components.LiveLabelView;

public final class EventSmallViewBinding implements ViewBinding {
  /**
   * The searched root; it is the same view as the parent when the binding is created by inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LiveLabelView llvLiveLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  private EventSmallViewBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull LiveLabelView llvLiveLabel, @NonNull TextView tvTitle, @NonNull TextView tvDuration, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llvLiveLabel = llvLiveLabel;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSmallViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with an exception named after the argument, since the NonNull
    // annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it; the return value is not used because it is
    // parent.
    inflater.inflate(R.layout.belratro_event_small_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EventSmallViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      // Each nested test runs only after the previous view was found, so at most one missing view
      // is ever reported.
      id = R.id.llvLiveLabel;
      LiveLabelView llvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (llvLiveLabel != null) {
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          id = R.id.tvDuration;
          TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
          if (tvDuration != null) {
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation != null) {
              return new EventSmallViewBinding(rootView, ivThumbnail, llvLiveLabel, tvTitle, tvDuration, tvLocation);
            }
          }
        }
      }
    }
    // Example: if ivThumbnail is missing, nothing else is searched and the message names
    // R.id.ivThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
