/*
 * Identity SingleTransformer: apply rejects a null upstream and returns the same Single unchanged.
 * The single shared instance a is enough because the class holds no state.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class b2 implements SingleTransformer {
    public static final b2 a = new b2();

    @Override
    public final SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream;
    }
}
