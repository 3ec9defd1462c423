package com.ixsafen.blazesdk.analytics.props;

import android.os.Parcel;

public abstract class ParcelUtils {

  /**
   * Writes the key and then the value, so readers must read them in that order.
   */
  public static void writeIntPair(Parcel parcel, int key, Integer value) {
    parcel.writeInt(key);
    // A null value throws NullPointerException on unboxing, after the key has already been
    // written.
    parcel.writeInt(value);
  }

  /**
   * Writes a presence flag and then the value; readers check the flag before reading the value.
   */
  public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
    parcel.writeInt(flag);
    parcel.writeInt(value);
  }

}
