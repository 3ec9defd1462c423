/*
 * Holds the six views of belratro_view_live_stream_small: a thumbnail, a LiveLabelView, an
 * EndedLabelView and three text views, one of them tvHour. inflate puts the layout inside a parent
 * and then binds from that parent. bind demands every view and throws at the first one missing.
 * Instances only come from bind, so all fields are guaranteed set.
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
import org.belratro.app.shared.components.EndedLabelView;
import org.belratro.app.shared.components.LiveLabelView;

public final class ViewLiveStreamSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LiveLabelView llvLiveLabel;

  @NonNull
  public final EndedLabelView elvEndedLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPlusLabel;

  private ViewLiveStreamSmallBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull LiveLabelView llvLiveLabel, @NonNull EndedLabelView elvEndedLabel, @NonNull TextView tvHour, @NonNull TextView tvTitle, @NonNull TextView tvPlusLabel) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llvLiveLabel = llvLiveLabel;
    this.elvEndedLabel = elvEndedLabel;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
    this.tvPlusLabel = tvPlusLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views become children of parent, and parent is returned as the binding's root via
   * bind.
   */
  @NonNull
  public static ViewLiveStreamSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent from Java before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_view_live_stream_small, parent);
    return bind(parent);
  }

  /**
   * The lookup order matches the field order. Whichever lookup first returns null leaves its id in
   * id, and that id goes into the exception message.
   */
  @NonNull
  public static ViewLiveStreamSmallBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.llvLiveLabel;
      LiveLabelView llvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (llvLiveLabel != null) {
        id = R.id.elvEndedLabel;
        EndedLabelView elvEndedLabel = ViewBindings.findChildViewById(rootView, id);
        if (elvEndedLabel != null) {
          id = R.id.tvHour;
          TextView tvHour = ViewBindings.findChildViewById(rootView, id);
          if (tvHour != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
              id = R.id.tvPlusLabel;
              TextView tvPlusLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvPlusLabel != null) {
                return new ViewLiveStreamSmallBinding(rootView, ivThumbnail, llvLiveLabel, elvEndedLabel, tvHour, tvTitle, tvPlusLabel);
              }
            }
          }
        }
      }
    }
    // Example: tvTitle absent with all earlier views present gives id R.id.tvTitle, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
