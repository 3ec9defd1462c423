/*
 * Binds the collapsing header's views to typed fields: the image container and image, the toolbar,
 * the content column and the two title lines. inflate adds the header's views straight into
 * parent, and bind then looks each one up under that parent, so the binding's root is the parent
 * itself. Every view is required: the first one not found aborts bind with a NullPointerException
 * naming its id.
 */
package org.belratro.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import org.belratro.app.onboarding.R;

public final class CollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout clImageContainer;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MaterialToolbar tbHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private CollapsingHeaderBinding(@NonNull View rootView, @NonNull FrameLayout clImageContainer, @NonNull ImageView ivHeader, @NonNull MaterialToolbar tbHeader, @NonNull LinearLayout llContent, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.ivHeader = ivHeader;
    this.tbHeader = tbHeader;
    this.llContent = llContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory here because the inflated views attach to it and can be found only
    // through it. Passing null fails at once with NullPointerException("parent").
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_onboarding_collapsing_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so when a lookup fails it still names the missing
    // view for the error below.
    int id = R.id.clImageContainer;
    FrameLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
    if (clImageContainer != null) {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader != null) {
        id = R.id.tbHeader;
        MaterialToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
        if (tbHeader != null) {
          id = R.id.llContent;
          LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
          if (llContent != null) {
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 != null) {
              id = R.id.tvTitle2;
              TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
              if (tvTitle2 != null) {
                return new CollapsingHeaderBinding(rootView, clImageContainer, ivHeader, tbHeader, llContent, tvTitle1, tvTitle2);
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null. For example, if tbHeader is absent, id is
    // R.id.tbHeader and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
