/*
 * Appends a name and one char to a caller's StringBuilder, changing that builder in place.
 */
package com.ixsafen.blazesdk.ads.custom_native.models;

public abstract class AdModelStringUtils {
   /**
    * Appends name then value and returns the whole buffer contents, including anything already in
    * it.
    */
   public static String appendNameAndChar(StringBuilder stringBuilder, String name, char value) {
      // A null name is appended as the four letters null.
      stringBuilder.append(name);
      stringBuilder.append(value);
      return stringBuilder.toString();
   }
}
