/*
 * Equality, hash and text come only from getKey and getValue, so a subclass supplies just those
 * two. It then compares equal to any Map.Entry with equal parts.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry whose equality and hash follow {@link Map.Entry}'s contract over its key and value.
 */
public abstract class BaseMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so a null key with a null value hashes to 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
