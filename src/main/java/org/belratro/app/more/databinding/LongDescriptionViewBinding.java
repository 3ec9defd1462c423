/*
 * Finds the six child views of the belratro_long_description_view layout under a given root and
 * keeps them as fields, with getRoot giving back that root. bind looks them up one after another
 * and fails fast with the resource name of the first missing id. inflate adds the layout to parent
 * and then binds against parent itself, so the binding's root is the parent, not a new view.
 */
package org.belratro.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.more.R;
import org.belratro.app.shared.components.SectionHeaderView;

public final class LongDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SectionHeaderView title;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final Group grpViewAllStats;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadMore;

  private LongDescriptionViewBinding(@NonNull View rootView, @NonNull SectionHeaderView title, @NonNull TextView callToActionText, @NonNull Group grpViewAllStats, @NonNull TextView tvCaption, @NonNull TextView tvDescription, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.title = title;
    this.callToActionText = callToActionText;
    this.grpViewAllStats = grpViewAllStats;
    this.tvCaption = tvCaption;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongDescriptionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check stays although parent is @NonNull, because Java callers can still pass null; the
    // exception is thrown before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater attaches the new views to parent and returns
    // parent, so bind then searches parent for the ids.
    inflater.inflate(R.layout.belratro_long_description_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LongDescriptionViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null it still holds the failing
    // id; for example, a missing tvCaption leaves id at R.id.tvCaption for the message below.
    int id = R.id.title;
    SectionHeaderView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.callToActionText;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText != null) {
        id = R.id.grpViewAllStats;
        Group grpViewAllStats = ViewBindings.findChildViewById(rootView, id);
        if (grpViewAllStats != null) {
          id = R.id.tvCaption;
          TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
          if (tvCaption != null) {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription != null) {
              id = R.id.tvReadMore;
              TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
              if (tvReadMore != null) {
                return new LongDescriptionViewBinding(rootView, title, callToActionText, grpViewAllStats, tvCaption, tvDescription, tvReadMore);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
