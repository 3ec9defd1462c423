/*
 * Binds the medal layout's six MaterialTextViews, a tvMedal field and a letter field for each of
 * gold, silver and bronze, so callers can fill them directly. inflate adds the layout's views to
 * the given parent and binds against that parent, while bind can also be used on any view already
 * holding these children. The lookups run gold, gold letter, silver, silver letter, bronze, bronze
 * letter, and the first one missing aborts with an exception naming its ID.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import org.belratro.app.shared.R;

public final class AthleteMedalsBinding implements ViewBinding {
  /**
   * Root the six lookups were made under; for inflate this is the passed-in parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvMedalGold;

  @NonNull
  public final MaterialTextView tvGoldLetter;

  @NonNull
  public final MaterialTextView tvMedalSilver;

  @NonNull
  public final MaterialTextView tvSilverLetter;

  @NonNull
  public final MaterialTextView tvMedalBronze;

  @NonNull
  public final MaterialTextView tvBronzeLetter;

  private AthleteMedalsBinding(@NonNull View rootView, @NonNull MaterialTextView tvMedalGold, @NonNull MaterialTextView tvGoldLetter, @NonNull MaterialTextView tvMedalSilver, @NonNull MaterialTextView tvSilverLetter, @NonNull MaterialTextView tvMedalBronze, @NonNull MaterialTextView tvBronzeLetter) {
    this.rootView = rootView;
    this.tvMedalGold = tvMedalGold;
    this.tvGoldLetter = tvGoldLetter;
    this.tvMedalSilver = tvMedalSilver;
    this.tvSilverLetter = tvSilverLetter;
    this.tvMedalBronze = tvMedalBronze;
    this.tvBronzeLetter = tvBronzeLetter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AthleteMedalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit guard, since @NonNull alone does not stop a null reaching here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent right away, and parent is what getRoot returns.
    inflater.inflate(R.layout.belratro_athlete_medals, parent);
    return bind(parent);
  }

  @NonNull
  public static AthleteMedalsBinding bind(@NonNull View rootView) {
    // Each step runs only if every earlier view was found, and id is updated first so a failure
    // can report it.
    int id = R.id.tvMedalGold;
    MaterialTextView tvMedalGold = ViewBindings.findChildViewById(rootView, id);
    if (tvMedalGold != null) {
      id = R.id.tvGoldLetter;
      MaterialTextView tvGoldLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldLetter != null) {
        id = R.id.tvMedalSilver;
        MaterialTextView tvMedalSilver = ViewBindings.findChildViewById(rootView, id);
        if (tvMedalSilver != null) {
          id = R.id.tvSilverLetter;
          MaterialTextView tvSilverLetter = ViewBindings.findChildViewById(rootView, id);
          if (tvSilverLetter != null) {
            id = R.id.tvMedalBronze;
            MaterialTextView tvMedalBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalBronze != null) {
              id = R.id.tvBronzeLetter;
              MaterialTextView tvBronzeLetter = ViewBindings.findChildViewById(rootView, id);
              if (tvBronzeLetter != null) {
                return new AthleteMedalsBinding(rootView, tvMedalGold, tvGoldLetter, tvMedalSilver, tvSilverLetter, tvMedalBronze, tvBronzeLetter);
              }
            }
          }
        }
      }
    }
    // Example: tvMedalGold, tvGoldLetter and tvMedalSilver are found but tvSilverLetter is
    // missing, so id is R.id.tvSilverLetter and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
