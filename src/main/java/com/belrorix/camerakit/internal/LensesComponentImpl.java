package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dependency graph for the lenses component, wired by hand in the constructor. Most bindings are
 * wrapped in CachingProvider, so each one is built once on first get() and then shared by
 * everything that depends on it.
 */
public final class LensesComponentImpl extends BaseLensesComponent {
    public final ComponentDependencies dependencies;
    public final AtomicReference holder;
    public final ValueHolder thisProvider;
    public final ValueHolder holderProvider;
    public final Provider holderSupplier;
    public final Provider uiSchedulerProvider;
    public final Provider combinedProvider;
    public final Provider kcProvider;
    public final LensLoaderProvider lensLoaderProvider;
    public final Provider lensRequestProvider;
    public final ContextProvider contextProvider;
    public final DispatcherProvider dispatcherProvider;
    public final ClockProvider clockProvider;
    public final ScreenProvider screenProvider;
    public final NotifierProvider notifierProvider;
    public final Provider lensSourceProvider;
    public final StorageProvider storageProvider;
    public final Provider lensLoadingProvider;
    public final Provider unwrappedProvider;
    public final Provider lensCoreResolver;
    public final Provider sharedInstances;
    public final Provider lensProvider;
    public final Provider settingsProvider;
    public final ValueHolder metricsSinkProvider;
    public final ValueHolder nullProvider;
    public final Provider lensStateProvider;
    public final Provider lensMediaProvider;
    public final Provider clientProvider;
    public final Provider wrapperProvider;
    public final Provider lensDefaults;
    public final LensCacheProvider lensCacheProvider;
    public final Provider memoryCacheProvider;
    public final Provider assetProvider;
    public final Provider platformProvider;
    public final Provider scheduleProvider;
    public final Provider flagProvider;
    public final ValueHolder cameraProvider;
    public final Provider schedulerProvider;
    public final Provider lensBundleProvider;
    public final Provider resultProvider;
    public final CameraStateProvider cameraStateProvider;
    public final Provider gateProvider;
    public final Provider uriProvider;
    public final Provider mapperProvider;
    public final Provider optionsProvider;
    public final Provider frameProvider;
    public final Provider textureProvider;
    public final Provider faceProvider;
    public final DelegateProvider lensCoreDelegate;
    public final DelegateProvider imageProcessorDelegate;
    public final AnalyticsProvider analyticsProvider;
    public final ValueHolder nullHolder;
    public final Provider lensCoreWrapperProvider;
    public final Provider imageProcessorProvider;
    public final Provider lensesProcessorProvider;
    public final Provider timestampProvider;
    public final Provider lensSessionProvider;
    public final Provider lensAudioProvider;
    public final ProviderSet lensProviders;
    public final Provider displayRotationProvider;
    public final Provider cameraInfoProvider;
    public final ValueHolder optionsMapProvider;
    public final Provider outputProvider;
    public final Provider remoteLensProvider;
    public final Provider lensFetchProvider;
    public final Provider effectsProvider;
    public final Provider lensesProvider;
    public final EventSinkProvider eventSinkProvider;
    public final LensCoreProvider lensCoreProvider;
    public final CoreComponentProvider coreComponentProvider;
    public final Provider remoteConfigProvider;
    public final CameraSessionHolderProvider cameraSessionHolder;
    public final Provider sessionProvider;
    public final Provider sessionDelegate;
    public final LensLoaderSettingsProvider lensLoaderSettings;
    public final Provider screenZonesProvider;
    public final Provider screenZonesDelegate;
    public final Provider lensesLaunchProvider;
    public final ValueHolder appInfoProvider;
    public final ValueHolder launchOptionsProvider;
    public final Provider lensesPreviewProvider;
    public final Provider viewProvider;
    public final ValueHolder maybeProvider;
    public final Provider metadataProvider;
    public final Provider metadataResolver;
    public final CamerasProvider camerasProvider;
    public final Provider cameraSessionProvider;
    public final Provider cameraSessionHolderProvider;
    public final Provider remoteLensFetcher;
    public final LensRendererProvider lensRenderer;
    public final Provider frameRenderer;
    public final Provider lensLocationProvider;
    public final RemoteLensSource remoteLensProvider2;
    public final Provider bundleProvider;
    public final Provider loggerProvider;
    public final Provider loggingProvider;
    public final Provider screenZonesProvider2;
    public final Provider lensProvider2;
    public final LensesSourceProvider lensesSourceProvider;
    public final Provider lensesProcessorProvider2;
    public final Provider lensesLoader;
    public final Provider lensesDefault;
    public final Provider lensesFeature;
    public final Provider lensesCache;
    public final Provider defaultsProvider;
    public final HintsProvider hintsProvider2;
    public final Provider sessionsProvider;
    public final Provider cameraSessionProvider2;
    public final Provider attachmentProvider;
    public final Provider lensesAnalytics;
    public final Provider frameRendererProvider;
    public final Provider sessionRenderer;
    public final Provider effectsCache;
    public final Provider lensAttachment;
    public final Provider lensCoreMetricsProvider;
    public final Provider lensMediaProvider2;
    public final Provider lensCacheProvider2;
    public final Provider lensesCacheProvider2;
    public final Provider lensesStorageProvider;
    public final Provider lensLoadingSourceProvider;
    public final Provider lensesSourceProvider2;
    public final Provider lensesSettings;
    public final Provider lensCoreFactory;
    public final Provider featuresProvider;
    public final Provider lensRepositoryProvider;
    public final Provider lensesRepository;
    public final Provider screenZonesHolder;
    public final Provider imageProvider;
    public final Provider lensesCache2;
    public final Provider audioProvider;
    public final Provider lensesProvider2;
    public final Provider lensesProvider3;
    public final Provider previewColorsProvider;
    public final ValueHolder featureFlagsProvider;
    public final CameraInfoSource cameraInfoSource;
    public final Provider featureHolderProvider;
    public final Provider lensesCameraProvider;
    public final Provider lensesDelegate;
    public final Provider lensCoreDelegateProvider;
    public final Provider scheduleAthleteProvider;
    public final Provider overlayProvider;
    public final Provider overlayProvider2;
    public final Provider audioBuilderProvider;
    public final Provider cameraSessionProvider3;
    public final Provider eventSinkProvider2;
    public final Provider hintComponentProvider;
    public final Provider frameProvider2;
    public final Provider hintsConfigProvider;
    public final Provider lensesCacheProvider3;

