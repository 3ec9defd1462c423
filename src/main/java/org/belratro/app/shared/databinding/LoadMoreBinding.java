/*
 * Exposes the MaterialButton of the belratro_load_more layout. inflate attaches the layout to a
 * parent and binds that parent, and bind fails fast if the button id is absent.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import org.belratro.app.shared.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private LoadMoreBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached to parent and bind then uses parent as the
    // root; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      return new LoadMoreBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException that names the missing id instead of returning a holder with a
    // null button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
