/*
 * Binds the duration label layout's content-type and content-duration text views, checking that
 * both exist under the root before returning a binding.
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

public final class DurationLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvContentDuration;

  private DurationLabelBinding(@NonNull View rootView, @NonNull TextView tvContentType, @NonNull TextView tvContentDuration) {
    this.rootView = rootView;
    this.tvContentType = tvContentType;
    this.tvContentDuration = tvContentDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Manual guard because the @NonNull annotation is not enforced; a null parent stops here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The label's views are attached to parent rather than returned as a separate root.
    inflater.inflate(R.layout.belratro_duration_label, parent);
    return bind(parent);
  }

  @NonNull
  public static DurationLabelBinding bind(@NonNull View rootView) {
    // tvContentType is required first; tvContentDuration is only searched for after it is found.
    int id = R.id.tvContentType;
    TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
    if (tvContentType != null) {
      id = R.id.tvContentDuration;
      TextView tvContentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDuration != null) {
        return new DurationLabelBinding(rootView, tvContentType, tvContentDuration);
      }
    }
    // id holds whichever lookup failed, for example R.id.tvContentDuration when only the type text
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
