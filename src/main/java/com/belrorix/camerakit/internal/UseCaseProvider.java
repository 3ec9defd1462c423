/*
 * Provider that, on each get, reads a use case, a state observable and a boolean flag, and binds
 * them into a new UseCaseBinding; nothing is cached.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseProvider implements Provider {
    public final ValueHolder flag;
    public final StateObservableProvider stateObservableProvider;
    public final Provider useCaseProvider;

    public UseCaseProvider(Provider provider, StateObservableProvider stateObservableProvider, ValueHolder flag) {
        this.useCaseProvider = provider;
        this.stateObservableProvider = stateObservableProvider;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        ReactiveSourceHolder reactiveSourceHolder = (ReactiveSourceHolder) this.useCaseProvider.get();
        Observable observableProvider = (Observable) this.stateObservableProvider.get();
        // The flag holder's instance must be a Boolean; a null instance throws
        // NullPointerException when unboxed.
        boolean flag = ((Boolean) this.flag.instance).booleanValue();
        // This null check runs after all three reads, so an exception from a read above surfaces
        // before it.
        Intrinsics.checkNotNullParameter(reactiveSourceHolder, "useCase");
        return new UseCaseBinding(reactiveSourceHolder, observableProvider, flag);
    }
}
