/*
 * Holds the four text views of the belratro_media_title layout, found by id under a root view.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the parent itself becomes the binding's root. bind checks the views in a fixed order and fails
 * on the first one that is absent.
 */
package org.belratro.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.main.R;

public final class MediaTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRoofline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadMore;

  private MediaTitleBinding(@NonNull View rootView, @NonNull TextView tvRoofline, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.tvRoofline = tvRoofline;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws here despite its annotation, because the layout is inflated into the
    // parent and the parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_media_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaTitleBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the throw below names the view that failed; for
    // example, if tvTitle is absent, the message names tvTitle and tvDescription is never looked
    // up.
    int id = R.id.tvRoofline;
    TextView tvRoofline = ViewBindings.findChildViewById(rootView, id);
    if (tvRoofline != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        id = R.id.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription != null) {
          id = R.id.tvReadMore;
          TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
          if (tvReadMore != null) {
            return new MediaTitleBinding(rootView, tvRoofline, tvTitle, tvDescription, tvReadMore);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
