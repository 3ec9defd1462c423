/*
 * Gives typed access to the eight views of the belratro_video_medium layout, one of them a
 * DurationLabelView held as contentLabel. inflate attaches the layout to the caller's parent and
 * then calls bind on that parent. bind searches the parent's descendants in a fixed order and
 * constructs the binding only when every view exists. No field can be null or change after
 * construction.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.DurationLabelView;

public final class VideoMediumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final View vProgressBackground;

  @NonNull
  public final Space spaceProgress;

  @NonNull
  public final View vProgress;

  @NonNull
  public final DurationLabelView contentLabel;

  @NonNull
  public final TextView tvPlusLabel;

  @NonNull
  public final TextView tvRoofline;

  @NonNull
  public final TextView tvTitle;

  private VideoMediumBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull View vProgressBackground, @NonNull Space spaceProgress, @NonNull View vProgress, @NonNull DurationLabelView contentLabel, @NonNull TextView tvPlusLabel, @NonNull TextView tvRoofline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.vProgressBackground = vProgressBackground;
    this.spaceProgress = spaceProgress;
    this.vProgress = vProgress;
    this.contentLabel = contentLabel;
    this.tvPlusLabel = tvPlusLabel;
    this.tvRoofline = tvRoofline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views end up as children of parent, and bind runs on parent, so the returned
   * binding's root is the caller's own ViewGroup.
   */
  @NonNull
  public static VideoMediumBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent from Java code passes the annotation, so it is rejected here, before the
    // inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_video_medium, parent);
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView and yields null when no view has the
   * id. Any null sends control straight to the exception at the end.
   */
  @NonNull
  public static VideoMediumBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.vProgressBackground;
      View vProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBackground != null) {
        id = R.id.spaceProgress;
        Space spaceProgress = ViewBindings.findChildViewById(rootView, id);
        if (spaceProgress != null) {
          id = R.id.vProgress;
          View vProgress = ViewBindings.findChildViewById(rootView, id);
          if (vProgress != null) {
            id = R.id.contentLabel;
            DurationLabelView contentLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentLabel != null) {
              id = R.id.tvPlusLabel;
              TextView tvPlusLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvPlusLabel != null) {
                id = R.id.tvRoofline;
                TextView tvRoofline = ViewBindings.findChildViewById(rootView, id);
                if (tvRoofline != null) {
                  id = R.id.tvTitle;
                  TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                  if (tvTitle != null) {
                    return new VideoMediumBinding(rootView, ivThumbnail, vProgressBackground, spaceProgress, vProgress, contentLabel, tvPlusLabel, tvRoofline, tvTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: all views up to vProgress are found but contentLabel is missing, so id is
    // R.id.contentLabel and the message names that resource; tvPlusLabel and the views after it
    // were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
