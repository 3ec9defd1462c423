/*
 * Wraps the icon, title and vUnderline views of the belratro_settings_item layout. bind requires
 * all three under the given root, and inflate adds the layout into parent before binding to
 * parent.
 */
package org.belratro.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.more.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vUnderline;

  private SettingsItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull View vUnderline) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent, which is why the following bind receives parent
    // rather than a newly inflated view.
    inflater.inflate(R.layout.belratro_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order, icon, then title, then vUnderline; the first null ends the chain
    // with id left on that view.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.vUnderline;
        View vUnderline = ViewBindings.findChildViewById(rootView, id);
        if (vUnderline != null) {
          return new SettingsItemBinding(rootView, icon, title, vUnderline);
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
