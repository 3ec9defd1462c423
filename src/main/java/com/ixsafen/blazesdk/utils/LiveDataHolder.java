/*
 * On class load, creates a shared QueuedLiveData whose first value is a posted TRUE.
 */
package com.ixsafen.blazesdk.utils;

public abstract class LiveDataHolder {
    public static final QueuedLiveData statusLiveData;

    static {
        QueuedLiveData liveData = new QueuedLiveData();
        // postValue delivers on the main thread later, so observers see TRUE only after that
        // dispatch.
        liveData.postValue(Boolean.TRUE);
        statusLiveData = liveData;
        new LastValueLiveData().postValue(Boolean.FALSE);
    }
}
