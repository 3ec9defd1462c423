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

public final class ArticleCarouselItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvLiveBlogLabel;

  @NonNull
  public final TextView txtLabel;

  private ArticleCarouselItemViewBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvLiveBlogLabel, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvLiveBlogLabel = tvLiveBlogLabel;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_article_carousel_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleCarouselItemViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvLiveBlogLabel;
      TextView tvLiveBlogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlogLabel != null) {
        id = R.id.txtLabel;
        TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
        if (txtLabel != null) {
          return new ArticleCarouselItemViewBinding(rootView, ivThumbnail, tvLiveBlogLabel, txtLabel);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
