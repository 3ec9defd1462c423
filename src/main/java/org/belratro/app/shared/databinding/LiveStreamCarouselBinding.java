/*
 * Gives typed access to the Carousel inside the belratro_live_stream_carousel layout. inflate adds
 * the layout to a parent and then binds that parent, and bind checks that rvCarousel is present
 * before building the holder.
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

public final class LiveStreamCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Carousel rvCarousel;

  private LiveStreamCarouselBinding(@NonNull View rootView, @NonNull Carousel rvCarousel) {
    this.rootView = rootView;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches the layout there, then binds parent itself, so getRoot
    // returns parent rather than a new view.
    inflater.inflate(R.layout.belratro_live_stream_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveStreamCarouselBinding bind(@NonNull View rootView) {
    int id = R.id.rvCarousel;
    Carousel rvCarousel = ViewBindings.findChildViewById(rootView, id);
    if (rvCarousel != null) {
      return new LiveStreamCarouselBinding(rootView, rvCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, in the form package:id/name, which
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
