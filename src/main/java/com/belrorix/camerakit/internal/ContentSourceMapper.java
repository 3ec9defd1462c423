/*
 * Singleton mapper that casts its input to ContentSource and returns its handle().
 */
package com.belrorix.camerakit.internal;

public final class ContentSourceMapper extends SourceMapper {

  public static final ContentSourceMapper INSTANCE = new ContentSourceMapper();

  @Override
  public final SourceHandle extract(Object obj) {
    return ((ContentSource) obj).handle();
  }

}
