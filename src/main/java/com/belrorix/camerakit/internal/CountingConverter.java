/*
 * Wraps a Serializer so that each decode adds the source array's length to a shared AtomicLong,
 * while writeTo passes straight to the delegate without counting.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingConverter implements Serializer {
    public final Serializer converter;
    public final AtomicLong byteCounter;

    public CountingConverter(Serializer serializer, AtomicLong counter) {
        Intrinsics.checkNotNullParameter(serializer, "converter");
        this.converter = serializer;
        this.byteCounter = counter;
    }

    @Override
    public final Object fromBytes(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Object result = this.converter.fromBytes(source);
        // Counting happens only after fromBytes returns, so input that makes the delegate throw is
        // never added; for example, a 120-byte array that decodes raises the counter by 120.
        this.byteCounter.addAndGet(source.length);
        return result;
    }

    @Override
    public final void writeTo(Object obj, OutputStream outputStream) throws IOException {
        this.converter.writeTo(obj, outputStream);
    }
}
