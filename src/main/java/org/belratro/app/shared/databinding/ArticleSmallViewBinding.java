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

public final class ArticleSmallViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvRoofline;

  @NonNull
  public final TextView txtTitle;

  private ArticleSmallViewBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvRoofline, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvRoofline = tvRoofline;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSmallViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_article_small_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleSmallViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail != null) {
      id = R.id.tvRoofline;
      TextView tvRoofline = ViewBindings.findChildViewById(rootView, id);
      if (tvRoofline != null) {
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle != null) {
          return new ArticleSmallViewBinding(rootView, ivThumbnail, tvRoofline, txtTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
