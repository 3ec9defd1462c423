/*
 * Exposes the day-cell layout's three text views, tvDay, tvCount and tvLabel, as non-null fields
 * once bind has found all of them under the root.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.shared.R;

public final class DayCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  private DayCellBinding(@NonNull View rootView, @NonNull TextView tvDay, @NonNull TextView tvCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DayCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the cell's views to parent; bind then works on parent.
    inflater.inflate(R.layout.belratro_day_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static DayCellBinding bind(@NonNull View rootView) {
    // The lookups run day, count, label, and each later one runs only if the previous one
    // succeeded.
    int id = R.id.tvDay;
    TextView tvDay = ViewBindings.findChildViewById(rootView, id);
    if (tvDay != null) {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount != null) {
        id = R.id.tvLabel;
        TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvLabel != null) {
          return new DayCellBinding(rootView, tvDay, tvCount, tvLabel);
        }
      }
    }
    // Example: tvDay is found and tvCount is missing, so id is R.id.tvCount, the label view is
    // never searched, and the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
