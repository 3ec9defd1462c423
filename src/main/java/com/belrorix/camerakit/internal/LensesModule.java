/*
 * Static factories that wire the lens core, its URI data handlers, the content and touch
 * components and a state registry out of their dependencies. The factories check their parameters
 * with Intrinsics and return either built objects or Observables whose work waits until
 * subscription. Several of the resources they create are added to the shared disposeOnClose group,
 * so disposing that group releases them together. When an Extension.Registry is given, it is
 * queried under class-derived keys for a handler container, an analytics configuration and a
 * custom URI data handler, and a no-op extension stands in when those types cannot be linked.
 * Public helpers such as emitLensCore, emitTouchView and resolveLensCore are the bodies of lambdas
 * given to Observable.create or Observable.defer, so they run per subscription.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.belrorix.camerakit.CameraKitResources;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensAnalyticsConfig;
import com.belrorix.camerakit.lenses.LensUriDataHandler;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LensesModule {

    /**
     * Wraps the subject in a Consumer; each accepted value is cast to DownloadPriority and
     * published through acceptDownloadPriority, so a value of another type fails with
     * ClassCastException when it is accepted.
     */
    public static final Consumer downloadPriorityConsumer(CameraLifecycle downloadPrioritySubject) {
        Intrinsics.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
        return priority -> acceptDownloadPriority(downloadPrioritySubject, (DownloadPriority) priority);
    }

    /**
     * No core is built here: Observable.create only records emitLensCore, which runs when the
     * first subscriber arrives. replay().autoConnect() connects on that first subscription and
     * replays every emitted item to later subscribers, so they all share one initialization
     * instead of each starting its own; disposing a subscriber does not disconnect the shared
     * upstream.
     */
    public static final SharedStream provideLensCoreWithImageProcessor(CoreComponent coreComponent, StorageConfigMapping storageConfigMapping, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, Gles20Wrapper gles20Wrapper, CameraLifecycle cameraLifecycle, RemappingErrorHandler remappingErrorHandler, Observable processingDisplayRotationObservable, Observable defaultDisplayRotationObservable, SchedulersProvider schedulersProvider, ConfigurationRepository configurationRepository) {
        Observable upstream;
        Intrinsics.checkNotNullParameter(coreComponent, "coreComponent");
        Intrinsics.checkNotNullParameter(storageConfigMapping, "storageConfigMapping");
        Intrinsics.checkNotNullParameter(shaderCache, "shaderCache");
        Intrinsics.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Intrinsics.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
        Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        // emitLensCore later casts this Marker back to CameraKitComponent to read its dispatcher,
        // so it must stay that concrete type.
        Marker schedulers = new CameraKitComponent(new DottedPath("DefaultLensesComponent.Module#lensCoreWithImageProcessor"),
                schedulersProvider.executor);
        upstream = Observable.create((emitter -> emitLensCore(remappingErrorHandler,
                schedulers, storageConfigMapping, coreComponent, configurationRepository,
                shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper,
                processingDisplayRotationObservable, defaultDisplayRotationObservable, emitter)));
        return upstream.replay().autoConnect();
    }

    /**
     * Collects URI data handler factories into one set, lets an optional extension registry add a
     * handler container and an analytics configuration, then builds the core through
     * LensCoreFactory's builder. Any Throwable, checked or not, is rethrown unchanged by the catch
     * at the end, so callers see the original exception type.
     */
    public static final CoreComponent createLensesComponent(InternalLensesComponent lensesComponent, StorageConfigMapping lensCoreStorageConfigMapping, ResourceResolver resourceResolver, RemappingErrorHandler remappingErrorHandler, GestureHandler fallbackGestureHandler, final Observable
            processingDisplayRotationObservable, final Observable defaultDisplayRotationObservable, TrackingConfiguration trackingConfiguration, Set uriDataHandlerFactories, Function1 httpUriDataHandlerFactory, Function1 webSocketUriDataHandlerFactory, CrashCrumbPicker possibleNativeCrashCrumbPicker, DisposableGroup disposeOnClose, MetricsEventSink businessMetricEventReporter, Extension.Registry extensionRegistry, Map<String, String> additionalConfiguration) {
        try {
            Closeable closeable;
            Intrinsics.checkNotNullParameter(lensesComponent, "lensesComponent");
            Intrinsics.checkNotNullParameter(lensCoreStorageConfigMapping, "lensCoreStorageConfigMapping");
            Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
            Intrinsics.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
            Intrinsics.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
            Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
            Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
            Intrinsics.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
            Intrinsics.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
            Intrinsics.checkNotNullParameter(httpUriDataHandlerFactory, "httpUriDataHandlerFactory");
            Intrinsics.checkNotNullParameter(webSocketUriDataHandlerFactory, "webSocketUriDataHandlerFactory");
            Intrinsics.checkNotNullParameter(possibleNativeCrashCrumbPicker, "possibleNativeCrashCrumbPicker");
            Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
            Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
            Intrinsics.checkNotNullParameter(additionalConfiguration, "additionalConfiguration");
            // Stays null unless the analytics extension yields a config that asks for reporting;
            // in that case null is passed to the builder as is.
            Consumer consumer = null;

            // Insertion order is kept: injected factories first, then the HTTP factory, then the
            // WebSocket factory when it is enabled; adding an element that is already present
            // changes nothing. The same set object is handed to UriDataHandlerContainer and later
            // to the builder.
            Set listenerSet = Collections.synchronizedSet(new LinkedHashSet());
            listenerSet.addAll(uriDataHandlerFactories);
            if (extensionRegistry == null) {
                closeable = null;
            } else {

                try {
                    // lets the catch below name ClassNotFoundException
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The key is the class reference's text with the suffix removed and each '$'
                    // turned into '.', so a text such as a.B$C (Kotlin reflection is not
                    // available) becomes a.B.C.
                    closeable = (Closeable) extensionRegistry.extend((LensUriDataHandler.Container) new UriDataHandlerContainer(lensesComponent.lenses(),
                                    listenerSet),
                            Strings.replace(Strings.replace(ClassReferences.of((LensUriDataHandler.Container.class)).toString(),
                                    " (Kotlin reflection is not available)", ""), "$", "."
                    ),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException ignored) {
                    // If the extension API's classes are missing at run time, a no-op extension
                    // stands in, so there is still a closeable to register and the core is still
                    // built.
                    closeable = NoOpContainerExtension.INSTANCE;
                }
            }
            // Unlike the two later lookups, this closeable stays open until disposeOnClose is
            // disposed; it is null only when no registry was given.
            if (closeable != null) {
                DisposableGroups.addTo(Disposables.fromCloseable(closeable), disposeOnClose);
            }
            listenerSet.add(httpUriDataHandlerFactory);
            // Boolean.parseBoolean is true only for a case-insensitive "true", so a missing key
            // (null), "1" or "yes" all leave the WebSocket factory out, while "TRUE" adds it.
            if (Boolean.parseBoolean((String) additionalConfiguration.get("com.belrorix.camerakit.lens.websocket.enabled"))) {
                listenerSet.add(webSocketUriDataHandlerFactory);
            }

            // The analytics lookup reuses the closeable variable and closes the result at once;
            // only the value read from it afterwards matters.
            if (extensionRegistry != null) {
                Closeable closeable2 = null;
                try {
                    // lets the catch below name ClassNotFoundException
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The LensAnalyticsConfigImpl here is the value handed to extend, under a key
                    // built from LensAnalyticsConfig's class reference in the same way as above.
                    closeable = (Closeable) extensionRegistry.extend((LensAnalyticsConfig) new LensAnalyticsConfigImpl(false, null, 3, null),
                            Strings.replace(Strings.replace(ClassReferences.of(LensAnalyticsConfig.class).toString(),
                                    " (Kotlin reflection is not available)", ""), "$", "."
                            ),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException ignored) {
                    closeable = NoOpAnalyticsExtension.INSTANCE;
                }
                if (closeable != null) {
                    closeable2 = closeable;
                    closeable2.close();
                }
                Extension.Point extension;
                if (closeable2 instanceof Extension.Point) {
                    extension = (Extension.Point) closeable2;
                } else {
                    extension = null;
                }
                if (extension != null) {
                    LensAnalyticsConfig lensAnalyticsConfig;
                    Object value = extension.getValue();
                    if (value instanceof LensAnalyticsConfig) {
                        lensAnalyticsConfig = (LensAnalyticsConfig) value;
                    } else {
                        lensAnalyticsConfig = null;
                    }
                    if (lensAnalyticsConfig != null) {
                        // Three outcomes: a config that is missing or not reporting gives null; a
                        // reporting config with its own consumer uses that consumer; a reporting
                        // config without one falls back to LensAnalyticsMetricsConsumer feeding
                        // businessMetricEventReporter.
                        LensAnalyticsConfig value2 = lensAnalyticsConfig.getShouldReportAnalytics() ? lensAnalyticsConfig : null;
                        if (value2 != null) {
                            Consumer lensAnalyticsEventConsumer = value2.getLensAnalyticsEventConsumer();
                            consumer = lensAnalyticsEventConsumer == null ? new LensAnalyticsMetricsConsumer(businessMetricEventReporter, null, 2, null) : lensAnalyticsEventConsumer;
                        }
                    }
                }
            }
            // Requires the concrete LensesComponentImpl; any other InternalLensesComponent throws
            // ClassCastException, which the outer catch rethrows unchanged.
            LensesComponentImpl lensesComponentImpl = (LensesComponentImpl) lensesComponent;
            // Everything collected above meets here: the shared listenerSet, the chosen analytics
            // consumer (possibly null) and the crash crumb picker; activeStream is a constant
            // true, and the storage config is read from the mapping at this call.
            return LensCoreFactory.builder(lensesComponentImpl.schedulersProvider(), lensesComponentImpl.getContext(), lensesComponentImpl.coreDependencies(), lensesComponentImpl.coreOptions(), lensCoreStorageConfigMapping.storageConfig()).resourceResolver(resourceResolver).remappingErrorHandler(remappingErrorHandler).fallbackGestureHandler(fallbackGestureHandler).crashReporting(ReportingMode.ENABLED_WITHOUT_REPORTS).processingDisplayRotation(processingDisplayRotationObservable).defaultDisplayRotation(defaultDisplayRotationObservable).trackingConfiguration(trackingConfiguration).contextHolder(new ContextHolder(lensesComponentImpl.getContext())).uriDataHandlerFactories(listenerSet).activeStream(Observable.just(Boolean.TRUE)).withDefaults().crashCrumbPicker(possibleNativeCrashCrumbPicker).lensAnalyticsEventConsumer(consumer).build();
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only lets Java accept that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Creates the remote API request handler and registers it for disposal, builds a
     * per-subscription options stream from externalOptions, and asks the optional registry for a
     * LensUriDataHandler override. Only an override that differs from
     * DefaultUriDataHandler.INSTANCE is wrapped in CustomUriDataHandler; otherwise null is passed
     * on. Every Throwable is rethrown unchanged.
     */
    public static final RemoteApiServiceHandler createRemoteApiServiceHandler(InternalLensesComponent lensesComponent, AdjustmentsRepository adjustmentsWithMainLensRepository, final AtomicReference externalOptions, RemappingErrorHandler remappingErrorHandler, MetricsEventSink operationMetricEventReporter, SchedulersProvider schedulersProvider, DisposableGroup disposeOnClose, Extension.Registry extensionRegistry) {
        try {
            CreatedStream options;
            Closeable closeable;
            Object value;
            Intrinsics.checkNotNullParameter(lensesComponent, "lensesComponent");
            Intrinsics.checkNotNullParameter(adjustmentsWithMainLensRepository, "adjustmentsWithMainLensRepository");
            Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
            Intrinsics.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
            Intrinsics.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
            Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
            Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
            CameraKitComponent scheduler = schedulersProvider.forTag("RemoteApiServiceUriDataHandler");
            final RemoteApiRequestHandler remoteDataHandler = new RemoteApiRequestHandler(TimeUnit.SECONDS, scheduler, new MetricsReporter(operationMetricEventReporter));
            // Tying the handler to disposeOnClose closes it together with the other lens
            // resources.
            disposeOnClose.add(Disposables.fromCloseable(remoteDataHandler));
            // Each subscription reads externalOptions at that moment, so options stored after this
            // method returns are still seen by later subscribers.
            options = Observable.create(emitter ->
                    emitExternalOptions(externalOptions, emitter));

            if (extensionRegistry == null) {
                closeable = null;
            }
            else {
                try {
                    // lets the catch below name ClassNotFoundException
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    closeable = (Closeable) extensionRegistry.extend((LensUriDataHandler) DefaultUriDataHandler.INSTANCE,
                            Strings.replace(Strings.replace(ClassReferences.of(LensUriDataHandler.class).toString()
                            , " (Kotlin reflection is not available)", ""), "$", "."),
                            null);
                }
                catch (LinkageError | ClassNotFoundException ignored) {
                    // Missing extension classes fall back to a no-op extension; if that is not an
                    // Extension.Point, no custom handler is created.
                    closeable = NoOpUriHandlerExtension.INSTANCE;
                }
                if (closeable != null) {
                    // The extension is closed straight away and getValue is read from it
                    // afterwards, so this code relies on the value still being readable after
                    // close.
                    closeable.close();
                }
            }

            Extension.Point extension;
            if (closeable instanceof Extension.Point) {
                extension = (Extension.Point) closeable;
            }
            else {
                extension = null;
            }
            CustomUriDataHandler optionalDataHandler = null;
            if (extension != null) {
                value = extension.getValue();
                // DefaultUriDataHandler.INSTANCE is the value passed to extend, so getting it back
                // counts as no override; a null value or one that is not a LensUriDataHandler also
                // leaves optionalDataHandler null.
                if (value != null && !Intrinsics.areEqual(value, DefaultUriDataHandler.INSTANCE)) {
                    if (value instanceof LensUriDataHandler) {
                        optionalDataHandler = new CustomUriDataHandler(lensesComponent.lenses(), (LensUriDataHandler) value);
                    }
                }
            }
            return new RemoteApiServiceHandler(adjustmentsWithMainLensRepository, options, remappingErrorHandler, optionalDataHandler, operationMetricEventReporter, remoteDataHandler);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Runs inside Observable.defer, so the Provider is asked for the image processor at each
     * subscription, not when the content component is created.
     */
    public static final StreamSource unwrapImageProcessor(Provider imageProcessor) {
        Intrinsics.checkNotNullParameter(imageProcessor, "$imageProcessor");
        return (StreamSource) imageProcessor.get();
    }

    /**
     * The provider is held only weakly; once it has been collected, or when it returns null,
     * subscribers get EmptyStream.INSTANCE instead of an error.
     */
    public static final StreamSource resolveLensCore(WeakReference lensCoreProviderReference) {
        Observable observable;
        Intrinsics.checkNotNullParameter(lensCoreProviderReference, "$lensCoreProviderReference");
        Provider lensCoreProvider = (Provider) lensCoreProviderReference.get();
        if (lensCoreProvider != null) {
            observable = (Observable) lensCoreProvider.get();
        }
        else {
            observable = null;
        }
        Observable observable2 = observable;
        if (observable2 == null) {
            observable2 = EmptyStream.INSTANCE;
        }
        return observable2;
    }

    /**
     * The content component gets the Provider wrapped in ContentComponentProvider rather than a
     * resolved value, plus a deferred image processor stream, and it is closed together with
     * disposeOnClose.
     */
    public static final LensesContentComponent createLensesContentComponent(InternalLensesComponent lensesComponent, Provider lensesContentComponent, Provider imageProcessor, DisposableGroup disposeOnClose) {
        Intrinsics.checkNotNullParameter(lensesComponent, "lensesComponent");
        Intrinsics.checkNotNullParameter(lensesContentComponent, "lensesContentComponent");
        Intrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        ContentComponentCompanion companion = LensesContentComponent.COMPANION;
        ContentComponentProvider contentProvider = new ContentComponentProvider(lensesContentComponent);
        // Without defer, imageProcessor.get() would run now and build the processor before anyone
        // subscribes.
        Observable imageProcessorStream = Observable.defer(() -> unwrapImageProcessor(imageProcessor));
        LensesContentComponent contentComponent = new LensesContentComponent(lensesComponent, contentProvider, imageProcessorStream);
        disposeOnClose.add(Disposables.fromCloseable(contentComponent));
        return contentComponent;
    }

    /**
     * Builds a touch component whose view comes from two merged sources: an inflated view stub
     * found under the given view group, and a view supplied through externalOptions. The builder's
     * viewStream and usesViewStub get placeholder values first and are replaced once both sources
     * are set up.
     */
    public static final TouchComponentHolder createTouchComponent(InternalLensesComponent component, Observable viewGroupProvider, AtomicReference externalOptions) {
        StubInflation callbackRequest;
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
        TouchComponentBuilder builder = new TouchComponentBuilder();
        builder.viewStream = EmptyStream.INSTANCE;
        builder.usesViewStub = Observable.just(Boolean.FALSE);
        builder.lensesComponent = component;
        builder.parentComponent = component;
        // Keeps only View items and maps each one to its child with the viewStub id, dropping
        // items for which mapOptional yields empty.
        Observable childrenStream = viewGroupProvider.ofType(View.class).mapOptional(new ViewFinder(CameraKitResources.Ids.viewStub));
        Observable touchStream = Observable.create(emitter ->
                emitTouchView(externalOptions, emitter));
        // This cast and the one two lines down assume the builder resolves to a
        // LensesComponentImpl; another type throws ClassCastException.
        SchedulersProvider schedulers = ((LensesComponentImpl) (LensesDependencies) builder.resolvedComponent()).schedulersProvider();
        CameraKitComponent builderScheduler = new CameraKitComponent(new DottedPath("TouchComponent.Builder#attachToViewStub"), schedulers.executor);
        int viewModelId = CameraKitResources.Layouts.LayoutSettings;
        Class<TouchModelConsumer> touchModelClass = TouchModelConsumer.class;
        Function1 defaultConsumerAssetCallback = (Function1) ProvidedChecks.requireProvided((Function1) ((ComponentDependencies) ((LensesComponentImpl) (LensesDependencies) builder.resolvedComponent()).dependencies).assetCallbackProvider.get());
        callbackRequest =  new StubInflation(
                viewModelId, touchModelClass, true, defaultConsumerAssetCallback, null, true, true, false);
        // replay().autoConnect() runs the stub inflation once for the first subscriber and shares
        // its items with later ones; subscription and observation both happen on the builder
        // scheduler.
        Observable viewStub = childrenStream.compose(callbackRequest).replay().autoConnect().subscribeOn(builderScheduler.scheduler).observeOn(builderScheduler.scheduler);
        // When there is no external view, touchStream completes empty and EmptyResource.INSTANCE
        // is emitted instead, so this side then contributes exactly one item.
        Observable view = touchStream.map(ViewToResource.INSTANCE).switchIfEmpty(Observable.just(EmptyResource.INSTANCE));

        builder.viewStream = StreamCombiner.merge(viewStub, view).map(ResourceToView.INSTANCE);
        LensesViewHolder viewHolder = (LensesViewHolder)externalOptions.get();
        View var2;
        if (viewHolder == null) {
            var2 = null;
        }
        else {
            var2 = viewHolder.view;
        }
        // This is a snapshot taken now: true when there is no holder or its view is null, so a
        // holder with a set view gives false. touchStream, by contrast, reads externalOptions
        // again on each subscription.
        builder.usesViewStub = Observable.just((var2 == null));

        BuiltTouchComponent builtComponent = new BuiltTouchComponent(builder);
        TouchComponentSupplier supplier = new TouchComponentSupplier(builtComponent);
        return new TouchComponentHolder(supplier);
    }

    /**
     * When disposeOnClose is disposed, the registry is emptied and its latest value reset through
     * clearSubject.
     */
    public static final StateRegistry createSubject(DisposableGroup disposeOnClose) {
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");

        final StateRegistry subject = new StateRegistry();
        disposeOnClose.add(DisposableHandle.fromAction(() ->
                clearSubject(subject)));

        return subject;
    }

    /**
     * Body of the Consumer built by downloadPriorityConsumer.
     */
    public static final void acceptDownloadPriority(CameraLifecycle downloadPrioritySubject, DownloadPriority priority) {
        Intrinsics.checkNotNullParameter(downloadPrioritySubject, "$downloadPrioritySubject");
        downloadPrioritySubject.publish(priority);
    }


    /**
     * Body of the Consumer built by screenZonesConsumer.
     */
    public static final void acceptScreenZones(CameraLifecycle screenZonesSubject, ScreenZones zones) {
        Intrinsics.checkNotNullParameter(screenZonesSubject, "$screenZonesSubject");
        screenZonesSubject.publish(zones);
    }


    /**
     * Runs on each connection of the stream in provideLensCoreWithImageProcessor, which
     * replay().autoConnect() makes a single run. The initializer is given the emitter, wrapped in
     * GlRunnable, and scheduled on the dispatcher of the CameraKitComponent cast from schedulers.
     */
    public static final void emitLensCore(RemappingErrorHandler remappingErrorHandler, Marker schedulers, StorageConfigMapping storageConfigMapping, CoreComponent coreComponent, ConfigurationRepository configurationRepository, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, CameraLifecycle cameraLifecycle, Gles20Wrapper gles20Wrapper, final Observable processingDisplayRotationObservable, final Observable defaultDisplayRotationObservable, EmitterSink emitter) {

        Intrinsics.checkNotNullParameter(remappingErrorHandler, "$remappingErrorHandler");
        Intrinsics.checkNotNullParameter(schedulers, "$schedulers");
        Intrinsics.checkNotNullParameter(storageConfigMapping, "$storageConfigMapping");
        Intrinsics.checkNotNullParameter(coreComponent, "$coreComponent");
        Intrinsics.checkNotNullParameter(configurationRepository, "$configurationRepository");
        Intrinsics.checkNotNullParameter(shaderCache, "$shaderCache");
        Intrinsics.checkNotNullParameter(texturedQuadFactory, "$texturedQuadFactory");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "$cameraLifecycle");
        Intrinsics.checkNotNullParameter(gles20Wrapper, "$gles20Wrapper");
        Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "$processingDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "$defaultDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        LensCoreInitializer lensCore = new LensCoreInitializer(storageConfigMapping, remappingErrorHandler, coreComponent, configurationRepository, shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper, processingDisplayRotationObservable, defaultDisplayRotationObservable, emitter);
        GlRunnable glRunnable = new GlRunnable(remappingErrorHandler, lensCore);
        // The runnable and the scheduled task's handle are grouped and the group is set on the
        // emitter, so disposing the subscription disposes both.
        DisposableHandle[] disposables = {glRunnable, ExecutorServiceInliner.schedule(((CameraKitComponent) schedulers).dispatcher, glRunnable, null)};
        DisposableGroup disposable = new DisposableGroup(disposables);
        EmitterDisposables.set((StreamEmitter) emitter, disposable);
    }

    public static final Consumer screenZonesConsumer(CameraLifecycle screenZonesSubject) {
        Intrinsics.checkNotNullParameter(screenZonesSubject, "screenZonesSubject");
        return value ->
                acceptScreenZones(screenZonesSubject, (ScreenZones) value);
    }

    /**
     * Holding the Provider weakly keeps this holder from keeping it alive; each subscription to
     * the deferred stream resolves it again through resolveLensCore.
     */
    public static final LensCoreStreamHolder createLensCoreProvider(Provider lensCore) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        final WeakReference reference = new WeakReference(lensCore);
        return new LensCoreStreamHolder (Observable.defer((() -> resolveLensCore(reference))));
    }

    /**
     * Emits the external view without completing, so the stream stays open after that one item;
     * with no holder or no view it completes empty, which triggers switchIfEmpty in
     * createTouchComponent.
     */
    public static final void emitTouchView(final AtomicReference externalOptions, final EmitterSink emitter) {
        View view;
        Unit result;
        Intrinsics.checkNotNullParameter(externalOptions, "$externalOptions");

        Intrinsics.checkNotNullParameter(emitter, "emitter");
        LensesViewHolder viewHolder = (LensesViewHolder)externalOptions.get();
        if (viewHolder != null && (view = viewHolder.view) != null) {
            ((StreamEmitter) emitter).onNext(view);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            ((StreamEmitter) emitter).onComplete();
        }
    }

    /**
     * Runs when disposeOnClose is disposed; clears entries and sets latest back to null.
     */
    public static final void clearSubject(StateRegistry subject) {

        Intrinsics.checkNotNullParameter(subject, "$this_apply");
        subject.entries.clear();
        subject.latest.set(null);

    }

    /**
     * Emits exactly one value and never completes: the holder's listeners, or
     * EmptyListeners.INSTANCE when the holder or its listeners are null.
     */
    public static final void emitExternalOptions(final AtomicReference externalOptions, EmitterSink emitter) {
        Intrinsics.checkNotNullParameter(externalOptions, "$externalOptions");

        Intrinsics.checkNotNullParameter(emitter, "emitter");
        LensesViewHolder viewHolder = (LensesViewHolder)externalOptions.get();
        Object listenerList;
        if ((viewHolder == null || (listenerList = viewHolder.listeners) == null)) {
            listenerList = EmptyListeners.INSTANCE;
        }

        ((StreamEmitter) emitter).onNext((listenerList));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original Throwable,
        // checked or not, leaves this method as is.
        throw (T) thrown;
    }
}
