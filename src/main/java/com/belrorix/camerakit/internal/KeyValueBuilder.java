package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/**
 * {@code KeyValueBuilder} is a utility class for building lists of
 * key/value pairs of the form [key1=value1, key2=value2, ...].
 */
public final class KeyValueBuilder {

  public final ArrayList entries;

  public KeyValueBuilder() {
    entries = new ArrayList<>();
  }

  /**
   * The value comes first and the key second; an entry is rendered as key=value with
   * String.valueOf semantics, so a null value yields "key=null".
   */
  public final KeyValueBuilder a(Object value, String key) {
    String str = "=" + value;

    entries.add(key + str);
    return this;
  }

  @Override
  public final String toString() {

    // Renders as the list form, for example [a=1, b=2].
    String str = entries.toString();

    return str;
  }

}
