package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Marker extension of Supplier that adds no members.
 */
public interface ExtendedSource extends Supplier {
}
