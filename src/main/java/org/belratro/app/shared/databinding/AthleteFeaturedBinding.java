/*
 * Gives typed access to the six child views of the featured-athlete layout: the athlete and
 * country images, the two name texts, the country code and an AthleteMedalsView. A binding comes
 * either from bind, on a view that already contains those children, or from inflate, which first
 * adds the layout's views into the given parent. bind looks the IDs up one after another and
 * throws on the first one absent, so every public field of a returned binding is non-null.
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
import org.belratro.app.shared.components.content.athlete.AthleteMedalsView;

public final class AthleteFeaturedBinding implements ViewBinding {
  /**
   * The view the lookups searched; after inflate it is the caller's parent rather than a freshly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAthleteThumbnail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final ImageView ivCountryThumbnail;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AthleteMedalsView mvMedals;

  private AthleteFeaturedBinding(@NonNull View rootView, @NonNull ImageView ivAthleteThumbnail, @NonNull TextView tvFirstName, @NonNull TextView tvLastName, @NonNull ImageView ivCountryThumbnail, @NonNull TextView tvCountryCode, @NonNull AthleteMedalsView mvMedals) {
    this.rootView = rootView;
    this.ivAthleteThumbnail = ivAthleteThumbnail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.ivCountryThumbnail = ivCountryThumbnail;
    this.tvCountryCode = tvCountryCode;
    this.mvMedals = mvMedals;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AthleteFeaturedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes this inflate call attach the new views to parent, so parent
    // itself, not the return value, is what bind searches.
    inflater.inflate(R.layout.belratro_athlete_featured, parent);
    return bind(parent);
  }

  @NonNull
  public static AthleteFeaturedBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when one fails it still names the view that was not
    // found.
    int id = R.id.ivAthleteThumbnail;
    ImageView ivAthleteThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivAthleteThumbnail != null) {
      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName != null) {
        id = R.id.tvLastName;
        TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
        if (tvLastName != null) {
          id = R.id.ivCountryThumbnail;
          ImageView ivCountryThumbnail = ViewBindings.findChildViewById(rootView, id);
          if (ivCountryThumbnail != null) {
            id = R.id.tvCountryCode;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode != null) {
              id = R.id.mvMedals;
              AthleteMedalsView mvMedals = ViewBindings.findChildViewById(rootView, id);
              if (mvMedals != null) {
                return new AthleteFeaturedBinding(rootView, ivAthleteThumbnail, tvFirstName, tvLastName, ivCountryThumbnail, tvCountryCode, mvMedals);
              }
            }
          }
        }
      }
    }
    // Example: ivAthleteThumbnail, tvFirstName, tvLastName and ivCountryThumbnail are found but
    // tvCountryCode is absent, so id is still R.id.tvCountryCode and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
