/*
 * Map entry with a comparable key and a mutable value, bound to an owning map. Writes go through
 * setValue, which first asks the owner to check that it is mutable. Ordering compares keys only,
 * while equality and hashing follow the Map.Entry contract over both key and value.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class OwnedEntry implements Map.Entry, Comparable {
    public final OwnerMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Runs before the assignment, so if checkMutable throws, the old value stays in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        OwnedEntry entry = (OwnedEntry) other;
        // Throws ClassCastException when the other object is not an OwnedEntry, and
        // NullPointerException when this key is null.
        return this.key.compareTo(entry.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        // XOR of the key and value hashes, with null counted as 0, as Map.Entry specifies. This
        // keeps the hash consistent with any equal Map.Entry implementation.
        return keyHash ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public OwnedEntry(OwnerMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public OwnedEntry(OwnerMap owner, Map.Entry other) {
        // Copies the key and value from another entry; a key that is not Comparable throws
        // ClassCastException.
        Comparable key = (Comparable) other.getKey();
        Object value = other.getValue();
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
