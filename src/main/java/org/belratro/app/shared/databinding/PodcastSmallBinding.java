/*
 * Binds the thumbnail ImageView and title TextView of the small podcast layout. inflate attaches
 * the layout under a parent and binds that parent; bind checks both IDs before building the
 * object.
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

public final class PodcastSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  private PodcastSmallBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would leave nowhere to attach the views and nothing to bind, hence the early
    // NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_podcast_small, parent);
    return bind(parent);
  }

  @NonNull
  public static PodcastSmallBinding bind(@NonNull View rootView) {
    // The thumbnail is sought first; if it is absent, id still names it and the title lookup is
    // skipped, otherwise a missing title leaves id at tvTitle.
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        return new PodcastSmallBinding(rootView, ivThumbnail, tvTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
