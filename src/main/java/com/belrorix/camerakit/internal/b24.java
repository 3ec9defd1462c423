package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Adapter for AtomicLongArray that reads and writes each element as a long through the delegate.
 */
public final class b24 extends jc0 {

    public final jc0 a;

    public b24(jc0 delegate) {
        this.a = delegate;
    }

    @Override
    public final Object a(c35 reader) {
        // Elements are collected into a list first, because the array length is not known until
        // the end.
        ArrayList list = new ArrayList();
        reader.y();
        while (reader.N()) {
            list.add(Long.valueOf(((Number) this.a.a(reader)).longValue()));
        }
        reader.I();
        int size = list.size();
        AtomicLongArray array = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            array.set(i, ((Long) list.get(i)).longValue());
        }
        return array;
    }

    @Override
    public final void b(cf0 writer, Object value) {
        AtomicLongArray array = (AtomicLongArray) value;
        writer.x();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            this.a.b(writer, Long.valueOf(array.get(i)));
        }
        writer.z();
    }
}
