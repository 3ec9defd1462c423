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

public final class ArticleMediumViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvLiveBlogLabel;

  @NonNull
  public final TextView txtVideoTitle;

  private ArticleMediumViewBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvLiveBlogLabel, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvLiveBlogLabel = tvLiveBlogLabel;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleMediumViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_article_medium_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleMediumViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvLiveBlogLabel;
      TextView tvLiveBlogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlogLabel != null) {
        id = R.id.txtVideoTitle;
        TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtVideoTitle != null) {
          return new ArticleMediumViewBinding(rootView, ivThumbnail, tvLiveBlogLabel, txtVideoTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
