/*
 * Mapper that ignores the value of its numeric input and returns the current reading of the
 * elapsed-time source.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper implements Mapper {

    public final ElapsedTimeSource elapsedTimeProvider;

    @Override
    public final Object apply(Object value) {
        ((Number) value).longValue();
        // The cast above only requires a Number; the input's value never affects the result.
        return elapsedTimeProvider.read();
    }

    public ElapsedTimeMapper(ElapsedTimeSource elapsedTimeProvider) {
        this.elapsedTimeProvider = elapsedTimeProvider;
    }
}
