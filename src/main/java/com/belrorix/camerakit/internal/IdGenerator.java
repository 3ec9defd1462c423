/*
 * Holds a static AtomicLong counter shared by every instance; neither constructor stores any
 * instance state.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

  public static final AtomicLong counter = new AtomicLong();

  public IdGenerator(UriHolder uri) {
    Uri url = uri.uri;
    Collections.emptyMap();
  }

  public IdGenerator() {}

}
