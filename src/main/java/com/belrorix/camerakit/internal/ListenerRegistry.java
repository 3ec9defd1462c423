/*
 * Stores listeners in a copy-on-write list, so iterating while listeners are added or removed
 * walks a stable snapshot.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners registered with it; a listener is taken out by removing it from the list.
 */
public final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();
}
