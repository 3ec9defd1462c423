/*
 * Gives typed access to the error view layout's message text and MaterialButton action, after bind
 * finds both under the root.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import org.belratro.app.shared.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnAction;

  private ErrorViewBinding(@NonNull View rootView, @NonNull TextView tvText, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is checked here because @NonNull does not do so at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the error layout's views to parent; parent is then searched and returned by getRoot.
    inflater.inflate(R.layout.belratro_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id = R.id.tvText;
    TextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText != null) {
      // The button is only searched for once the text view is known to exist.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction != null) {
        return new ErrorViewBinding(rootView, tvText, btnAction);
      }
    }
    // A layout with the text but no button gives a message ending in the resource name of
    // R.id.btnAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
