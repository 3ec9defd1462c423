package com.ixsafen.blazesdk.app_configurations.models.configurations;

public abstract class ConfigurationHashes {

  // One hashCode step: (hash of value + running hash) * factor
  public static int combineBooleanHash(boolean value, int hash, int hashFactor) {
    // Example: value true (1231), hash 0, factor 31 gives 1231 * 31 = 38161.
    return (Boolean.hashCode(value) + hash) * hashFactor;
  }


}
