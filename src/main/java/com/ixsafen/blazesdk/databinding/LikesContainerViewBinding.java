/*
 * Binds the likes layout: a LinearLayout root holding a like image and a count text. inflate
 * creates the view and passes it to bind, which finds both children by id and fails at once if
 * either is missing.
 */
package com.ixsafen.blazesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsafen.blazesdk.R;

public final class LikesContainerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likesCount;

  private LikesContainerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeButton,
      @NonNull TextView likesCount) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likesCount = likesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikesContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is done separately; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.likes_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikesContainerViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first one that is missing.
    int id = R.id.likeButton;
    ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
    if (likeButton != null) {
      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount != null) {
        // The root is cast without a check, so any other root type throws ClassCastException.
        return new LikesContainerViewBinding((LinearLayout) rootView, likeButton, likesCount);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
