/*
 * Static factories that assemble one session's parts: executors, a session id, a profiler, an
 * event transport, metric reporters, an event aggregator, a remote channel wrapped in
 * interceptors, view streams and an error consumer. When an Extension.Registry is given, most
 * factories offer an object to it under a key built from a class name. If that class cannot be
 * loaded, a fallback handle is used instead, so the session still builds. The returned handle is
 * either closed at once or tied to disposeOnClose. Outputs feed later factories: reporters come
 * from the aggregator, and the remote channel takes those reporters and the executors. The
 * AtomicReference options are read once per call.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.CameraKitResources;
import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.auth.AuthTokenProvider;
import com.belrorix.camerakit.extension.profiling.Profiler;
import com.belrorix.camerakit.metrics.BinaryEventSource;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

public abstract class DefaultSessionModules {

    /**
     * Always throws. The unchecked cast to the type variable lets a checked Throwable leave a
     * method that does not declare it. Callers write "throw sneakyThrow(x)" so the method body
     * still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the executor pair with seconds as its time unit and makes both executors drop
     * rejected tasks. It then offers a SessionExecutors view of the pair to the registry and
     * returns the pair itself.
     */
    public static final DisposableExecutors createSessionExecutors(Extension.Registry externalRegistry) {
        try {
            TimeUnit unit = TimeUnit.SECONDS;
            final DisposableExecutors sessionExecutors = new DisposableExecutors(unit);

            // ThreadPoolExecutor's default policy throws RejectedExecutionException on a full or
            // shut-down pool. This handler only logs, so a late submit after shutdown does not
            // crash the caller, and the task is simply lost.
            RejectedExecutionHandler rejectedExecutionHandler = DefaultSessionModules::ignoreRejectedExecution;

            sessionExecutors.getPrimaryExecutor().setRejectedExecutionHandler(rejectedExecutionHandler);
            sessionExecutors.getSecondaryExecutor().setRejectedExecutionHandler(rejectedExecutionHandler);

            // With no registry the executors are returned as built, and no extension is offered.
            if (externalRegistry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The key is the class reference's text with the " (Kotlin reflection is not
                    // available)" suffix removed and each "$" turned into ".". A nested name such
                    // as Profiler$Configuration therefore reads Profiler.Configuration, and every
                    // other factory here builds its key the same way.
                    closeable = externalRegistry.extend((SessionExecutors) new DefaultSessionExecutors(sessionExecutors),
                            StringOps.replace(StringOps.replace(ClassReflection.classOf(SessionExecutors.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    // LinkageError or ClassNotFoundException means the extension types could not
                    // be loaded at runtime. A fallback handle stands in so that session setup
                    // continues.
                    closeable = SessionExecutorsFallback.INSTANCE;
                }
                if (closeable != null) {
                    // The handle is closed straight after extend returns instead of being kept in
                    // disposeOnClose, unlike the metric sources below.
                    closeable.close();
                }
            }

            return sessionExecutors;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a random, non-cryptographic UUID string as the session id. When a registry is
     * present, the same string is also offered as SessionMetadata together with the application's
     * API token, so both sides see one id.
     */
    public static final String createSessionId(ApplicationInfo applicationInfo, Extension.Registry externalRegistry) {
        try {
            Preconditions2.requireParameterNotNull(applicationInfo, "applicationInfo");
            final String randomUUID = UUIDGenerator.nonCryptoRandomUUID().toString();
            Preconditions2.requireExpressionNotNull(randomUUID, "UUIDGenerator.nonCryptoRandomUUID().toString()");

            if (externalRegistry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    closeable = externalRegistry.extend((SessionMetadata) new DefaultSessionMetadata(randomUUID, applicationInfo.getApiToken()),
                            StringOps.replace(StringOps.replace(ClassReflection.classOf(SessionMetadata.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = SessionMetadataFallback.INSTANCE;
                }
                if (closeable != null) {
                    closeable.close();
                }
            }

            return randomUUID;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a DefaultProfiler only when a registry exists and the configuration it returns is
     * enabled. Otherwise it returns null: with no registry, when profiling is disabled, or when
     * the profiler classes fail to load.
     */
    public static final DefaultProfiler createProfiler(
            SchedulersProvider schedulersProvider,
            DisposableBag disposeOnClose,
            Extension.Registry externalRegistry) {
        try {
            Preconditions2.requireParameterNotNull(schedulersProvider, "schedulersProvider");
            Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");

            DefaultProfiler profiler = null;
            if (externalRegistry != null) {
                Closeable closeable;
                Profiler extension;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The configuration is offered to the registry before it is read, so
                    // extensions get the chance to set it before isEnabled decides which profiler
                    // to use.
                    ProfilerConfiguration configuration = new ProfilerConfiguration();
                    Closeable configurationCloseable;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        configurationCloseable = externalRegistry.extend((Profiler.Configuration) configuration,
                                StringOps.replace(StringOps.replace(ClassReflection.classOf(Profiler.Configuration.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
                    } catch (LinkageError | ClassNotFoundException e) {
                        configurationCloseable = ProfilerConfigurationFallback.INSTANCE;
                    }
                    // Closed before isEnabled is checked. Reading the flag first would ignore
                    // whatever the extension set during extend.
                    configurationCloseable.close();

                    // A disabled configuration still registers a no-op profiler extension.
                    if (!configuration.isEnabled()) {
                        extension = (Profiler) NoOpProfiler.INSTANCE;
                        profiler = null;
                    } else {
                        // The enabled profiler gets its own qualified schedulers and the session's
                        // disposeOnClose. The same object is then offered to the registry as the
                        // Profiler extension and returned.
                        profiler = new DefaultProfiler(
                                (Profiler.Configuration) configuration,
                                disposeOnClose,
                                schedulersProvider.qualified("DefaultProfiler"));
                        extension = (Profiler) profiler;
                    }
                } catch (LinkageError | ClassNotFoundException e) {
                    // A loading failure anywhere in the configuration step leaves extension null.
                    // Nothing is registered as Profiler, and a no-op handle is used instead.
                    extension = null;
                }

                if (extension == null) {
                    closeable = NoOpCloseable.INSTANCE;
                } else {
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        closeable = externalRegistry.extend(extension,
                                StringOps.replace(StringOps.replace(ClassReflection.classOf(Profiler.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
                    } catch (LinkageError | ClassNotFoundException e) {
                        closeable = NoOpCloseable.INSTANCE;
                    }
                }
                if (closeable != null) {
                    // The Profiler registration handle is added to disposeOnClose rather than
                    // closed now, so its release follows that bag.
                    DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
                }
            }

            return profiler;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the EventSender that sends session events to EventEndpoints.DEFAULT over the given
     * channel. Requests are authenticated either by an AuthTokenProvider found through the
     * registry or by the plain API token.
     */
    public static final EventSender createSessionTransport(
            DelegatingProvider channel,
            NoNetworkTransformerProvider noNetworkTransformerProvider,
            SchedulersProvider schedulersProvider,
            Extension.Registry externalRegistry,
            ApplicationInfo applicationInfo,
            DisposableBag disposeOnClose) {
        try {
            Preconditions2.requireParameterNotNull(channel, "channel");
            Preconditions2.requireParameterNotNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
            Preconditions2.requireParameterNotNull(schedulersProvider, "schedulersProvider");
            Preconditions2.requireParameterNotNull(applicationInfo, "applicationInfo");
            Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");
            AuthTokenProvider authTokenProvider = null;
            if (externalRegistry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // An empty holder is offered under the AuthTokenProvider type key so that an
                    // extension can put a provider into it.
                    AuthTokenProviderHolder holder = new AuthTokenProviderHolder();
                    int variance = TypeVariance.INVARIANT;
                    closeable = externalRegistry.extend(holder,
                            StringOps.replace(StringOps.replace(ClassReflection.typeOf(TypeProjectionFactory.invariant(ClassReflection.classOf(AuthTokenProvider.class))).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = AuthTokenProviderFallback.INSTANCE;
                }
                if (closeable != null) {
                    // The handle is closed first, and its value is read afterwards. A provider is
                    // taken only when the handle is an Extension.Point whose value is an
                    // AuthTokenProviderHolder holding an AuthTokenProvider; any failed check
                    // leaves authTokenProvider null.
                    closeable.close();
                    Extension.Point point;
                    if (closeable instanceof Extension.Point) {
                        point = (Extension.Point) closeable;
                    } else {
                        point = null;
                    }
                    if (point != null) {
                        Object value = point.getValue();
                        AuthTokenProviderHolder pointHolder;
                        if (value instanceof AuthTokenProviderHolder) {
                            pointHolder = (AuthTokenProviderHolder) value;
                        } else {
                            pointHolder = null;
                        }
                        Object provider;
                        if (pointHolder != null) {
                            provider = pointHolder.getProvider();
                        } else {
                            provider = null;
                        }
                        if (provider instanceof AuthTokenProvider) {
                            authTokenProvider = (AuthTokenProvider) provider;
                        }
                    }
                }
            }
            // A found provider gives AuthTokenSubscriber, which also keeps the API token and
            // disposeOnClose. Without one, for example with no registry or a failed type check,
            // requests carry the API token through ApiTokenAuthenticator.
            final RequestAuthenticator subscriber = (authTokenProvider != null) ? new AuthTokenSubscriber(authTokenProvider, applicationInfo.getApiToken(), disposeOnClose) : new ApiTokenAuthenticator(applicationInfo.getApiToken());

            final QualifiedSchedulers schedulers = schedulersProvider.qualified("DefaultSession.Module#extensionBusinessMetricEventPublisher");

            return new EventSender(EventEndpoints.DEFAULT, new ChannelProvider(channel), schedulers, noNetworkTransformerProvider, subscriber, 32);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the aggregator's reporter for OperationalMetric events. When a registry is present,
     * it returns a BinaryEventSourceReporter that also feeds a binary event source offered to
     * extensions and still forwards to that reporter.
     */
    public static final MetricsEventSink createOperationalMetricReporter(
            CameraKitComponent eventAggregator,
            DisposableBag disposeOnClose,
            Extension.Registry externalRegistry) {
        Preconditions2.requireParameterNotNull(eventAggregator, "eventAggregator");
        Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");

        final EventReporter operationalMetricEventReporter = eventAggregator.reporterFor(OperationalMetric.class);
        MetricsEventSink reporter = operationalMetricEventReporter;

        if (externalRegistry != null) {
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The source is created before the reporter is swapped. A LinkageError while
                // loading the source class keeps the plain reporter, but a failure inside extend
                // keeps the wrapper.
                final OperationalMetricBinaryEventSource operationalMetricBinaryEventSource = new OperationalMetricBinaryEventSource();
                reporter = new BinaryEventSourceReporter((BinaryEventSource) operationalMetricBinaryEventSource, OperationalMetricSerializer.INSTANCE, operationalMetricEventReporter);
                closeable = externalRegistry.extend(operationalMetricBinaryEventSource,
                        StringOps.replace(StringOps.replace(ClassReflection.classOf(OperationalMetricBinaryEventSource.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                closeable = OperationalMetricSourceFallback.INSTANCE;
            }
            if (closeable != null) {
                // Tied to disposeOnClose, so the extension's source registration is released with
                // the session's other disposables.
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
            }
        }
        return reporter;
    }

    /**
     * Works like createOperationalMetricReporter, but for MetricEventWrapper events, the business
     * serializer and BusinessMetricBinaryEventSource.
     */
    public static final MetricsEventSink createBusinessMetricReporter(
            CameraKitComponent eventAggregator,
            DisposableBag disposeOnClose,
            Extension.Registry externalRegistry) {
        Preconditions2.requireParameterNotNull(eventAggregator, "eventAggregator");
        Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");

        final EventReporter businessMetricEventReporter = eventAggregator.reporterFor(MetricEventWrapper.class);
        MetricsEventSink reporter = businessMetricEventReporter;

        if (externalRegistry != null) {
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                final BusinessMetricBinaryEventSource businessMetricBinaryEventSource = new BusinessMetricBinaryEventSource();
                reporter = new BinaryEventSourceReporter((BinaryEventSource) businessMetricBinaryEventSource, BusinessMetricSerializer.INSTANCE, businessMetricEventReporter);
                closeable = externalRegistry.extend(businessMetricBinaryEventSource,
                        StringOps.replace(StringOps.replace(ClassReflection.classOf(BusinessMetricBinaryEventSource.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                closeable = BusinessMetricSourceFallback.INSTANCE;
            }
            if (closeable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
            }
        }
        return reporter;
    }

    /**
     * Builds the component that queues typed events per channel and passes them to publishers,
     * flushing when the app goes to the background or a diagnostics dump is signalled. Reporters
     * for the extension channels are offered to the registry only after build, because they come
     * from the built aggregator.
     */
    public static final CameraKitComponent createEventAggregator(
            CameraKitSession session,
            Context context,
            MetricEventPublisher operationalMetricEventPublisher,
            MetricEventPublisher businessMetricEventPublisher,
            MetricEventPublisher extensionBusinessMetricEventPublisher,
            MetricEventPublisher extensionOperationalMetricEventPublisher,
            DiagnosticsRecordPublisher diagnosticsRecordSerializer,
            StreamSource diagnosticsRecordDumpSignal,
            StreamSource appInBackground,
            DisposableBag disposeOnClose,
            Extension.Registry externalRegistry) {
        Preconditions2.requireParameterNotNull(session, "session");
        Preconditions2.requireParameterNotNull(context, "context");
        Preconditions2.requireParameterNotNull(operationalMetricEventPublisher, "operationalMetricEventPublisher");
        Preconditions2.requireParameterNotNull(businessMetricEventPublisher, "businessMetricEventPublisher");
        Preconditions2.requireParameterNotNull(extensionBusinessMetricEventPublisher, "extensionBusinessMetricEventPublisher");
        Preconditions2.requireParameterNotNull(extensionOperationalMetricEventPublisher, "extensionOperationalMetricEventPublisher");
        Preconditions2.requireParameterNotNull(diagnosticsRecordDumpSignal, "diagnosticsRecordDumpSignal");
        Preconditions2.requireParameterNotNull(appInBackground, "appInBackground");
        Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");

        // Each chain starts with a MaxAgeFilter and then the publisher, so an event is age-checked
        // before it is published. The limits are 1 hour for operational, 10 days for business and
        // extension business, 1 day for extension operational, and 12 hours for diagnostics.
        ArrayList operationalPublishers = new ArrayList<>();
        operationalPublishers.add(new MaxAgeFilter(1L, TimeUnit.HOURS));
        operationalPublishers.add(operationalMetricEventPublisher);
        ArrayList businessPublishers = new ArrayList<>();
        businessPublishers.add(new MaxAgeFilter(10L, TimeUnit.DAYS));
        businessPublishers.add(businessMetricEventPublisher);
        ArrayList extensionBusinessPublishers = new ArrayList<>();
        extensionBusinessPublishers.add(new MaxAgeFilter(10L, TimeUnit.DAYS));
        extensionBusinessPublishers.add(extensionBusinessMetricEventPublisher);
        ArrayList extensionOperationalPublishers = new ArrayList<>();
        extensionOperationalPublishers.add(new MaxAgeFilter(1L, TimeUnit.DAYS));
        extensionOperationalPublishers.add(extensionOperationalMetricEventPublisher);

        // Each channel binds an event class, a name, a serializer and a publisher chain, plus two
        // numbers. The four fixed channels share the last value, 2097152L.
        EventAggregatorBuilder aggregatedComponent = SessionComponents.aggregatorBuilder(session).withContext(new ContextHolder(context))
                .addChannel(OperationalMetric.class, "operational", OperationalMetricSerializer.INSTANCE, PublisherChains.of(operationalPublishers), 50, 2097152L)
                .addChannel(MetricEventWrapper.class, "business", BusinessMetricSerializer.INSTANCE, PublisherChains.of(businessPublishers), 1, 2097152L)
                .addChannel(ExtensionBusinessMetric.class, "extension-business", ExtensionBusinessMetricSerializer.INSTANCE, PublisherChains.of(extensionBusinessPublishers), 10, 2097152L)
                .addChannel(ExtensionOperationalMetric.class, "extension-operational", ExtensionOperationalMetricSerializer.INSTANCE, PublisherChains.of(extensionOperationalPublishers), 5, 2097152L);
        // The diagnostics channel exists only when a diagnostics publisher is passed. A null
        // publisher is allowed and skips this channel, whose last value is Long.MAX_VALUE.
        if (diagnosticsRecordSerializer != null) {
            ArrayList diagnosticsPublishers = new ArrayList<>();
            diagnosticsPublishers.add(new MaxAgeFilter(12L, TimeUnit.HOURS));
            diagnosticsPublishers.add(diagnosticsRecordSerializer);
            aggregatedComponent.addChannel(DiagnosticsRecord.class, "diagnostics", DiagnosticsRecordSerializer.INSTANCE, PublisherChains.of(diagnosticsPublishers), 1, Long.MAX_VALUE);
        }

        // Either signal triggers a flush, because appInBackground and diagnosticsRecordDumpSignal
        // are merged into one stream.
        CameraKitComponent eventAggregator = aggregatedComponent.withFlushSignal(appInBackground.mergeWith(diagnosticsRecordDumpSignal), FlushPolicy.DEFAULT).build();

        if (externalRegistry != null) {
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Extensions write extension business metrics through an adapter over this
                // aggregator reporter, so their events enter the "extension-business" channel.
                final EventReporter extensionBusinessMetricEventReporter = eventAggregator.reporterFor(ExtensionBusinessMetric.class);

                closeable = externalRegistry.extend(new ExtensionBusinessMetricBinaryEventSource(new EventReporterAdapter(extensionBusinessMetricEventReporter)),
                        StringOps.replace(StringOps.replace(ClassReflection.classOf(ExtensionBusinessMetricBinaryEventSource.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                closeable = ExtensionBusinessMetricSourceFallback.INSTANCE;
            }
            if (closeable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
            }
        }
        if (externalRegistry != null) {
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // For extension operational metrics, extensions receive a factory wrapping the
                // aggregator's ExtensionOperationalMetric reporter rather than a single source.
                closeable = externalRegistry.extend((ExtensionOperationalMetricBinaryEventSource.Factory) new ExtensionOperationalMetricSourceFactory(eventAggregator.reporterFor(ExtensionOperationalMetric.class)),
                        StringOps.replace(StringOps.replace(ClassReflection.classOf(ExtensionOperationalMetricBinaryEventSource.Factory.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                closeable = ExtensionOperationalMetricFactoryFallback.INSTANCE;
            }
            if (closeable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
            }
        }
        return eventAggregator;
    }

    /**
     * Returns the RPC channel wrapped in the interceptors below. The remoteChannel argument is
     * used when given; otherwise a new channel is built on the session executors and the given
     * SSLSocketFactory.
     */
    public static final RemoteChannel createRemoteChannel(
            Context context,
            NetworkTransportProvider networkTransportProvider,
            RemoteChannel remoteChannel,
            ApplicationInfo applicationInfo,
            UserAgent userAgent,
            String acceptLanguageHeaderValue,
            Consumer errorHandler,
            DisposableBag disposeOnClose,
            Set invalidatedRequestKeys,
            MetricsEventSink operationalMetricEventReporter,
            MetricsEventSink diagnosticsRecordEventReporter,
            SSLSocketFactory sslSocketFactory,
            AbuseMonitoringEvidenceProvider abuseMonitoringEvidenceDataProvider,
            RankingDataAppendingInterceptor rankingDataAppendingInterceptor,
            Extension.Registry externalRegistry,
            DisposableExecutors disposableExecutors,
            SchedulersProvider schedulersProvider) {
        try {
            Preconditions2.requireParameterNotNull(context, "context");
            Preconditions2.requireParameterNotNull(networkTransportProvider, "networkTransportProvider");
            Preconditions2.requireParameterNotNull(applicationInfo, "applicationInfo");
            Preconditions2.requireParameterNotNull(userAgent, "userAgent");
            Preconditions2.requireParameterNotNull(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
            Preconditions2.requireParameterNotNull(errorHandler, "errorHandler");
            Preconditions2.requireParameterNotNull(disposeOnClose, "disposeOnClose");
            Preconditions2.requireParameterNotNull(invalidatedRequestKeys, "invalidatedRequestKeys");
            Preconditions2.requireParameterNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
            Preconditions2.requireParameterNotNull(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
            Preconditions2.requireParameterNotNull(sslSocketFactory, "sslSocketFactory");
            Preconditions2.requireParameterNotNull(abuseMonitoringEvidenceDataProvider, "abuseMonitoringEvidenceDataProvider");
            Preconditions2.requireParameterNotNull(rankingDataAppendingInterceptor, "rankingDataAppendingInterceptor");
            Preconditions2.requireParameterNotNull(disposableExecutors, "disposableExecutors");
            Preconditions2.requireParameterNotNull(schedulersProvider, "schedulersProvider");
            final QualifiedSchedulers schedulers = schedulersProvider.qualified("remoteCameraKitServiceManagedChannel");
            // Only a channel built here is registered for delayed shutdown. A passed-in
            // remoteChannel is not shut down by this session.
            RemoteChannel channel = (remoteChannel != null) ? remoteChannel : registerDisposable(
                    RemoteChannels.createChannel(
                            userAgent,
                            disposableExecutors.getPrimaryExecutor(),
                            disposableExecutors.getSecondaryExecutor(),
                            sslSocketFactory),
                    disposeOnClose,
                    schedulers);
            OperationalMetricInterceptor operationalMetricInterceptor = new OperationalMetricInterceptor(operationalMetricEventReporter);
            // Diagnostics recording is added only when applicationInfo.isDiagnosticsEnabled().
            // Otherwise the null entry is dropped by listOfNotNull below.
            DiagnosticsInterceptor diagnosticsInterceptor = applicationInfo.isDiagnosticsEnabled() ? new DiagnosticsInterceptor(diagnosticsRecordEventReporter) : null;
            UnauthorizedInterceptor unauthorizedInterceptor = RemoteChannels.unauthorizedInterceptor(new UnauthorizedStatusHandler(errorHandler, userAgent));
            TimeoutInterceptor timeoutInterceptor = RemoteChannels.timeoutInterceptor(TimeUnit.SECONDS);
            // The first set holds only the lenses method, and the second holds five lenses,
            // metadata, asset and ranking methods. Each request key in invalidatedRequestKeys is
            // also passed along, with hours as the time unit and storage under the app context.
            CachingInterceptor cachingInterceptor = RemoteChannels.cachingInterceptor(TimeUnit.HOURS,
                    RpcMethodSets.singletonSet(LensesServiceDescriptors.getLensesMethod()),
                    RpcMethodSets.setOf(new RpcMethod[]{LensesServiceDescriptors.getLensesMethod(), MetadataServiceDescriptors.getMetadataMethod(), MetadataServiceDescriptors.getMetadataListMethod(), AssetServiceDescriptors.getAssetMethod(), RankingServiceDescriptors.getRankingMethod()}),
                    invalidatedRequestKeys,
                    networkTransportProvider,
                    new CacheStorage(context));
            HeadersInterceptor headersInterceptor = RemoteChannels.headersInterceptor(acceptLanguageHeaderValue, userAgent.headerValue(), new EvidenceHeaderSource(abuseMonitoringEvidenceDataProvider));
            if (externalRegistry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The user agent and Accept-Language value are offered as
                    // RemoteServiceMetadata, and the handle is closed straight away.
                    closeable = externalRegistry.extend((RemoteServiceMetadata) new DefaultRemoteServiceMetadata(userAgent, acceptLanguageHeaderValue),
                            StringOps.replace(StringOps.replace(ClassReflection.classOf(RemoteServiceMetadata.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = RemoteServiceMetadataFallback.INSTANCE;
                }
                if (closeable != null) {
                    closeable.close();
                }
            }
            // The list's order is what ChannelInterceptors.intercept receives. The final method
            // filter's set differs from the caching set: it has the asset list and stream methods
            // instead of the single asset and ranking methods.
            return ChannelInterceptors.intercept(
                    channel,
                    InterceptorLists.listOfNotNull(new ChannelInterceptor[]{operationalMetricInterceptor, diagnosticsInterceptor, rankingDataAppendingInterceptor, unauthorizedInterceptor, timeoutInterceptor, cachingInterceptor, headersInterceptor,
                            RemoteChannels.methodFilterInterceptor(RpcMethodSets.setOf(new RpcMethod[]{LensesServiceDescriptors.getLensesMethod(), MetadataServiceDescriptors.getMetadataMethod(), MetadataServiceDescriptors.getMetadataListMethod(), AssetServiceDescriptors.getAssetListMethod(), AssetServiceDescriptors.getAssetStreamMethod()}))}));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds an action to disposeOnClose that schedules the channel's shutdown rather than shutting
     * it down at once, and returns the same channel so the call can wrap creation inline.
     */
    public static final DisposableRemoteChannel registerDisposable(DisposableRemoteChannel target, DisposableBag disposeOnClose, QualifiedSchedulers schedulers) {
        final SchedulerSet qualifiedSchedulers = schedulers;
        disposeOnClose.add(DisposableHandle.fromAction(() -> scheduleDelayedRelease(qualifiedSchedulers, target)));
        return target;
    }

    /**
     * Schedules release(target) on the timer scheduler 7 seconds later. Disposing the bag
     * therefore leaves the channel open for that delay before shutdown.
     */
    public static final void scheduleDelayedRelease(SchedulerSet qualifiedSchedulers, DisposableRemoteChannel target) {
        Preconditions2.requireParameterNotNull(qualifiedSchedulers, "$qualifiedSchedulers");
        Preconditions2.requireParameterNotNull(target, "$this_apply");
        // The SchedulerSet must really be a QualifiedSchedulers, otherwise this cast throws
        // ClassCastException.
        TaskScheduler scheduler = ((QualifiedSchedulers) qualifiedSchedulers).timerScheduler;
        Runnable runnable = () -> release(target);
        TimeUnit unit = TimeUnit.SECONDS;
        Preconditions2.requireParameterNotNull(scheduler, "<this>");
        Preconditions2.requireParameterNotNull(runnable, "runnable");
        Preconditions2.requireParameterNotNull(unit, "unit");
        DisposableReference reference = new DisposableReference();
        final DisposableHandle scheduled = scheduler.scheduleDelayed(ScheduledTasks.wrap(runnable, null, reference), 7L, unit);

        // The reference is handed to the wrapped task before scheduling and given the scheduled
        // handle afterwards, linking the two once scheduleDelayed has returned.
        DisposableReferences.replace(reference.current, scheduled);
        ScheduledTasks.complete(null, reference);
    }

    /**
     * Runs on the timer scheduler when the delay ends and shuts the channel down.
     */
    public static final void release(DisposableRemoteChannel target) {
        Preconditions2.requireParameterNotNull(target, "$this_apply");
        target.shutdown();
    }

    /**
     * Returns a shared stream of the header layout inflated as a ViewGroup from the ViewStub in
     * the session options. Subscription, delivery and unsubscription all run on the view
     * scheduler.
     */
    public static final ViewStream createViewTree(AtomicReference externalOptions, AssetCallback asyncLayoutInflaterFactory, SchedulersProvider schedulersProvider) {
        Preconditions2.requireParameterNotNull(externalOptions, "externalOptions");
        Preconditions2.requireParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions2.requireParameterNotNull(schedulersProvider, "schedulersProvider");
        final QualifiedSchedulers schedulers = new QualifiedSchedulers(new DottedPath("DefaultSession.Module#compositeView"), schedulersProvider.schedulers);

        // The stub is looked up through a supplier rather than read now, and getViewStub yields
        // null when no usable stub exists.
        OptionalSource viewStubSource = Momonga.nullableWrapped(() -> getViewStub(externalOptions));
        // A source that can convert itself is used as a stream directly; any other source is
        // wrapped in OptionalSourceStream.
        StreamSource viewStubs = (Object) viewStubSource instanceof StreamConvertible
                ? ((StreamConvertible) (Object) viewStubSource).toStream()
                : new OptionalSourceStream(viewStubSource);

        // replayLatest().autoConnect() shares one inflation among subscribers and replays the
        // latest view to later subscribers.
        return viewStubs
                .compose(new InflateLayoutTransformer(
                        CameraKitResources.Layouts.LayoutHeader,
                        ViewGroup.class,
                        true,
                        asyncLayoutInflaterFactory,
                        null,
                        true,
                        false,
                        false))
                .subscribeOn(schedulers.viewScheduler)
                .observeOn(schedulers.viewScheduler)
                .replayLatest().autoConnect().unsubscribeOn(schedulers.viewScheduler);
    }

    /**
     * Reads the options once. Only when they exist and textureViewEnabled is true does it inflate
     * the profile layout as a TextureView into the parent that ViewParentSelector picks from
     * compositeView. Otherwise it returns EmptyStream, and later option changes do not alter that
     * choice.
     */
    public static final StreamSource createCompositeView(AtomicReference externalOptions, AssetCallback asyncLayoutInflaterFactory, StreamSource compositeView) {
        Preconditions2.requireParameterNotNull(externalOptions, "externalOptions");
        Preconditions2.requireParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions2.requireParameterNotNull(compositeView, "compositeView");
        SessionExternalOptions externalOptionsValue = (SessionExternalOptions) externalOptions.get();
        return (externalOptionsValue != null && externalOptionsValue.textureViewEnabled) ? compositeView.mapWith(ViewParentSelector.INSTANCE).compose(new InflateLayoutTransformer(
                CameraKitResources.Layouts.LayoutProfile,
                TextureView.class,
                true,
                asyncLayoutInflaterFactory,
                null,
                true,
                false,
                false)).replayLatest().autoConnect() : EmptyStream.INSTANCE;
    }

    /**
     * Every error is first recorded as metrics, then closes the session if it is an
     * UnauthorizedApplicationException, and finally reaches the app's error handler.
     */
    public static final Consumer createErrorConsumer(AtomicReference externalOptions, CameraKitSession session, MetricsEventSink operationalMetricEventReporter, MetricsEventSink businessMetricEventReporter) {
        Preconditions2.requireParameterNotNull(externalOptions, "externalOptions");
        Preconditions2.requireParameterNotNull(session, "session");
        Preconditions2.requireParameterNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions2.requireParameterNotNull(businessMetricEventReporter, "businessMetricEventReporter");

        final ErrorMetricsConsumer unauthorizedStatusConsumer = new ErrorMetricsConsumer(operationalMetricEventReporter, businessMetricEventReporter);
        final Consumer closeOnUnauthorizedConsumer = (Consumer<Throwable>) it -> closeOnUnauthorized(session, it);

        Consumer defaultConsumer;

        SessionExternalOptions externalOptionsValue = (SessionExternalOptions) externalOptions.get();

        // With no options, or no errorHandler in them, errors end at a no-op consumer, but the
        // metrics and unauthorized-close steps still run.
        if (externalOptionsValue == null || (defaultConsumer = externalOptionsValue.errorHandler) == null) {
            defaultConsumer = (Consumer<Throwable>) DefaultSessionModules::ignoreError;
        }

        return ConsumerChains.compose(unauthorizedStatusConsumer, closeOnUnauthorizedConsumer, defaultConsumer);
    }

    /**
     * Returns the options' ViewStub only when it has a parent view. A ViewStub with no parent
     * cannot inflate its layout, so a parentless stub is logged and treated as absent, giving
     * null.
     */
    public static final ViewStub getViewStub(AtomicReference externalOptions) {
        Preconditions2.requireParameterNotNull(externalOptions, "$externalOptions");

        final SessionExternalOptions externalOptionsValue = (SessionExternalOptions) externalOptions.get();

        ViewStub viewStub = null;
        if (externalOptionsValue != null) {
            ViewStub candidate = externalOptionsValue.viewStub;
            if (candidate != null) {
                if (candidate.getParent() != null) {
                    viewStub = candidate;
                } else {
                    Logger.INSTANCE.log("DefaultSession", "Expected ViewStub [" + candidate + "] to have a non-null parent view!");
                }
            }
        }
        return viewStub;
    }

    /**
     * Only UnauthorizedApplicationException closes the session; any other Throwable is ignored
     * here.
     */
    public static final void closeOnUnauthorized(CameraKitSession session, Throwable it) {
        Preconditions2.requireParameterNotNull(session, "$session");
        if (it instanceof UnauthorizedApplicationException) {
            session.close();
        }
    }

    /**
     * The rejected runnable is never run or retried; only the executor is logged.
     */
    public static final void ignoreRejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Logger.INSTANCE.log("DefaultSession", "Ignored RejectedExecutionException for " + threadPoolExecutor);
    }

    /**
     * Default end of the error chain when the app supplies no handler.
     */
    public static final void ignoreError(Throwable it) {
    }
}
