/*
 * Lists the states a caching task can report, from idle to evicted.
 */
package com.valsafen.android.api.cache;

/**
 * The status of a caching task.
 */
public enum CachingTaskStatus {
    IDLE,
    LOADING,
    DONE,
    ERROR,
    EVICTED
}
