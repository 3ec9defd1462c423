/*
 * Returns (name.hashCode() + seed) * multiplier. Int overflow wraps silently, and a null name
 * throws NullPointerException.
 */
package com.ixsafen.blazesdk.ads.custom_native.models;

public abstract class b {
   public static int a(String name, int seed, int multiplier) {
      return (name.hashCode() + seed) * multiplier;
   }
}
