package com.belrorix.camerakit.internal;

import java.util.Collection;

/**
 * Abstract base joining Collection with a marker interface.
 */
public abstract class BaseCollection implements Collection, CollectionMarker {}
