/*
 * Fluent builder that maps each Class to a we0 wrapping its Function1, and to its Function0 when
 * one is given; both maps keep insertion order.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;

public final class ProviderRegistryBuilder {

    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap suppliers = new LinkedHashMap();

    public final ProviderRegistryBuilder a(Class cls, Function1 provider, Function0 supplier) {
        this.providers.put(cls, new we0(provider));
        // A later call for the same class replaces its provider but keeps the earlier supplier
        // when the new one is null.
        if (supplier != null) {
            this.suppliers.put(cls, supplier);
        }
        return this;
    }
}
