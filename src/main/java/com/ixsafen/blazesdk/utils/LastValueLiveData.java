/*
 * QueuedLiveData variant that remembers the latest value passed to either setter.
 */
package com.ixsafen.blazesdk.utils;

public final class LastValueLiveData extends QueuedLiveData {
    /**
     * Set before delegating, so a posted value appears here before observers receive it.
     */
    public Object lastValue;

    @Override
    public final void postValue(Object value) {
        lastValue = value;
        super.postValue(value);
    }

    @Override
    public final void setValue(Object value) {
        lastValue = value;
        super.setValue(value);
    }
}
