/*
 * Abstract Collection base that also carries Kotlin's KMappedMarker and adds no code of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public abstract class SimpleCollection implements Collection, KMappedMarker {
    public SimpleCollection() {
    }
}
