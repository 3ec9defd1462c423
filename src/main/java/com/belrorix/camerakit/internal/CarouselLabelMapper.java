package com.belrorix.camerakit.internal;

public final class CarouselLabelMapper implements Mapper {
  public static final CarouselLabelMapper INSTANCE = new CarouselLabelMapper();

  @Override
  public final Object apply(Object obj) {
    Preconditions2.checkNotNullParameter((CarouselState) obj, "it");

    return new SourceTag("Carousel");
  }
}
