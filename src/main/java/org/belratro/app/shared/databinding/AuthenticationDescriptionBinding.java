/*
 * Binds the icon image and the text view of the authentication description layout, checking that
 * both exist under the root before returning.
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

public final class AuthenticationDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private AuthenticationDescriptionBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects null up front, as @NonNull is only a hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, which then serves as the binding's root.
    inflater.inflate(R.layout.belratro_authentication_description, parent);
    return bind(parent);
  }

  @NonNull
  public static AuthenticationDescriptionBinding bind(@NonNull View rootView) {
    // The icon is looked up first, so a layout missing both views reports R.id.ivIcon.
    int id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon != null) {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText != null) {
        return new AuthenticationDescriptionBinding(rootView, ivIcon, tvText);
      }
    }
    // Example: the icon is found but the text is missing, so id is R.id.tvText and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
