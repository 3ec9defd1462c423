/*
 * Kotlin Lambda subclass that passes arity 0 to its base, matching its Function0 contract. It
 * holds no state, so every instance behaves the same.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that always returns Unit.INSTANCE.
 */
public final class UnitSupplier extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }

}
