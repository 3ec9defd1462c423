/*
 * Marker interface extending RxJava's CompletableSource without adding methods.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.CompletableSource;

public interface ObservableSource2 extends CompletableSource {
}
