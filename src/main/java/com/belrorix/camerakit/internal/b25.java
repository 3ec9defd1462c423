/*
 * Zero-argument Kotlin lambda that returns eq1.a every time it is invoked.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class b25 extends Lambda implements Function0 {
    public b25() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return eq1.a;
    }
}
