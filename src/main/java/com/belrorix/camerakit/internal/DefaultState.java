/*
 * Holds one shared Pair of Unit.INSTANCE and null, built at class load.
 */
package com.belrorix.camerakit.internal;

import kotlin.Pair;
import kotlin.Unit;

public abstract class DefaultState {
    public static final Pair DEFAULT = new Pair(Unit.INSTANCE, null);
}
