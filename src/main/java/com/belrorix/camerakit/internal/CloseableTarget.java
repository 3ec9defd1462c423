package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Marker extension of Consumer that adds no methods.
 */
public interface CloseableTarget extends Consumer {

}
