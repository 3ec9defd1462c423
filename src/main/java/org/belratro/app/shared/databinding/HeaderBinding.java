/*
 * Binds the header layout's toolbar and logo image. inflate adds the layout into a required parent
 * and then binds against that parent, so getRoot returns the parent rather than a separate layout
 * root. bind finds both views by ID and fails naming the first one that is missing.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import org.belratro.app.shared.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar tbHeader;

  @NonNull
  public final ImageView ivLogo;

  private HeaderBinding(@NonNull View rootView, @NonNull MaterialToolbar tbHeader, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.tbHeader = tbHeader;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_header, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Lookup order is tbHeader then ivLogo, and id always holds the last tried ID for the error
    // message.
    int id = R.id.tbHeader;
    MaterialToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
    if (tbHeader != null) {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo != null) {
        return new HeaderBinding(rootView, tbHeader, ivLogo);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
