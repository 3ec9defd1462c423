/*
 * Mapper that takes a tick, which must be a Number, ignores its value and answers with the held
 * Signal's current value.
 */
package com.belrorix.camerakit.internal;

public final class ClockTickFunction implements Mapper {
    public final Signal source;

    public ClockTickFunction(Signal signal) {
        this.source = signal;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.source.current();
    }
}
