/*
 * Wraps one Kotlin Function1 in a final field, a, set by the constructor.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

/**
 * A registered provider function, as {@link ProviderRegistryBuilder} keeps it per class.
 */
public final class we0 {
    public final Function1 a;

    public we0(Function1 provider) {
        this.a = provider;
    }
}
