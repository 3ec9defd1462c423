/*
 * Provides the one shared TOMBSTONE entry, which code can detect by reference comparison.
 */
package com.belrorix.camerakit.internal;

/**
 * A listener of a {@link FutureState}; {@link #TOMBSTONE} marks a list no longer taking listeners.
 */
public final class ListenerEntry {
    public static final ListenerEntry TOMBSTONE = new ListenerEntry();
}