    /**
     * Construction order matters: every provider must be assigned before any factory that receives
     * it is built, because factories capture the provider references here. The two
     * DelegateProviders are the exception and let cycles be closed after the fact.
     */
    public LensesComponentImpl(
            ComponentDependencies dependencies,
            ObservableValue observableCamera,
            ObservableValue observableLens,
            ObservableValue observableApp,
            LaunchResources launchResources,
            Boolean enableConfig,
            MetricsSink sink,
            Map initialLenses,
            AtomicReference outer) {

        // The holder must be set before holderProvider wraps it, otherwise holderProvider would
        // capture null.
        this.holder = outer;
        this.thisProvider = ValueHolder.of(this);
        this.dependencies = dependencies;
        this.holderProvider = ValueHolder.of(holder);
        this.holderSupplier = new CachingProvider(new HolderSupplierFactory(holderProvider));
        this.uiSchedulerProvider = new CachingProvider(UiSchedulerModule.INSTANCE);
        // Bindings with no value are modeled as nullable instance providers holding null, so
        // factories that take them receive null when they call get().
        ValueHolder lensesHolder = ValueHolder.ofNullable(null);
        // The combined binding depends on this component itself through thisProvider, so factories
        // can reach back into the component lazily, after construction has finished.
        CombinedFactory merged = new CombinedFactory(thisProvider, lensesHolder, holderSupplier, uiSchedulerProvider);
        combinedProvider = new CachingProvider(merged);
        kcProvider = new CachingProvider(new ControllerFactory(combinedProvider));
        lensLoaderProvider = new LensLoaderProvider(thisProvider, kcProvider);
        lensRequestProvider = new CachingProvider(new LensRequestFactory(combinedProvider));
        ValueHolder empty = ValueHolder.ofNullable(null);
        contextProvider = new ContextProvider(dependencies);
        dispatcherProvider = new DispatcherProvider(dependencies);
        clockProvider = new ClockProvider(dependencies);
        screenProvider = new ScreenProvider(dependencies);
        notifierProvider = new NotifierProvider(dependencies);
        ValueHolder configHolder = thisProvider;
        NotifierProvider loggerFactory = notifierProvider;
        LensSourceFactory composite = new LensSourceFactory(
                empty,
                combinedProvider,
                contextProvider,
                dispatcherProvider,
                clockProvider,
                screenProvider,
                uiSchedulerProvider,
                loggerFactory
        );
        lensSourceProvider = new CachingProvider(composite);
        storageProvider = new StorageProvider(dependencies);
        Provider source = lensSourceProvider;
        LensLoadingFactory labeled = new LensLoadingFactory(
                lensLoaderProvider,
                lensRequestProvider,
                source,
                storageProvider,
                uiSchedulerProvider,
                notifierProvider
        );
        lensLoadingProvider = new CachingProvider(labeled);
        unwrappedProvider = new CachingProvider(new UnwrappedFactory(uiSchedulerProvider));
        Provider schedulerKey = uiSchedulerProvider;
        LensCoreResolverFactory resolver = new LensCoreResolverFactory(
                contextProvider,
                holderProvider,
                unwrappedProvider,
                clockProvider,
                schedulerKey
        );
        lensCoreResolver = new CachingProvider(resolver);
        sharedInstances = new CachingProvider(SharedInstancesModule.INSTANCE);
        LensFactory source2 = new LensFactory(
                source,
                sharedInstances,
                lensCoreResolver,
                notifierProvider,
                unwrappedProvider
        );
        lensProvider = new CachingProvider(source2);
        SettingsFactory settingsSource = new SettingsFactory(combinedProvider);
        settingsProvider = new CachingProvider(settingsSource);
        // The metrics sink may be null; ofNullable accepts it where of would not.
        metricsSinkProvider = ValueHolder.ofNullable(sink);
        nullProvider = ValueHolder.ofNullable(null);
        StorageProvider storage = storageProvider;
        LensStateFactory state = new LensStateFactory(
                configHolder,
                lensProvider,
                lensRequestProvider,
                settingsProvider,
                loggerFactory,
                metricsSinkProvider,
                nullProvider
        );
        lensStateProvider = new CachingProvider(state);
        LensMediaFactory media = new LensMediaFactory(lensCoreResolver, lensProvider, uiSchedulerProvider, lensStateProvider);
        lensMediaProvider = new CachingProvider(media);
        ClientFactory composer = new ClientFactory(uiSchedulerProvider);
        clientProvider = new CachingProvider(composer);
        WrapperFactory wrapper = new WrapperFactory(clientProvider, uiSchedulerProvider);
        wrapperProvider = new CachingProvider(wrapper);
        lensDefaults = new CachingProvider(LensDefaultsModule.INSTANCE);
        lensCacheProvider = new LensCacheProvider(dependencies);
        memoryCacheProvider = new CachingProvider(new MemoryCacheFactory(lensCacheProvider));
        assetProvider = new CachingProvider(new AssetFactory(lensDefaults, memoryCacheProvider));
        platformProvider = new CachingProvider(PlatformModule.INSTANCE);
        scheduleProvider = new CachingProvider(ScheduleModule.INSTANCE);
        flagProvider = new CachingProvider(new FlagFactory(scheduleProvider));
        cameraProvider = ValueHolder.of(observableLens);
        schedulerProvider = new CachingProvider(SchedulerModule.INSTANCE);
        lensBundleProvider = new CachingProvider(new LensBundleFactory(cameraProvider, schedulerProvider));
        resultProvider = new CachingProvider(new ResultFactory(contextProvider));
        cameraStateProvider = new CameraStateProvider(dependencies);
        gateProvider = new CachingProvider(new GateFactory(cameraStateProvider));
        uriProvider = new CachingProvider(new UriFactory(flagProvider));
        mapperProvider = new CachingProvider(new MapperFactory(uriProvider));
        optionsProvider = new CachingProvider(new OptionsFactory(holderProvider));
        frameProvider = new CachingProvider(new FrameFactory(contextProvider, optionsProvider));
        textureProvider = new CachingProvider(new TextureFactory(contextProvider));
        faceProvider = new CachingProvider(new FaceFactory(optionsProvider));
        // Placeholders for cycles. The lens core wrapper needs the lenses helper and the image
        // processor, which themselves depend back on the wrapper. Both delegates are bound further
        // down, once their targets exist.
        lensCoreDelegate = new DelegateProvider();
        imageProcessorDelegate = new DelegateProvider();
        analyticsProvider = new AnalyticsProvider(dependencies);
        Provider assets = assetProvider;
        nullHolder = ValueHolder.ofNullable(null);
        LensCoreWrapperFactory wrapperProvider2 = new LensCoreWrapperFactory(
                lensCoreDelegate,
                imageProcessorDelegate,
                analyticsProvider,
                storage,
                nullHolder,
                metricsSinkProvider
        );
        lensCoreWrapperProvider = new CachingProvider(wrapperProvider2);
        DelegateProvider imageDelegate = imageProcessorDelegate;
        DelegateProvider coreDelegate = lensCoreDelegate;
        ImageProcessorFactory processor = new ImageProcessorFactory(
                thisProvider,
                combinedProvider,
                lensCoreWrapperProvider,
                uiSchedulerProvider
        );
        imageProcessorProvider = new CachingProvider(processor);
        LensesProcessorFactory processorWrap = new LensesProcessorFactory(imageProcessorProvider);
        lensesProcessorProvider = new CachingProvider(processorWrap);
        NotifierProvider loggerFactory2 = notifierProvider;
        ScreenProvider screenBuilder = screenProvider;
        Provider photoFactory = imageProcessorProvider;
        TimestampFactory lensManager = new TimestampFactory(dispatcherProvider, screenBuilder, loggerFactory2);
        timestampProvider = new CachingProvider(lensManager);
        LensSessionFactory contextFactory = new LensSessionFactory(loggerFactory2, lensProvider, photoFactory);
        lensSessionProvider = new CachingProvider(contextFactory);
        Provider lensSession = lensSessionProvider;
        LensAudioFactory bindings = new LensAudioFactory(
                thisProvider,
                lensSession,
                holderProvider,
                gateProvider,
                storage,
                notifierProvider,
                uiSchedulerProvider,
                clockProvider
        );
        lensAudioProvider = new CachingProvider(bindings);
        // defaultSize is read but not used when building the set below.
        int defaultSize = ProviderSet.DEFAULT_SIZE;
        List helpers = new ArrayList(3);
        List extras = Collections.emptyList();
        // When this flag is set the duplicate checks are skipped. When it is clear, a provider
        // listed twice in a set fails fast with AssertionError instead of contributing twice.
        boolean hasUniques = ProviderSetBuilder.$assertionsOff;
        helpers.add(lensesProcessorProvider);
        helpers.add(timestampProvider);
        helpers.add(lensAudioProvider);
        if (!hasUniques && CollectionUtils.hasDuplicates(helpers)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!hasUniques && CollectionUtils.hasDuplicates(extras)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        // Set holding the processor, timestamp and audio providers, in that order, with no extra
        // set contributions.
        lensProviders = new ProviderSet(helpers, extras);
        DisplayRotationFactory rotation = new DisplayRotationFactory(dispatcherProvider, screenBuilder, loggerFactory2);
        displayRotationProvider = new CachingProvider(rotation);
        CameraInfoFactory cameraInfo = new CameraInfoFactory(holderProvider, platformProvider);
        cameraInfoProvider = new CachingProvider(cameraInfo);
        optionsMapProvider = ValueHolder.of(initialLenses);
        OutputFactory surfaceHelper = new OutputFactory(
                uiSchedulerProvider,
                displayRotationProvider,
                cameraInfoProvider,
                loggerFactory2,
                optionsMapProvider
        );
        outputProvider = new CachingProvider(surfaceHelper);
        RemoteLensFactory remoteSource = new RemoteLensFactory(uiSchedulerProvider, platformProvider);
        remoteLensProvider = new CachingProvider(remoteSource);
        LensFetchFactory playerFactory = new LensFetchFactory(notifierProvider, remoteLensProvider, flagProvider);
        lensFetchProvider = new CachingProvider(playerFactory);
        EffectsFactory moduleFactory = new EffectsFactory(storageProvider, analyticsProvider);
        effectsProvider = new CachingProvider(moduleFactory);
        LensesFactory helperFactory = new LensesFactory(
                configHolder,
                resultProvider,
                kcProvider,
                gateProvider,
                mapperProvider,
                frameProvider,
                textureProvider,
                faceProvider,
                lensProviders,
                outputProvider,
                lensFetchProvider,
                effectsProvider,
                uiSchedulerProvider,
                analyticsProvider,
                clockProvider,
                optionsMapProvider
        );
        lensesProvider = new CachingProvider(helperFactory);
        eventSinkProvider = new EventSinkProvider(dependencies);
        lensCoreProvider = new LensCoreProvider(dependencies);
        coreComponentProvider = new CoreComponentProvider(dependencies);
        LensesHelperFactory lensesHelper = new LensesHelperFactory(
                lensesProvider,
                resultProvider,
                eventSinkProvider,
                lensCoreProvider,
                coreComponentProvider,
                schedulerProvider,
                gateProvider,
                frameProvider,
                textureProvider,
                notifierProvider,
                assets
        );
        // Binds the lens core delegate to the helper provider. From here on
        // lensCoreWrapperProvider can resolve, although it was built earlier.
        CachingProvider athlete = new CachingProvider(lensesHelper);
        // Each delegate may be bound only once.
        if (coreDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        coreDelegate.delegate = athlete;
        ValueHolder configCache = ValueHolder.ofNullable(null);
        RemoteConfigFactory configHelper = new RemoteConfigFactory(configCache, contextProvider, notifierProvider);
        remoteConfigProvider = new CachingProvider(configHelper);
        cameraSessionHolder = new CameraSessionHolderProvider(dependencies);
        SessionFactory cameraManager = new SessionFactory(cameraSessionHolder);
        sessionProvider = new CachingProvider(cameraManager);
        SessionDelegateFactory cameraHolderProvider = new SessionDelegateFactory(sessionProvider);
        sessionDelegate = new CachingProvider(cameraHolderProvider);
        lensLoaderSettings = new LensLoaderSettingsProvider(dependencies);
        ScreenZonesFactory zonesHelper = new ScreenZonesFactory(lensLoaderSettings);
        screenZonesProvider = new CachingProvider(zonesHelper);
        ScreenZonesDelegateFactory cacheProvider = new ScreenZonesDelegateFactory(screenZonesProvider);
        screenZonesDelegate = new CachingProvider(cacheProvider);
        LensesLaunchFactory previewHelper = new LensesLaunchFactory(remoteConfigProvider, sessionDelegate, screenZonesDelegate);
        lensesLaunchProvider = new CachingProvider(previewHelper);
        appInfoProvider = ValueHolder.of(observableApp);
        launchOptionsProvider = ValueHolder.of(launchResources);
        Provider launchConfig = lensesLaunchProvider;
        LensesPreviewFactory launchWrapper = new LensesPreviewFactory(
                appInfoProvider,
                launchOptionsProvider,
                photoFactory,
                notifierProvider
        );
        lensesPreviewProvider = new CachingProvider(launchWrapper);
        // Second provider set: the launch and preview providers with no alternates, checked for
        // duplicates the same way as the first set.
        List primaries = new ArrayList(2);
        List alternates = Collections.emptyList();
        primaries.add(launchConfig);
        primaries.add(lensesPreviewProvider);
        if (!hasUniques && CollectionUtils.hasDuplicates(primaries)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!hasUniques && CollectionUtils.hasDuplicates(alternates)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        ProviderSet viewProviders = new ProviderSet(primaries, alternates);
        ViewFactory viewFactory = new ViewFactory(viewProviders);
        viewProvider = new CachingProvider(viewFactory);
        maybeProvider = ValueHolder.ofNullable(null);
        // The core wrapper takes coreDelegate, which was already bound above, and it becomes the
        // target of the image processor delegate.
        CoreWrapperFactory coreWrapper = new CoreWrapperFactory(coreDelegate, maybeProvider, viewProvider, photoFactory);
        CachingProvider coreProvider = new CachingProvider(coreWrapper);
        // Same single-binding rule as for the core delegate.
        if (imageDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the image processor cycle. Before this point, a get() on imageProcessorProvider's
        // chain would reach an unbound delegate.
        imageDelegate.delegate = coreProvider;
        metadataProvider = new CachingProvider(MetadataModule.INSTANCE);
        metadataResolver = new CachingProvider(new MetadataResolverFactory(metadataProvider));
        camerasProvider = new CamerasProvider(dependencies);
        cameraSessionProvider = new CachingProvider(new CameraSessionFactory(camerasProvider));
        cameraSessionHolderProvider = new CachingProvider(new CameraSessionHolderFactory(cameraSessionProvider));
        remoteLensFetcher = new CachingProvider(new RemoteLensFetcherFactory(screenZonesProvider));
        lensRenderer = new LensRendererProvider(dependencies);
        frameRenderer = new CachingProvider(new FrameRendererFactory(lensRenderer, flagProvider));
        lensLocationProvider = new CachingProvider(new LensLocationFactory(frameRenderer));
        remoteLensProvider2 = new RemoteLensSource(dependencies);
        bundleProvider = new CachingProvider(new BundleFactory(lensBundleProvider));
        loggerProvider = new CachingProvider(LoggerModule.INSTANCE);
        loggingProvider = new CachingProvider(new LoggingFactory(loggerProvider));
        screenZonesProvider2 = new CachingProvider(new SecondaryScreenZonesFactory(remoteLensProvider2, bundleProvider, loggingProvider));
        lensProvider2 = new CachingProvider(new SecondaryLensFactory(screenZonesProvider2));
        lensesSourceProvider = new LensesSourceProvider(dependencies);
        lensesProcessorProvider2 = new CachingProvider(new SecondaryLensesProcessorFactory(clockProvider, holderProvider, uiSchedulerProvider));
        lensesLoader = new CachingProvider(new LensesLoaderFactory(lensesSourceProvider, flagProvider, lensesProcessorProvider2, notifierProvider));
        lensesDefault = new CachingProvider(new LensesDefaultFactory(lensesLoader));
        // This factory receives a fresh null instance provider rather than one of the shared null
        // fields.
        lensesFeature = new CachingProvider(new LensesFeatureFactory(ValueHolder.ofNullable(null), sessionProvider));
        lensesCache = new CachingProvider(new LensesCacheFactory(imageProcessorProvider));
        defaultsProvider = new CachingProvider(DefaultsModule.INSTANCE);
        // The observable camera value feeds the sessions factory, next to the hints provider.
        ValueHolder cacheOrDefaults = ValueHolder.of(observableCamera);
        hintsProvider2 = new HintsProvider(dependencies);
        sessionsProvider = new CachingProvider(new SessionsFactory(cacheOrDefaults, hintsProvider2, loggerFactory2));
        cameraSessionProvider2 = new CachingProvider(new SecondaryCameraSessionFactory(
                lensCoreResolver,
                lensBundleProvider,
                lensRequestProvider,
                metadataResolver,
                loggerFactory2,
                defaultsProvider,
                lensStateProvider,
                flagProvider,
                unwrappedProvider,
                lensProvider,
                sessionsProvider,
                thisProvider
        ));
        attachmentProvider = new CachingProvider(new AttachmentFactory(screenZonesProvider));
        lensesAnalytics = new CachingProvider(new LensesAnalyticsFactory(frameRenderer));
        frameRendererProvider = new CachingProvider(new FrameRendererSourceFactory(thisProvider, sessionsProvider, hintsProvider2));
        sessionRenderer = new CachingProvider(new SessionRendererFactory(
                sessionsProvider,
                loggingProvider,
                new CachingProvider(new RendererWrapperFactory(frameRendererProvider)),
                notifierProvider
        ));
        effectsCache = new CachingProvider(new EffectsCacheFactory(clockProvider, flagProvider));
        lensAttachment = new CachingProvider(new LensAttachmentFactory(clockProvider, lensProvider));
        lensCoreMetricsProvider = new CachingProvider(new LensCoreMetricsFactory(screenZonesProvider2));
        lensMediaProvider2 = new CachingProvider(new SecondaryLensMediaFactory(lensesLoader));
        lensCacheProvider2 = new CachingProvider(new SecondaryLensCacheFactory(flagProvider, lensBundleProvider, storageProvider));
        lensesCacheProvider2 = new CachingProvider(new SecondaryLensesCacheFactory(flagProvider, analyticsProvider));
        lensesStorageProvider = new CachingProvider(new LensesStorageFactory(flagProvider));
        lensLoadingSourceProvider = new CachingProvider(new LensLoadingSourceFactory(lensesStorageProvider, storageProvider));
        lensesSourceProvider2 = new CachingProvider(new SecondaryLensesSourceFactory(
                flagProvider,
                lensProvider,
                lensBundleProvider,
                lensesStorageProvider,
                analyticsProvider,
                loggerFactory2,
                cameraProvider,
                contextProvider
        ));
        lensesSettings = new CachingProvider(new LensesSettingsFactory(uriProvider));
        lensCoreFactory = new CachingProvider(new LensCoreCreator(
                holderProvider,
                lensCoreResolver,
                sessionsProvider,
                lensStateProvider
        ));
        featuresProvider = new CachingProvider(new FeaturesFactory(lensCoreResolver, lensStateProvider));
        lensRepositoryProvider = new CachingProvider(new LensRepositoryFactory(
                launchOptionsProvider,
                imageProcessorProvider
        ));
        lensesRepository = new CachingProvider(new LensesRepositoryFactory(
                cameraProvider,
                remoteConfigProvider,
                assets
        ));
        screenZonesHolder = new CachingProvider(new ScreenZonesHolderFactory(loggerProvider));
        imageProvider = new CachingProvider(new ImageFactory(
                thisProvider,
                bundleProvider,
                screenZonesHolder
        ));
        lensesCache2 = new CachingProvider(new LensesCacheHolderFactory(
                thisProvider,
                lensSession,
                kcProvider
        ));
        audioProvider = new CachingProvider(new AudioFactory(metadataProvider));
        lensesProvider2 = new CachingProvider(new SecondaryLensesFactory(
                lensLoaderProvider,
                lensProvider,
                audioProvider
        ));
        lensesProvider3 = new CachingProvider(new TertiaryLensesFactory(
                notifierProvider,
                remoteConfigProvider,
                flagProvider
        ));
        previewColorsProvider = new CachingProvider(new PreviewColorsFactory(
                flagProvider,
                notifierProvider,
                metricsSinkProvider
        ));
        featureFlagsProvider = ValueHolder.of(enableConfig);
        cameraInfoSource = new CameraInfoSource(dependencies);
        featureHolderProvider = new CachingProvider(new FeatureHolderFactory(
                featureFlagsProvider,
                flagProvider,
                cameraInfoSource
        ));
        lensesCameraProvider = new CachingProvider(new LensesCameraFactory(
                clockProvider,
                flagProvider,
                uiSchedulerProvider,
                notifierProvider
        ));
        lensesDelegate = new CachingProvider(new LensesDelegateFactory(lensesLoader));
        lensCoreDelegateProvider = new CachingProvider(new LensCoreDelegateFactory(
                thisProvider,
                lensesProcessorProvider2,
                lensesDelegate
        ));
        scheduleAthleteProvider = new CachingProvider(new ScheduleFactory(
                thisProvider,
                hintsProvider2,
                lensCoreResolver,
                sessionsProvider,
                holderProvider,
                unwrappedProvider,
                clockProvider,
                uiSchedulerProvider,
                defaultsProvider,
                lensCoreDelegateProvider,
                notifierProvider
        ));
        overlayProvider = new CachingProvider(new OverlayFactory(clientProvider));
        overlayProvider2 = new CachingProvider(new SecondaryOverlayFactory(clientProvider));
        audioBuilderProvider = new CachingProvider(new AudioBuilderFactory(
                thisProvider,
                lensBundleProvider,
                cameraSessionProvider,
                overlayProvider,
                overlayProvider2,
                notifierProvider
        ));
        cameraSessionProvider3 = new CachingProvider(new TertiaryCameraSessionFactory(
                thisProvider,
                holderProvider,
                sessionsProvider
        ));
        eventSinkProvider2 = new CachingProvider(new SecondaryEventSinkFactory(holderProvider));
        hintComponentProvider = new CachingProvider(new HintComponentFactory(
                contextProvider,
                thisProvider,
                sessionsProvider,
                eventSinkProvider2
        ));
        frameProvider2 = new CachingProvider(new SecondaryFrameFactory(frameRendererProvider));
        hintsConfigProvider = new CachingProvider(new HintsConfigFactory(holderProvider));
        lensesCacheProvider3 = new CachingProvider(new TertiaryLensesCacheFactory(
                thisProvider,
                sessionsProvider,
                lensRequestProvider,
                lensStateProvider,
                hintsConfigProvider,
                notifierProvider
        ));
    }

    /**
     * Each accessor returns the cached singleton for its binding, cast to the interface type.
     */
    @Override
    public final LensesComponent.l getLensLoading() {
        return (LensesComponent.l) lensLoadingProvider.get();
    }

    @Override
    public final LensManager getLensManager() {
        return (LensManager) lensProvider.get();
    }

    @Override
    public final LensesComponent.d getLensMedia() {
        return (LensesComponent.d) lensMediaProvider.get();
    }

    @Override
    public final LensesComponent.a_2 getWrapper() {
        return (LensesComponent.a_2) wrapperProvider.get();
    }

    /**
     * Assumes the dependencies are a DefaultComponentDependencies and fails with
     * ClassCastException otherwise. Throws if the context is null.
     */
    public final Context getContext() {
        return (Context) Preconditions.checkNotNull(((DefaultComponentDependencies) dependencies).context);
    }

    public final AssetStore getAssets() {
        return (AssetStore) assetProvider.get();
    }

    /**
     * Resolved on every call, straight from the dependency's provider, without caching here; a
     * null result throws.
     */
    public final JsonCodec getJsonCodec() {
        return (JsonCodec) Preconditions.checkNotNull(
                (JsonCodec) ((DefaultComponentDependencies) dependencies).jsonCodecProvider.get());
    }

    public final ComponentDefaults getDefaults() {
        return (ComponentDefaults) Preconditions.checkNotNull(
                (ComponentDefaults) ((DefaultComponentDependencies) dependencies).defaultsProvider.get());
    }
}
