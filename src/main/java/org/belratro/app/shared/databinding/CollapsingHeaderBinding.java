/*
 * Gives typed access to the collapsing header layout's thumbnail image, title text and
 * MaterialToolbar, after bind finds each under the root.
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
import com.google.android.material.appbar.MaterialToolbar;
import org.belratro.app.shared.R;

public final class CollapsingHeaderBinding implements ViewBinding {
  /**
   * The view searched by bind; inflate makes this the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialToolbar tbHeader;

  private CollapsingHeaderBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvTitle, @NonNull MaterialToolbar tbHeader) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tbHeader = tbHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws before inflation when parent is null, because the @NonNull annotation does not
    // enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the header views to parent directly; parent is then searched and kept as the root.
    inflater.inflate(R.layout.belratro_collapsing_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        // The toolbar is looked up last, so it is only searched once the image and title are known
        // to exist.
        id = R.id.tbHeader;
        MaterialToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
        if (tbHeader != null) {
          return new CollapsingHeaderBinding(rootView, ivThumbnail, tvTitle, tbHeader);
        }
      }
    }
    // id names the first view not found, e.g. R.id.tbHeader when the image and title exist but the
    // toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
