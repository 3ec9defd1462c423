/*
 * Provider that builds the lenses customization delegate. It starts from a
 * DefaultCustomizationDelegate, lets a registered extension replace it, and then lets the external
 * options' iListener configure whichever delegate was chosen. Any extension point obtained is
 * added to the dispose-on-close registry.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class LensesProcessorProvider implements Provider {
    public final NullableProvider registrySupplier;
    public final ValueHolder optionsHolder;
    public final Provider disposeOnCloseSupplier;

    public LensesProcessorProvider(NullableProvider registrySupplier, ValueHolder optionsHolder, Provider disposeOnCloseSupplier) {
        this.registrySupplier = registrySupplier;
        this.optionsHolder = optionsHolder;
        this.disposeOnCloseSupplier = disposeOnCloseSupplier;
    }

    @Override
    public final Object get() {
        Extension.Registry registry = (Extension.Registry) this.registrySupplier.get();
        AtomicReference options = (AtomicReference) this.optionsHolder.value;
        CloseableRegistry disposeOnClose = (CloseableRegistry) this.disposeOnCloseSupplier.get();
        Intrinsics.checkNotNullParameter(options, "externalOptions");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        LensesComponent.Customization.Delegate delegate = new DefaultCustomizationDelegate();
        // The default delegate is kept when there is no registry, when extend returns no point, or
        // when the point's value is null.
        if (registry != null) {
            // The extension key is the Kotlin class name of the Delegate interface, with the
            // missing-reflection suffix removed and each "$" replaced by ".". For example,
            // "A$B$Delegate" becomes "A.B.Delegate".
            String name = ReflectionHelper.kotlinClass(LensesComponent.Customization.Delegate.class).toString();
            String separator = "$";
            String replacement = ".";
            name = StringHelper.replaceAll(name, " (Kotlin reflection is not available)", "");
            Extension.Point point = registry.extend(delegate, StringHelper.replaceAll(name, separator, replacement), null);
            if (point != null) {
                disposeOnClose.add(ExtensionDisposables.of(point));
                LensesComponent.Customization.Delegate value = (LensesComponent.Customization.Delegate) point.getValue();
                if (value != null) {
                    delegate = value;
                }
            }
        }

        // External options are read after any extension swap, so the listener configures the
        // delegate that is actually returned.
        ExternalOptions externalOptions = (ExternalOptions) options.get();
        if (externalOptions != null) {
            Consumer listener = externalOptions.iListener;
            if (listener != null) {
                listener.accept(delegate);
            }
        }

        return delegate;
    }
}
