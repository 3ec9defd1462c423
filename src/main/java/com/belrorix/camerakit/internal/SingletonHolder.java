/*
 * Holds one mutable static reference of its own type, null until something assigns it.
 */
package com.belrorix.camerakit.internal;

public final class SingletonHolder {
  public static SingletonHolder instance;

}
