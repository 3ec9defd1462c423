package com.belrorix.camerakit.internal;

import java.util.Collection;

/**
 * An abstract base with no behaviour of its own.
 */
public abstract class SimpleCollection implements Collection, Enumerable {
    public SimpleCollection() {
    }
}
