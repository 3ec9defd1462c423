/*
 * Wraps a sport row's ImageView ivSportThumbnail, the name TextView and a second ImageView ivNext.
 * inflate attaches the layout under a parent and binds on it; bind finds the three views and fails
 * with the first missing ID.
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

public final class SportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSportThumbnail;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ivNext;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SportBinding(@NonNull View rootView, @NonNull ImageView ivSportThumbnail, @NonNull TextView name, @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.ivSportThumbnail = ivSportThumbnail;
    this.name = name;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_sport, parent);
    return bind(parent);
  }

  @NonNull
  public static SportBinding bind(@NonNull View rootView) {
    // Lookups go ivSportThumbnail, name, ivNext; id is overwritten just before each so that, say,
    // a missing name leaves id at R.id.name and the exception reports it.
    int id = R.id.ivSportThumbnail;
    ImageView ivSportThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivSportThumbnail != null) {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name != null) {
        id = R.id.ivNext;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext != null) {
          return new SportBinding(rootView, ivSportThumbnail, name, ivNext);
        }
      }
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
