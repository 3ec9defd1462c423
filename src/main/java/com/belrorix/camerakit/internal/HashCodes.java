package com.belrorix.camerakit.internal;

/**
 * One step of a data class's hash code: adds the value's hash to the hash so far, then multiplies.
 */
public abstract class HashCodes {
    public static int mix(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, double value, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int value, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mix(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
