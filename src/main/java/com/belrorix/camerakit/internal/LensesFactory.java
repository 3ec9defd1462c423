package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Wires the lens providers once; each s32 wrapper caches the instance it gets.
 */
public final class LensesFactory implements ScreenInfoProvider {

    public final Provider2 configProvider;
    public final Provider2 graphProvider;
    public final Provider2 lensesProvider;
    public final Provider2 sessionProvider;
    public final lo0 stateProvider;

    public final StateObservableProvider dispatcherProvider;


    public LensesFactory(Marker5 mediaRepository, MappingObservable stateProvider, hg4 configProvider, Boolean enableHandle, LensesComponent.Settings.Supplier supplierRepository) {

        // configProvider must be non-null for lo0.a to wrap it; mediaRepository feeds both the
        // metrics provider and the dispatcher provider.
        lo0 activity = lo0.a(configProvider);
        MediaRepositoryProvider mediaRepositoryProvider = new MediaRepositoryProvider(activity);
        this.configProvider = new s32(mediaRepositoryProvider);

        v82 metricsClientProvider = new v82(mediaRepository);

        LensMediaPickerProvider lensMediaPickerProvider = new LensMediaPickerProvider(metricsClientProvider);
        this.sessionProvider = new s32(lensMediaPickerProvider);

        this.stateProvider = lo0.a(stateProvider);

        lo0 supplierRepositoryProvider = lo0.a(supplierRepository);

        // The lens view depends on state, supplier settings and session, so those must be built
        // before it.
        LensViewProvider lensViewProvider = new LensViewProvider(this.stateProvider, supplierRepositoryProvider, this.sessionProvider);
        s32 cachedLensViewProvider = new s32(lensViewProvider);

        ee4 mapperProvider = new ee4(this.sessionProvider, cachedLensViewProvider, this.configProvider);
        this.graphProvider = new s32(mapperProvider);

        this.dispatcherProvider = new StateObservableProvider(mediaRepository);

        lo0 b = lo0.a(enableHandle);

        UseCaseProvider provider = new UseCaseProvider(this.configProvider, this.dispatcherProvider, b);
        this.lensesProvider = new s32(provider);
    }

    /**
     * Each call gets the graph and mapper again; the s32 wrappers return their cached instances.
     */
    @Override
    public uh4 createFlowable() {
        yf5 graph = (yf5) this.graphProvider.get();
        graph.getClass();
        q74 source = si2.a(graph);
        r95 mapper = (r95) this.lensesProvider.get();
        int bufferSize = h44.c;
        return uh4.y(source, gp3.b(new ii2(mapper)));
    }

    /**
     * Subscribes with the ln4 handlers passed in for item, error and completion.
     */
    @Override
    public xd0 createSubscribable() {
        return createFlowable().j(
            ln4.d,
            ln4.e,
            ln4.c);
    }
}
