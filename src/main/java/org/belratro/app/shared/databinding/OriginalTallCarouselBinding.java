/*
 * Wraps a section header and an Epoxy Carousel from one layout so callers can use them without
 * repeated lookups. inflate adds the layout's views to a parent and binds against that parent,
 * while bind alone wraps an existing tree; both fail at once if either view is absent.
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

public final class OriginalTallCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SectionHeaderView header;

  @NonNull
  public final Carousel rvCarousel;

  private OriginalTallCarouselBinding(@NonNull View rootView, @NonNull SectionHeaderView header, @NonNull Carousel rvCarousel) {
    this.rootView = rootView;
    this.header = header;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalTallCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so parent, not a new view, becomes the binding root.
    inflater.inflate(R.layout.belratro_original_tall_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static OriginalTallCarouselBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; with header present but rvCarousel absent, the exception names
    // rvCarousel.
    int id = R.id.header;
    SectionHeaderView header = ViewBindings.findChildViewById(rootView, id);
    if (header != null) {
      id = R.id.rvCarousel;
      Carousel rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel != null) {
        return new OriginalTallCarouselBinding(rootView, header, rvCarousel);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
