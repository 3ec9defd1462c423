/*
 * Binds the carousel content item layout's SectionHeaderView and Epoxy Carousel so callers can set
 * up the header and the carousel without their own lookups.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.Carousel;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.SectionHeaderView;

public final class ContentItemCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SectionHeaderView sectionHeader;

  @NonNull
  public final Carousel rvCarousel;

  private ContentItemCarouselBinding(@NonNull View rootView, @NonNull SectionHeaderView sectionHeader, @NonNull Carousel rvCarousel) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit null check, since the NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the header and carousel to it, so parent is handed to bind
    // and becomes the root.
    inflater.inflate(R.layout.belratro_content_item_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentItemCarouselBinding bind(@NonNull View rootView) {
    // The section header is required before the carousel is even searched for.
    int id = R.id.sectionHeader;
    SectionHeaderView sectionHeader = ViewBindings.findChildViewById(rootView, id);
    if (sectionHeader != null) {
      id = R.id.rvCarousel;
      Carousel rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel != null) {
        return new ContentItemCarouselBinding(rootView, sectionHeader, rvCarousel);
      }
    }
    // If the header exists but the carousel does not, id is R.id.rvCarousel and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
