/*
 * Binds a layout whose root is an OlympicsAppBarLayout holding a MaterialToolbar. Unlike a
 * parent-attaching binding, inflate creates a fresh root, optionally adds it to a parent and then
 * binds that root, so getRoot returns the app bar itself.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.OlympicsAppBarLayout;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final OlympicsAppBarLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarLayoutBinding(@NonNull OlympicsAppBarLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public OlympicsAppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attaching happens
    // via addView when requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.belratro_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      // The cast runs only after the toolbar is found; a root of another type throws
      // ClassCastException.
      return new ToolbarLayoutBinding((OlympicsAppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
