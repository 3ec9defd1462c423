/*
 * Serializable map entry pairing a key with a list of values. setValue always throws
 * UnsupportedOperationException, so the value cannot be replaced.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends BaseMapEntry implements Serializable {

    public final Object key;
    public final List values;

    public ImmutableEntry(Object key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public Object getKey() { // 获取 key
        return this.key;
    }

    @Override
    public Object getValue() { // 获取 value
        // Returns the list passed to the constructor, not a copy, so changes made through it are
        // visible to every holder of this entry.
        return this.values;
    }

    @Override
    public Object setValue(Object object) { // 不支持可变 value
        throw new UnsupportedOperationException();
    }
}
