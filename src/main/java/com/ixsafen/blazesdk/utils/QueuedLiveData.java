package com.ixsafen.blazesdk.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;

/**
 * A MutableLiveData implementation that ensures all posted values are delivered.
 * When using postValue(), every value is queued and delivered one by one, preventing any values from being skipped.
 */
public class QueuedLiveData extends MutableLiveData {

    /**
     * Guarded by its own monitor; the head is the value currently in flight to the main thread.
     */
    public final LinkedList pendingValues = new LinkedList<>();

    @Override
    public void postValue(Object value) {
        synchronized (pendingValues) {
            // Add value to the queue
            pendingValues.add(value);

            // If this is the first value, post it immediately
            if (pendingValues.size() == 1) {
                // Later values wait in the queue until setValue drains the head, so no posted
                // value overwrites another.
                super.postValue(value);
            }
        }
    }

    @Override
    public void setValue(Object value) {
        // Dispatch first, then advance the queue, so each value reaches observers before the next
        // is posted.
        super.setValue(value);

        synchronized (pendingValues) {
            // Remove the current value from the queue
            pendingValues.pollFirst();

            // If there are more values in the queue, post the next one
            Object nextValue = pendingValues.peekFirst();
            // Draining stops when the queue is empty; a queued null is posted like any other value.
            if (!pendingValues.isEmpty()) {
                super.postValue(nextValue);
            }
        }
    }
}
