/*
 * Builds a LensCoreHandle around an LSCoreManagerWrapper component taken from the registry's
 * factory table. The owner scheduler of the registry decides which kind of factory is used. The
 * result is type-checked before it is wrapped, and each call asks the factory again, so no
 * component is cached here.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoreManagerComponentProvider extends Lambda implements Function0 {
    public final ComponentRegistry componentRegistry;

    public CoreManagerComponentProvider(ComponentRegistry registry) {
        super(0);
        this.componentRegistry = registry;
    }

    @Override
    public final Object invoke() {
        Object component;
        ComponentRegistry registry = this.componentRegistry;
        FactoryTable factoryTable = registry.factories;
        AssetScheduler assetScheduler = registry.owner;
        // In direct mode a no-argument supplier creates the component. Otherwise a callback is
        // used, and it receives the owner scheduler as its argument.
        if (assetScheduler.direct) {
            Function0 supplier = (Function0) factoryTable.suppliers.get(LSCoreManagerWrapper.class);
            if (supplier == null) {
                component = null;
            } else {
                component = supplier.invoke();
            }
        } else {
            Function1 assetCallback = (Function1) factoryTable.callbacks.get(LSCoreManagerWrapper.class);
            if (assetCallback == null) {
                component = null;
            } else {
                component = assetCallback.invoke(assetScheduler);
            }
        }
        // Two cases end in this same IllegalArgumentException: no factory is registered, or the
        // factory returned null.
        if (component == null) {
            throw new IllegalArgumentException("No factory defined to create component for: " + LSCoreManagerWrapper.class);
        }
        // A factory registered under the wrapper class may still return another type; that case is
        // reported with both class names.
        if (!(component instanceof LSCoreManagerWrapper)) {
            throw new IllegalArgumentException("Component type mismatch. Expected [" + LSCoreManagerWrapper.class + "] but was [" + component.getClass() + ']');
        }
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) component;
        return new LensCoreHandle(lSCoreManagerWrapper);
    }
}
