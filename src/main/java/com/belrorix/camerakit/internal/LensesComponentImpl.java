/*
 * Builds the lenses dependency graph once, in the constructor, and exposes a few of its objects
 * through getters. Each binding is a Provider over a factory, and most are wrapped with
 * DoubleCheck.provider. That wrapper memoizes, so every consumer and every getter sees one shared
 * instance, created on the first get(). Constructor arguments enter the graph through ValueHolder
 * wrappers and through providers that read from ComponentDependencies. Bindings are created in
 * dependency order, except for two reference loops that go through DelegateProvider objects handed
 * out empty and bound later in the constructor.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dependency graph for the lenses component, wired by hand in the constructor. Most bindings are
 * wrapped in Provider, so each one is built once on first get() and then shared by
 * everything that depends on it.
 */
public final class LensesComponentImpl extends BaseLensesComponent {
    /**
     * Source for the per-dependency providers below (context, dispatcher, clock, storage and
     * others) and for the direct lookups in getContext, getJsonCodec and getDefaults.
     */
    public final ComponentDependencies dependencies;
    /**
     * The AtomicReference passed in as outer; it is also wrapped as holderProvider and fed to many
     * factories.
     */
    public final AtomicReference holder;
    /**
     * Wraps this component itself, so CombinedFactory, LensStateFactory and many later factories
     * receive the component as a dependency.
     */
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
    /**
     * lensCoreDelegate and imageProcessorDelegate are created empty and passed to
     * LensCoreWrapperFactory. They are bound to their targets only later in the constructor, and
     * each may be bound once.
     */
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
    /**
     * Holds lensesProcessorProvider, timestampProvider and lensAudioProvider, handed together to
     * LensesFactory.
     */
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
     * Each argument is wrapped for injection: outer as holder and holderProvider, observableLens
     * as cameraProvider, observableCamera as a local holder for SessionsFactory, observableApp as
     * appInfoProvider, launchResources as launchOptionsProvider, enableConfig as
     * featureFlagsProvider, initialLenses as optionsMapProvider and sink as metricsSinkProvider.
     * Only sink goes through ValueHolder.ofNullable.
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

