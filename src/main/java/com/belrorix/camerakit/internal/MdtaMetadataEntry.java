/*
 * Media3 metadata entry holding a string key, a raw byte value and two integer fields. It has
 * content-based equality and hashing and writes itself to a Parcel.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import androidx.media3.common.Metadata;

import java.util.Arrays;

/**
 * MDTA metadata entry.
 */
public final class MdtaMetadataEntry implements Metadata.Entry {

  public final String key;
  public final byte[] value;
  public final int flags;
  public final int index;

  public MdtaMetadataEntry(int flags, int index, String key, byte[] value) {
    this.key = key;
    this.value = value;
    this.flags = flags;
    this.index = index;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || MdtaMetadataEntry.class != obj.getClass()) {
      return false;
    } else {
      MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
      // Byte values are compared by content with Arrays.equals, so two entries holding equal bytes
      // in distinct arrays are equal.
      return !key.equals(other.key) || !Arrays.equals(value, other.value) || this.flags != other
          .flags || index != other.index ? false : true;
    }
  }

  @Override
  public final int hashCode() {
    // The hash starts from HashHelper3.combine over the key, then folds in the array content,
    // flags and index with multiplier 31, covering the same fields equals compares.
    int c = HashHelper3.combine(key, 527, 31);
    return ((Arrays.hashCode(value) + c) * 31 + flags) * 31 + index;
  }

  @Override
  public final String toString() {
    return "mdta: key=" + key;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written in the order key, value, flags, index; any reader must consume them in
    // that same order.
    dest.writeString(key);
    dest.writeByteArray(value);
    dest.writeInt(this.flags);
    dest.writeInt(index);
  }

}
