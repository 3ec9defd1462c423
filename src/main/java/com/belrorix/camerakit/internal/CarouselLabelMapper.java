/*
 * Stateless mapper that requires a non-null CarouselState and always returns a new SourceTag
 * labelled "Carousel", whatever the state holds.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselLabelMapper implements Mapper {
  public static final CarouselLabelMapper INSTANCE = new CarouselLabelMapper();

  @Override
  public final Object apply(Object obj) {
    Intrinsics.checkNotNullParameter((CarouselState) obj, "it");

    return new SourceTag("Carousel");
  }
}
