/*
 * Builds a set of lens providers in the constructor and uses them to produce a flowable. The
 * constructor arguments are wrapped in ValueHolders and fed into providers in dependency order,
 * and four of the stored providers are memoized with DoubleCheck. createFlowable joins the graph's
 * source with the lenses mapper, and createSubscribable subscribes to that with the ln4 callbacks.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Wires the lens providers once; each Provider caches the instance it gets.
 */
public final class LensesFactory implements ScreenInfoProvider {

    public final Provider configProvider;
    public final Provider graphProvider;
    public final Provider lensesProvider;
    public final Provider sessionProvider;
    public final ValueHolder stateProvider;

    public final StateObservableProvider dispatcherProvider;


    /**
     * Order matters here. sessionProvider must exist before the lens view and graph providers are
     * made, and configProvider and dispatcherProvider before the use-case provider, since those
     * constructors take these fields.
     */
    public LensesFactory(Marker5 mediaRepository, MappingObservable stateProvider, hg4 configProvider, Boolean enableHandle, LensesComponent.Settings.Supplier supplierRepository) {

        // configProvider must be non-null for ValueHolder.of to wrap it; mediaRepository feeds both the
        // metrics provider and the dispatcher provider.
        ValueHolder activity = ValueHolder.of(configProvider);
        MediaRepositoryProvider mediaRepositoryProvider = new MediaRepositoryProvider(activity);
        this.configProvider = DoubleCheck.provider(mediaRepositoryProvider);

        v82 metricsClientProvider = new v82(mediaRepository);

        LensMediaPickerProvider lensMediaPickerProvider = new LensMediaPickerProvider(metricsClientProvider);
        this.sessionProvider = DoubleCheck.provider(lensMediaPickerProvider);

        this.stateProvider = ValueHolder.of(stateProvider);

        ValueHolder supplierRepositoryProvider = ValueHolder.of(supplierRepository);

        LensViewProvider lensViewProvider = new LensViewProvider(this.stateProvider, supplierRepositoryProvider, this.sessionProvider);
        Provider cachedLensViewProvider = DoubleCheck.provider(lensViewProvider);

        ee4 mapperProvider = new ee4(this.sessionProvider, cachedLensViewProvider, this.configProvider);
        this.graphProvider = DoubleCheck.provider(mapperProvider);

        // Not wrapped in DoubleCheck, unlike the other stored providers.
        this.dispatcherProvider = new StateObservableProvider(mediaRepository);

        ValueHolder b = ValueHolder.of(enableHandle);

        UseCaseProvider provider = new UseCaseProvider(this.configProvider, this.dispatcherProvider, b);
        this.lensesProvider = DoubleCheck.provider(provider);
    }

    /**
     * Each call gets the graph and mapper again; the CachingProviders return their cached instances.
     */
    @Override
    public uh4 createFlowable() {
        yf5 graph = (yf5) this.graphProvider.get();
        graph.getClass();
        q74 source = si2.a(graph);
        r95 mapper = (r95) this.lensesProvider.get();
        int bufferSize = h44.c;
        // Combines the graph's source through uh4.y with a function made from the mapper via ii2
        // and gp3.b.
        return uh4.y(source, gp3.b(new ii2(mapper)));
    }

    @Override
    public xd0 createSubscribable() {
        // Each call builds a fresh flowable and subscribes it with the ln4 callbacks.
        return createFlowable().j(
            ln4.d,
            ln4.e,
            ln4.c);
    }
}
