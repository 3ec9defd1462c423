package com.ixsafen.blazesdk.analytics.models;

public abstract class ModelHashes {

  // One hashCode step: (hash of value + running hash) * factor
  public static int combineHash(int value, int hash, int hashFactor) {
    // Example: value 3, hash 1, factor 31 gives (3 + 1) * 31 = 124.
    return (Integer.hashCode(value) + hash) * hashFactor;

  }

}