        // holder must be assigned before holderProvider wraps it, because Java rejects reading a
        // blank final field before it is assigned. The same rule is why each binding below is
        // created after every field binding it takes.
        this.holder = outer;
        this.thisProvider = ValueHolder.of(this);
        this.dependencies = dependencies;
        this.holderProvider = ValueHolder.of(holder);
        // Memoized, so the object built from holderProvider is created once and shared with
        // CombinedFactory.
        this.holderSupplier = DoubleCheck.provider(new HolderSupplierFactory(holderProvider));
        this.uiSchedulerProvider = DoubleCheck.provider(UiSchedulerModule.INSTANCE);
        // A holder over null, given to CombinedFactory as its second input.
        ValueHolder lensesHolder = ValueHolder.ofNullable(null);
        CombinedFactory merged = new CombinedFactory(thisProvider, lensesHolder, holderSupplier, uiSchedulerProvider);
        // combinedProvider is shared by the controller, lens request, lens source, settings and
        // image processor factories, so all of them get the same combined instance.
        combinedProvider = DoubleCheck.provider(merged);
        kcProvider = DoubleCheck.provider(new ControllerFactory(combinedProvider));
        // Not wrapped in DoubleCheck, so this graph adds no memoization to LensLoaderProvider.
        lensLoaderProvider = new LensLoaderProvider(thisProvider, kcProvider);
        lensRequestProvider = DoubleCheck.provider(new LensRequestFactory(combinedProvider));
        ValueHolder empty = ValueHolder.ofNullable(null);
        // These providers read from dependencies and are used without DoubleCheck. The same holds
        // for the storage, camera state, analytics, cache and other dependency-backed providers
        // built later.
        contextProvider = new ContextProvider(dependencies);
        dispatcherProvider = new DispatcherProvider(dependencies);
        clockProvider = new ClockProvider(dependencies);
        screenProvider = new ScreenProvider(dependencies);
        notifierProvider = new NotifierProvider(dependencies);
        // Local aliases such as configHolder, loggerFactory, storage, source, assets and
        // photoFactory refer to the same provider objects as the fields they copy; they add no
        // separate bindings.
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
        lensSourceProvider = DoubleCheck.provider(composite);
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
        // Backs getLensLoading; it combines the loader, request, source, storage, UI scheduler and
        // notifier bindings built above.
        lensLoadingProvider = DoubleCheck.provider(labeled);
        unwrappedProvider = DoubleCheck.provider(new UnwrappedFactory(uiSchedulerProvider));
        Provider schedulerKey = uiSchedulerProvider;
        LensCoreResolverFactory resolver = new LensCoreResolverFactory(
                contextProvider,
                holderProvider,
                unwrappedProvider,
                clockProvider,
                schedulerKey
        );
        // lensCoreResolver is shared by LensFactory, LensMediaFactory,
        // SecondaryCameraSessionFactory, LensCoreCreator, FeaturesFactory and ScheduleFactory, so
        // they all resolve against one instance.
        lensCoreResolver = DoubleCheck.provider(resolver);
        sharedInstances = DoubleCheck.provider(SharedInstancesModule.INSTANCE);
        LensFactory source2 = new LensFactory(
                source,
                sharedInstances,
                lensCoreResolver,
                notifierProvider,
                unwrappedProvider
        );
        // Backs getLensManager and is shared by the state, media, session and attachment factories
        // and several secondary ones. Because it is memoized, calling getLensManager twice returns
        // the same LensManager, the one created by the first call.
        lensProvider = DoubleCheck.provider(source2);
        SettingsFactory settingsSource = new SettingsFactory(combinedProvider);
        settingsProvider = DoubleCheck.provider(settingsSource);
        // sink may be null, so it is wrapped with ofNullable. It reaches LensStateFactory,
        // LensCoreWrapperFactory and PreviewColorsFactory.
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
        // LensStateFactory takes this component (through configHolder), the lens, request and
        // settings bindings, the notifier, the metrics sink and a holder over null.
        lensStateProvider = DoubleCheck.provider(state);
        LensMediaFactory media = new LensMediaFactory(lensCoreResolver, lensProvider, uiSchedulerProvider, lensStateProvider);
        // Backs getLensMedia.
        lensMediaProvider = DoubleCheck.provider(media);
        ClientFactory composer = new ClientFactory(uiSchedulerProvider);
        clientProvider = DoubleCheck.provider(composer);
        WrapperFactory wrapper = new WrapperFactory(clientProvider, uiSchedulerProvider);
        // Backs getWrapper; WrapperFactory takes the shared client and the UI scheduler.
        wrapperProvider = DoubleCheck.provider(wrapper);
        lensDefaults = DoubleCheck.provider(LensDefaultsModule.INSTANCE);
        lensCacheProvider = new LensCacheProvider(dependencies);
        // memoryCacheProvider depends on lensCacheProvider, and assetProvider on lensDefaults and
        // the memory cache. assetProvider backs getAssets and is also passed, as the alias assets,
        // to LensesHelperFactory and LensesRepositoryFactory.
        memoryCacheProvider = DoubleCheck.provider(new MemoryCacheFactory(lensCacheProvider));
        assetProvider = DoubleCheck.provider(new AssetFactory(lensDefaults, memoryCacheProvider));
        platformProvider = DoubleCheck.provider(PlatformModule.INSTANCE);
        scheduleProvider = DoubleCheck.provider(ScheduleModule.INSTANCE);
        // flagProvider is built over scheduleProvider and handed to many factories below, all of
        // which share its one instance.
        flagProvider = DoubleCheck.provider(new FlagFactory(scheduleProvider));
        // cameraProvider wraps observableLens, not observableCamera; observableCamera is wrapped
        // later as the local cacheOrDefaults.
        cameraProvider = ValueHolder.of(observableLens);
        schedulerProvider = DoubleCheck.provider(SchedulerModule.INSTANCE);
        // lensBundleProvider combines cameraProvider with schedulerProvider, a scheduler binding
        // separate from uiSchedulerProvider.
        lensBundleProvider = DoubleCheck.provider(new LensBundleFactory(cameraProvider, schedulerProvider));
        resultProvider = DoubleCheck.provider(new ResultFactory(contextProvider));
        cameraStateProvider = new CameraStateProvider(dependencies);
        // gateProvider is built over the camera state read from dependencies and is shared by
        // LensAudioFactory, LensesFactory and LensesHelperFactory.
        gateProvider = DoubleCheck.provider(new GateFactory(cameraStateProvider));
        uriProvider = DoubleCheck.provider(new UriFactory(flagProvider));
        mapperProvider = DoubleCheck.provider(new MapperFactory(uriProvider));
        optionsProvider = DoubleCheck.provider(new OptionsFactory(holderProvider));
        frameProvider = DoubleCheck.provider(new FrameFactory(contextProvider, optionsProvider));
        textureProvider = DoubleCheck.provider(new TextureFactory(contextProvider));
        faceProvider = DoubleCheck.provider(new FaceFactory(optionsProvider));
        // Both delegates are created empty here because their targets depend, through several
        // steps, on lensCoreWrapperProvider, which needs the delegates now. Passing the delegate
        // objects lets that wrapper be built first, and their targets are bound further down.
        lensCoreDelegate = new DelegateProvider();
        imageProcessorDelegate = new DelegateProvider();
        analyticsProvider = new AnalyticsProvider(dependencies);
        Provider assets = assetProvider;
        nullHolder = ValueHolder.ofNullable(null);
        // The delegates close two loops. imageProcessorDelegate is later bound to the
        // CoreWrapperFactory provider, which takes imageProcessorProvider, which takes this
        // wrapper. lensCoreDelegate is later bound to the LensesHelperFactory provider, which
        // reaches this wrapper through lensesProvider, lensProviders, lensesProcessorProvider and
        // imageProcessorProvider.
        LensCoreWrapperFactory wrapperProvider2 = new LensCoreWrapperFactory(
                lensCoreDelegate,
                imageProcessorDelegate,
                analyticsProvider,
                storage,
                nullHolder,
                metricsSinkProvider
        );
        lensCoreWrapperProvider = DoubleCheck.provider(wrapperProvider2);
        DelegateProvider imageDelegate = imageProcessorDelegate;
        DelegateProvider coreDelegate = lensCoreDelegate;
        ImageProcessorFactory processor = new ImageProcessorFactory(
                thisProvider,
                combinedProvider,
                lensCoreWrapperProvider,
                uiSchedulerProvider
        );
        // imageProcessorProvider is shared, also under the alias photoFactory, by the lenses
        // processor, session, preview, core wrapper, lenses cache and lens repository factories.
        imageProcessorProvider = DoubleCheck.provider(processor);
        LensesProcessorFactory processorWrap = new LensesProcessorFactory(imageProcessorProvider);
        lensesProcessorProvider = DoubleCheck.provider(processorWrap);
        NotifierProvider loggerFactory2 = notifierProvider;
        ScreenProvider screenBuilder = screenProvider;
        Provider photoFactory = imageProcessorProvider;
        // TimestampFactory and DisplayRotationFactory take the same three inputs (dispatcher,
        // screen, notifier), but each is its own DoubleCheck binding with its own instance.
        TimestampFactory lensManager = new TimestampFactory(dispatcherProvider, screenBuilder, loggerFactory2);
        timestampProvider = DoubleCheck.provider(lensManager);
        LensSessionFactory contextFactory = new LensSessionFactory(loggerFactory2, lensProvider, photoFactory);
        lensSessionProvider = DoubleCheck.provider(contextFactory);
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
        lensAudioProvider = DoubleCheck.provider(bindings);
        // Builds the provider set for LensesFactory from three providers and an empty extra list.
        // The duplicate checks run only when ProviderSetBuilder.$assertionsOff is false, and they
        // throw AssertionError if a provider appears twice.
        int defaultSize = ProviderSet.DEFAULT_SIZE;
        List helpers = new ArrayList(3);
        List extras = Collections.emptyList();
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
        lensProviders = new ProviderSet(helpers, extras);
        DisplayRotationFactory rotation = new DisplayRotationFactory(dispatcherProvider, screenBuilder, loggerFactory2);
        displayRotationProvider = DoubleCheck.provider(rotation);
        CameraInfoFactory cameraInfo = new CameraInfoFactory(holderProvider, platformProvider);
        cameraInfoProvider = DoubleCheck.provider(cameraInfo);
        // initialLenses, wrapped with of, is shared by OutputFactory and LensesFactory.
        optionsMapProvider = ValueHolder.of(initialLenses);
        OutputFactory surfaceHelper = new OutputFactory(
                uiSchedulerProvider,
                displayRotationProvider,
                cameraInfoProvider,
                loggerFactory2,
                optionsMapProvider
        );
        // OutputFactory takes displayRotationProvider and cameraInfoProvider, both created just
        // above it.
        outputProvider = DoubleCheck.provider(surfaceHelper);
        RemoteLensFactory remoteSource = new RemoteLensFactory(uiSchedulerProvider, platformProvider);
        remoteLensProvider = DoubleCheck.provider(remoteSource);
        LensFetchFactory playerFactory = new LensFetchFactory(notifierProvider, remoteLensProvider, flagProvider);
        lensFetchProvider = DoubleCheck.provider(playerFactory);
        EffectsFactory moduleFactory = new EffectsFactory(storageProvider, analyticsProvider);
        effectsProvider = DoubleCheck.provider(moduleFactory);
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
        // lensesProvider gathers most earlier bindings, including the three-provider set, and is
        // itself an input of LensesHelperFactory below.
        lensesProvider = DoubleCheck.provider(helperFactory);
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
        // athlete, the memoized LensesHelperFactory provider, becomes the target of
        // lensCoreDelegate.
        Provider athlete = DoubleCheck.provider(lensesHelper);
        // Each delegate may be bound only once.
        if (coreDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // coreDelegate is the same object as the lensCoreDelegate field, so this binds the
        // delegate that LensCoreWrapperFactory already holds.
        coreDelegate.delegate = athlete;
        // A holder over null, passed as the first input of RemoteConfigFactory.
        ValueHolder configCache = ValueHolder.ofNullable(null);
        RemoteConfigFactory configHelper = new RemoteConfigFactory(configCache, contextProvider, notifierProvider);
        remoteConfigProvider = DoubleCheck.provider(configHelper);
        cameraSessionHolder = new CameraSessionHolderProvider(dependencies);
        SessionFactory cameraManager = new SessionFactory(cameraSessionHolder);
        sessionProvider = DoubleCheck.provider(cameraManager);
        SessionDelegateFactory cameraHolderProvider = new SessionDelegateFactory(sessionProvider);
        sessionDelegate = DoubleCheck.provider(cameraHolderProvider);
        lensLoaderSettings = new LensLoaderSettingsProvider(dependencies);
        ScreenZonesFactory zonesHelper = new ScreenZonesFactory(lensLoaderSettings);
        screenZonesProvider = DoubleCheck.provider(zonesHelper);
        ScreenZonesDelegateFactory cacheProvider = new ScreenZonesDelegateFactory(screenZonesProvider);
        screenZonesDelegate = DoubleCheck.provider(cacheProvider);
        // The launch binding depends on the remote config, session delegate and screen zones
        // delegate bindings. It and lensesPreviewProvider form the two-entry provider set for
        // ViewFactory.
        LensesLaunchFactory previewHelper = new LensesLaunchFactory(remoteConfigProvider, sessionDelegate, screenZonesDelegate);
        lensesLaunchProvider = DoubleCheck.provider(previewHelper);
        appInfoProvider = ValueHolder.of(observableApp);
        launchOptionsProvider = ValueHolder.of(launchResources);
        Provider launchConfig = lensesLaunchProvider;
        LensesPreviewFactory launchWrapper = new LensesPreviewFactory(
                appInfoProvider,
                launchOptionsProvider,
                photoFactory,
                notifierProvider
        );
        lensesPreviewProvider = DoubleCheck.provider(launchWrapper);
        // The same duplicate check as for the first provider set, here over launchConfig and
        // lensesPreviewProvider.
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
        viewProvider = DoubleCheck.provider(viewFactory);
        maybeProvider = ValueHolder.ofNullable(null);
        // CoreWrapperFactory takes lensCoreDelegate (bound by now), a holder over null, the view
        // binding and imageProcessorProvider. Its memoized provider becomes the target of
        // imageProcessorDelegate.
        CoreWrapperFactory coreWrapper = new CoreWrapperFactory(coreDelegate, maybeProvider, viewProvider, photoFactory);
        Provider coreProvider = DoubleCheck.provider(coreWrapper);
        if (imageDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // After this both delegates are bound, closing the two loops set up around
        // LensCoreWrapperFactory.
        imageDelegate.delegate = coreProvider;
        // None of the bindings created from here on is read by this class's getters. They are only
        // passed between later factories and kept in public fields.
        metadataProvider = DoubleCheck.provider(MetadataModule.INSTANCE);
        metadataResolver = DoubleCheck.provider(new MetadataResolverFactory(metadataProvider));
        camerasProvider = new CamerasProvider(dependencies);
        cameraSessionProvider = DoubleCheck.provider(new CameraSessionFactory(camerasProvider));
        cameraSessionHolderProvider = DoubleCheck.provider(new CameraSessionHolderFactory(cameraSessionProvider));
        remoteLensFetcher = DoubleCheck.provider(new RemoteLensFetcherFactory(screenZonesProvider));
        lensRenderer = new LensRendererProvider(dependencies);
        frameRenderer = DoubleCheck.provider(new FrameRendererFactory(lensRenderer, flagProvider));
        lensLocationProvider = DoubleCheck.provider(new LensLocationFactory(frameRenderer));
        remoteLensProvider2 = new RemoteLensSource(dependencies);
        bundleProvider = DoubleCheck.provider(new BundleFactory(lensBundleProvider));
        loggerProvider = DoubleCheck.provider(LoggerModule.INSTANCE);
        loggingProvider = DoubleCheck.provider(new LoggingFactory(loggerProvider));
        // SecondaryScreenZonesFactory chains remoteLensProvider2, bundleProvider (over
        // lensBundleProvider) and the logging binding. Its result feeds lensProvider2 and
        // lensCoreMetricsProvider.
        screenZonesProvider2 = DoubleCheck.provider(new SecondaryScreenZonesFactory(remoteLensProvider2, bundleProvider, loggingProvider));
        lensProvider2 = DoubleCheck.provider(new SecondaryLensFactory(screenZonesProvider2));
        lensesSourceProvider = new LensesSourceProvider(dependencies);
        lensesProcessorProvider2 = DoubleCheck.provider(new SecondaryLensesProcessorFactory(clockProvider, holderProvider, uiSchedulerProvider));
        // lensesLoader is shared by LensesDefaultFactory, SecondaryLensMediaFactory and
        // LensesDelegateFactory.
        lensesLoader = DoubleCheck.provider(new LensesLoaderFactory(lensesSourceProvider, flagProvider, lensesProcessorProvider2, notifierProvider));
        lensesDefault = DoubleCheck.provider(new LensesDefaultFactory(lensesLoader));
        // LensesFeatureFactory receives a fresh holder over null, not one of the null holders kept
        // in fields.
        lensesFeature = DoubleCheck.provider(new LensesFeatureFactory(ValueHolder.ofNullable(null), sessionProvider));
        lensesCache = DoubleCheck.provider(new LensesCacheFactory(imageProcessorProvider));
        defaultsProvider = DoubleCheck.provider(DefaultsModule.INSTANCE);
        // observableCamera enters the graph here, wrapped for SessionsFactory together with the
        // hints provider.
        ValueHolder cacheOrDefaults = ValueHolder.of(observableCamera);
        hintsProvider2 = new HintsProvider(dependencies);
        // sessionsProvider is shared by the secondary camera session, frame renderer source,
        // session renderer, lens core creator, schedule, tertiary camera session, hint component
        // and tertiary lenses cache factories.
        sessionsProvider = DoubleCheck.provider(new SessionsFactory(cacheOrDefaults, hintsProvider2, loggerFactory2));
        // Takes twelve inputs from across the graph, including this component itself.
        cameraSessionProvider2 = DoubleCheck.provider(new SecondaryCameraSessionFactory(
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
        attachmentProvider = DoubleCheck.provider(new AttachmentFactory(screenZonesProvider));
        lensesAnalytics = DoubleCheck.provider(new LensesAnalyticsFactory(frameRenderer));
        frameRendererProvider = DoubleCheck.provider(new FrameRendererSourceFactory(thisProvider, sessionsProvider, hintsProvider2));
        // The RendererWrapperFactory provider is built inline and kept in no field, so within this
        // class it is reachable only through sessionRenderer.
        sessionRenderer = DoubleCheck.provider(new SessionRendererFactory(
                sessionsProvider,
                loggingProvider,
                DoubleCheck.provider(new RendererWrapperFactory(frameRendererProvider)),
                notifierProvider
        ));
        effectsCache = DoubleCheck.provider(new EffectsCacheFactory(clockProvider, flagProvider));
        lensAttachment = DoubleCheck.provider(new LensAttachmentFactory(clockProvider, lensProvider));
        lensCoreMetricsProvider = DoubleCheck.provider(new LensCoreMetricsFactory(screenZonesProvider2));
        lensMediaProvider2 = DoubleCheck.provider(new SecondaryLensMediaFactory(lensesLoader));
        lensCacheProvider2 = DoubleCheck.provider(new SecondaryLensCacheFactory(flagProvider, lensBundleProvider, storageProvider));
        lensesCacheProvider2 = DoubleCheck.provider(new SecondaryLensesCacheFactory(flagProvider, analyticsProvider));
        lensesStorageProvider = DoubleCheck.provider(new LensesStorageFactory(flagProvider));
        lensLoadingSourceProvider = DoubleCheck.provider(new LensLoadingSourceFactory(lensesStorageProvider, storageProvider));
        lensesSourceProvider2 = DoubleCheck.provider(new SecondaryLensesSourceFactory(
                flagProvider,
                lensProvider,
                lensBundleProvider,
                lensesStorageProvider,
                analyticsProvider,
                loggerFactory2,
                cameraProvider,
                contextProvider
        ));
        lensesSettings = DoubleCheck.provider(new LensesSettingsFactory(uriProvider));
        lensCoreFactory = DoubleCheck.provider(new LensCoreCreator(
                holderProvider,
                lensCoreResolver,
                sessionsProvider,
                lensStateProvider
        ));
        featuresProvider = DoubleCheck.provider(new FeaturesFactory(lensCoreResolver, lensStateProvider));
        lensRepositoryProvider = DoubleCheck.provider(new LensRepositoryFactory(
                launchOptionsProvider,
                imageProcessorProvider
        ));
        lensesRepository = DoubleCheck.provider(new LensesRepositoryFactory(
                cameraProvider,
                remoteConfigProvider,
                assets
        ));
        screenZonesHolder = DoubleCheck.provider(new ScreenZonesHolderFactory(loggerProvider));
        imageProvider = DoubleCheck.provider(new ImageFactory(
                thisProvider,
                bundleProvider,
                screenZonesHolder
        ));
        lensesCache2 = DoubleCheck.provider(new LensesCacheHolderFactory(
                thisProvider,
                lensSession,
                kcProvider
        ));
        audioProvider = DoubleCheck.provider(new AudioFactory(metadataProvider));
        lensesProvider2 = DoubleCheck.provider(new SecondaryLensesFactory(
                lensLoaderProvider,
                lensProvider,
                audioProvider
        ));
        lensesProvider3 = DoubleCheck.provider(new TertiaryLensesFactory(
                notifierProvider,
                remoteConfigProvider,
                flagProvider
        ));
        previewColorsProvider = DoubleCheck.provider(new PreviewColorsFactory(
                flagProvider,
                notifierProvider,
                metricsSinkProvider
        ));
        // enableConfig, wrapped with of, feeds FeatureHolderFactory together with flagProvider and
        // cameraInfoSource.
        featureFlagsProvider = ValueHolder.of(enableConfig);
        cameraInfoSource = new CameraInfoSource(dependencies);
        featureHolderProvider = DoubleCheck.provider(new FeatureHolderFactory(
                featureFlagsProvider,
                flagProvider,
                cameraInfoSource
        ));
        lensesCameraProvider = DoubleCheck.provider(new LensesCameraFactory(
                clockProvider,
                flagProvider,
                uiSchedulerProvider,
                notifierProvider
        ));
        lensesDelegate = DoubleCheck.provider(new LensesDelegateFactory(lensesLoader));
        // lensCoreDelegateProvider is not one of the DelegateProvider objects. It is a memoized
        // LensCoreDelegateFactory binding used by ScheduleFactory.
        lensCoreDelegateProvider = DoubleCheck.provider(new LensCoreDelegateFactory(
                thisProvider,
                lensesProcessorProvider2,
                lensesDelegate
        ));
        // ScheduleFactory takes eleven inputs, including the lensCoreDelegateProvider binding
        // created just before it.
        scheduleAthleteProvider = DoubleCheck.provider(new ScheduleFactory(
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
        overlayProvider = DoubleCheck.provider(new OverlayFactory(clientProvider));
        overlayProvider2 = DoubleCheck.provider(new SecondaryOverlayFactory(clientProvider));
        audioBuilderProvider = DoubleCheck.provider(new AudioBuilderFactory(
                thisProvider,
                lensBundleProvider,
                cameraSessionProvider,
                overlayProvider,
                overlayProvider2,
                notifierProvider
        ));
        cameraSessionProvider3 = DoubleCheck.provider(new TertiaryCameraSessionFactory(
                thisProvider,
                holderProvider,
                sessionsProvider
        ));
        eventSinkProvider2 = DoubleCheck.provider(new SecondaryEventSinkFactory(holderProvider));
        // eventSinkProvider2 is a separate binding over holderProvider, not the dependency-backed
        // eventSinkProvider.
        hintComponentProvider = DoubleCheck.provider(new HintComponentFactory(
                contextProvider,
                thisProvider,
                sessionsProvider,
                eventSinkProvider2
        ));
        frameProvider2 = DoubleCheck.provider(new SecondaryFrameFactory(frameRendererProvider));
        hintsConfigProvider = DoubleCheck.provider(new HintsConfigFactory(holderProvider));
        // The last binding; the constructor ends with every final field assigned, as Java
        // requires.
        lensesCacheProvider3 = DoubleCheck.provider(new TertiaryLensesCacheFactory(
                thisProvider,
                sessionsProvider,
                lensRequestProvider,
                lensStateProvider,
                hintsConfigProvider,
                notifierProvider
        ));
    }

    /**
     * Each of these getters casts the result of a memoized provider, so repeated calls return the
     * instance created by the first call.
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

    public final Context getContext() {
        // Requires dependencies to be a DefaultComponentDependencies, or the cast throws
        // ClassCastException. The context is read from its field on each call.
        return (Context) Preconditions.checkNotNull(((DefaultComponentDependencies) dependencies).context);
    }

    public final AssetStore getAssets() {
        return (AssetStore) assetProvider.get();
    }

    public final JsonCodec getJsonCodec() {
        // Calls jsonCodecProvider.get() on every call, so whether the same codec comes back
        // depends on that provider, not on this graph's memoization.
        return (JsonCodec) Preconditions.checkNotNull(
                (JsonCodec) ((DefaultComponentDependencies) dependencies).jsonCodecProvider.get());
    }

    public final ComponentDefaults getDefaults() {
        // Same pattern as getJsonCodec, through the defaultsProvider of the dependencies.
        return (ComponentDefaults) Preconditions.checkNotNull(
                (ComponentDefaults) ((DefaultComponentDependencies) dependencies).defaultsProvider.get());
    }
}
