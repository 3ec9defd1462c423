/*
 * Mapper that forwards each value to the shared ValueMapping.INSTANCE.map.
 */
package com.belrorix.camerakit.internal;

public final class ValueConverter implements Mapper {

  @Override
  public final Object apply(Object obj) {
    return ValueMapping.INSTANCE.map(obj);
  }
}
