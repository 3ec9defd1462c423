/*
 * Assembles the lens core from a component source, a state observable and a touches config through
 * providers. The touch-events provider and the core mapper are memoized with DoubleCheck. They
 * feed, with the observable, into a memoized lens core factory. getCore asks that lens core for
 * its stream on each call. getCoreRenderer subscribes to the stream, ignores values and sends
 * errors to the default handler.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LensCoreHolder implements ScreenInfoProvider {

    public final ValueHolder observableProvider;
    public final ComponentSourceProvider sourceHolder;
    public final Provider touchEventsProvider;
    public final Provider lensCoreProvider;

    public LensCoreHolder(ComponentSource source, Observable observable, TouchesConfig touchesConfig) {
        // Wraps the passed state observable as a provider.
        ValueHolder observableInstance = ValueHolder.of(observable);
        this.observableProvider = observableInstance;

        ComponentSourceProvider sourceProvider = new ComponentSourceProvider(source);
        this.sourceHolder = sourceProvider;

        ValueHolder touchesConfigProvider = ValueHolder.of(touchesConfig);
        TouchEventsProviderFactory touchEventsProviderFactory = new TouchEventsProviderFactory(sourceProvider, touchesConfigProvider);
        // DoubleCheck creates the touch events on the first get and hands every later caller that
        // same instance.
        Provider touchEvents = DoubleCheck.provider(touchEventsProviderFactory);
        this.touchEventsProvider = touchEvents;

        CoreProvider coreProvider = new CoreProvider(source);
        CoreMapperProvider coreMapperProvider = new CoreMapperProvider(coreProvider);
        Provider coreMapper = DoubleCheck.provider(coreMapperProvider);
        LensCoreFactory lensCoreFactory = new LensCoreFactory(observableInstance, touchEvents, coreMapper);
        Provider lensCore = DoubleCheck.provider(lensCoreFactory);
        this.lensCoreProvider = lensCore;
    }

    @Override
    public Observable getCore() {
        return ((ScreenInfoProvider)this.lensCoreProvider.get()).getCore();
    }

    @Override
    public Disposable getCoreRenderer() {
        // Each call makes a new subscription; the caller holds the returned Disposable and must
        // dispose it to stop it.
        return this.getCore().subscribe(DefaultCallbacks.IGNORE_VALUE, DefaultCallbacks.UNHANDLED_ERROR, DefaultCallbacks.NO_OP);
    }
}
