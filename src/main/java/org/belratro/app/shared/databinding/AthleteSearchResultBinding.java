/*
 * Exposes the athlete search-result layout's thumbnail, name and details views as final non-null
 * fields. bind produces them after finding all three under the root, and inflate first attaches
 * the layout into a parent and then binds that parent.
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

public final class AthleteSearchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAthleteThumbnail;

  @NonNull
  public final TextView tvAthleteName;

  @NonNull
  public final TextView tvAthleteDetails;

  private AthleteSearchResultBinding(@NonNull View rootView, @NonNull ImageView ivAthleteThumbnail, @NonNull TextView tvAthleteName, @NonNull TextView tvAthleteDetails) {
    this.rootView = rootView;
    this.ivAthleteThumbnail = ivAthleteThumbnail;
    this.tvAthleteName = tvAthleteName;
    this.tvAthleteDetails = tvAthleteDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AthleteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because the @NonNull annotation gives no run-time guarantee; failing here
    // keeps null from reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, so bind searches parent's children, not a separate root.
    inflater.inflate(R.layout.belratro_athlete_search_result, parent);
    return bind(parent);
  }

  @NonNull
  public static AthleteSearchResultBinding bind(@NonNull View rootView) {
    int id = R.id.ivAthleteThumbnail;
    ImageView ivAthleteThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivAthleteThumbnail != null) {
      id = R.id.tvAthleteName;
      TextView tvAthleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvAthleteName != null) {
        id = R.id.tvAthleteDetails;
        TextView tvAthleteDetails = ViewBindings.findChildViewById(rootView, id);
        if (tvAthleteDetails != null) {
          return new AthleteSearchResultBinding(rootView, ivAthleteThumbnail, tvAthleteName, tvAthleteDetails);
        }
      }
    }
    // Only reached after a null lookup; id holds the failing ID, e.g. R.id.tvAthleteDetails when
    // the image and name exist but the details do not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
