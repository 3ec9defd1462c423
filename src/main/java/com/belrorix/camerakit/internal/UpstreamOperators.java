/*
 * Provides a shared transformer that maps each upstream item through one shared mapper instance.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpstreamOperators extends Object {
   
    /**
     * Method reference to adapt, so applying this constant is the same as calling adapt directly.
     */
    public static final UpstreamTransformer UPSTREAM_ADAPTER = UpstreamOperators::adapt;

    public static final SourceStream adapt(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.map(UpstreamMapper.INSTANCE);
    }
}
