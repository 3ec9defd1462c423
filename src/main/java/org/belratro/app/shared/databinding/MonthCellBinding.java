/*
 * Gives typed access to three text views, tvMonth, tvCount and tvLabel, from the
 * belratro_month_cell layout. inflate attaches the layout to the given parent and binds it. bind
 * returns a holder only when all three views are found, and otherwise throws with the name of the
 * first missing view.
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

public final class MonthCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  private MonthCellBinding(@NonNull View rootView, @NonNull TextView tvMonth, @NonNull TextView tvCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_month_cell, parent);
    // The root of the returned binding is parent, because the inflated views are attached to it
    // rather than returned as a separate view.
    return bind(parent);
  }

  @NonNull
  public static MonthCellBinding bind(@NonNull View rootView) {
    // Looks the views up in the order tvMonth, tvCount, tvLabel and stops at the first one not
    // found.
    int id = R.id.tvMonth;
    TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
    if (tvMonth != null) {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount != null) {
        id = R.id.tvLabel;
        TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvLabel != null) {
          return new MonthCellBinding(rootView, tvMonth, tvCount, tvLabel);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvLabel is absent, id was last set to R.id.tvLabel, so the message
    // names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
