/*
 * Binds the favourites selectable item layout's thumbnail image, text and subtitle views, and
 * heart image, all of which bind must find before it returns.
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

public final class FavouritesSelectableItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final ImageView ivHeart;

  private FavouritesSelectableItemViewBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView txtText, @NonNull TextView txtSubtitle, @NonNull ImageView ivHeart) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.txtText = txtText;
    this.txtSubtitle = txtSubtitle;
    this.ivHeart = ivHeart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesSelectableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the item's views to parent, which bind then searches and keeps as the root.
    inflater.inflate(R.layout.belratro_favourites_selectable_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FavouritesSelectableItemViewBinding bind(@NonNull View rootView) {
    // Left unassigned here; every break below comes after an assignment, so Java's
    // definite-assignment rule allows its use after the block.
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the exception code,
    // while success returns from inside. The label and the String named missingId below do not
    // clash, as labels have their own namespace.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }
      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }
      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }
      return new FavouritesSelectableItemViewBinding(rootView, ivThumbnail, txtText, txtSubtitle, ivHeart);
    }
    // id names the failed lookup, e.g. R.id.ivHeart when the thumbnail and both texts exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
