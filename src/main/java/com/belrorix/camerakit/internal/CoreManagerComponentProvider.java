package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Creates the core manager component from the registry and wraps it in a LensCoreHandle.
 */
public final class CoreManagerComponentProvider extends LambdaBase implements Supplier {
    public final ComponentRegistry componentRegistry;

    public CoreManagerComponentProvider(ComponentRegistry registry) {
        super(0);
        this.componentRegistry = registry;
    }

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object invoke() {
        Object component;
        ComponentRegistry registry = this.componentRegistry;
        FactoryTable factoryTable = registry.factories;
        AssetScheduler assetScheduler = registry.owner;
        // In direct mode the plain supplier is used; otherwise the callback builds the component
        // against the scheduler.
        if (assetScheduler.direct) {
            Supplier supplier = (Supplier) factoryTable.suppliers.get(LSCoreManagerWrapper.class);
            if (supplier == null) {
                component = null;
            } else {
                component = supplier.invoke();
            }
        } else {
            AssetCallback assetCallback = (AssetCallback) factoryTable.callbacks.get(LSCoreManagerWrapper.class);
            if (assetCallback == null) {
                component = null;
            } else {
                component = assetCallback.create(assetScheduler);
            }
        }
        // A missing factory and a factory returning null both end here with the same error.
        if (component == null) {
            throw new IllegalArgumentException(ClassMessages.describe(LSCoreManagerWrapper.class, "No factory defined to create component for: "));
        }
        // Guards against a factory registered for this class that returns another type.
        if (!(component instanceof LSCoreManagerWrapper)) {
            throw new IllegalArgumentException(MessageFinisher.finish(component, MessageBuilder.begin("Component type mismatch. Expected [", LSCoreManagerWrapper.class, "] but was ["), ']'));
        }
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) component;
        return new LensCoreHandle(lSCoreManagerWrapper);
    }
}
