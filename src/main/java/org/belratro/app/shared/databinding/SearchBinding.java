/*
 * Holds a search layout's label TextView, query EditText and clear ImageView. inflate attaches the
 * layout to a parent and hands that parent to bind, which finds the three views in order and
 * builds the binding only when all exist.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.shared.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView ivClear;

  /**
   * Only reachable from bind, after every lookup succeeded, so the final fields are never null.
   */
  private SearchBinding(@NonNull View rootView, @NonNull TextView tvLabel, @NonNull EditText etQuery, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.etQuery = etQuery;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent, so getRoot later returns parent.
    inflater.inflate(R.layout.belratro_search, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Order is label, query, clear; the first null stops the chain, e.g. a tree lacking etQuery
    // throws naming etQuery even if ivClear is also missing.
    int id = R.id.tvLabel;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel != null) {
      id = R.id.etQuery;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery != null) {
        id = R.id.ivClear;
        ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
        if (ivClear != null) {
          return new SearchBinding(rootView, tvLabel, etQuery, ivClear);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
