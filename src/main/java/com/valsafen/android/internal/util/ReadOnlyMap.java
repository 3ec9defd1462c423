/*
 * Lets outside code read a map while only subclasses can add entries, through put.
 */
package com.valsafen.android.internal.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class ReadOnlyMap<E extends Map> {

    private final E data;

    protected ReadOnlyMap(E data) {
        this.data = data;
    }

    protected void put(String key, Object object) {
        data.put(key, object);
    }

    /**
     * Unchecked cast: a wrong type fails as ClassCastException where the caller uses the result.
     */
    public <T> T get(String key) throws ClassCastException, NullPointerException {
        return (T) data.get(key);
    }

    public Map<String, Object> getData() {
        // Returns a read-only view, not a copy, so later puts show through it.
        return data == null ? null : Collections.unmodifiableMap(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a ReadOnlyHashMap never equals a ReadOnlyMapString.
        if (o == null || getClass() != o.getClass()) return false;
        ReadOnlyMap<?> readOnlyMap = (ReadOnlyMap<?>) o;
        return Objects.equals(data, readOnlyMap.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }
}
