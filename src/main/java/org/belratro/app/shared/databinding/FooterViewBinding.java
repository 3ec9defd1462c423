/*
 * Gives typed access to the footer layout's selected-count text, hint text, save button and save
 * progress bar, all under a LinearLayout root. inflate creates the layout and passes its root to
 * bind, and bind can also be called on a view that already exists. bind looks the four children up
 * by ID in a fixed order and fails on the first one that is missing.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import org.belratro.app.shared.R;

public final class FooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar pbSaveButton;

  private FooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectedCount, @NonNull TextView tvHint, @NonNull MaterialButton btnSave, @NonNull ProgressBar pbSaveButton) {
    this.rootView = rootView;
    this.tvSelectedCount = tvSelectedCount;
    this.tvHint = tvHint;
    this.btnSave = btnSave;
    this.pbSaveButton = pbSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout params, so the
    // returned root is the layout's own view rather than the parent; attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.belratro_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception below names the view that was not
    // found; a layout lacking only btnSave fails with btnSave's resource name.
    int id = R.id.tvSelectedCount;
    TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
    if (tvSelectedCount != null) {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint != null) {
        id = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave != null) {
          id = R.id.pbSaveButton;
          ProgressBar pbSaveButton = ViewBindings.findChildViewById(rootView, id);
          if (pbSaveButton != null) {
            // Any root that is not a LinearLayout throws ClassCastException here.
            return new FooterViewBinding((LinearLayout) rootView, tvSelectedCount, tvHint, btnSave, pbSaveButton);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
