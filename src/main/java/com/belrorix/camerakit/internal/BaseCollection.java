/*
 * Abstract Collection base that also carries Kotlin's KMappedMarker and declares nothing itself.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public abstract class BaseCollection implements Collection, KMappedMarker {}
