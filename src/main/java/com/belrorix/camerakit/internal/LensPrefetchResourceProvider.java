/*
 * Injection provider that builds the prefetch request stream for lens resources. The lens list
 * from the repository is passed through deduplicate, cacheLatest and autoShare, and the icon,
 * content and asset request streams are built from that one stream. A start signal is then joined
 * with the three streams, either in sequence or by latest values, depending on the configured
 * strategy. When the timeout is positive, a delayed copy of the combined stream is joined and
 * mapped; a timeout of zero or less leaves the stream as it is. Either way, the result goes
 * through a final transformer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LensPrefetchResourceProvider implements Provider {

    public final ValueHolder lensRepository;
    public final ValueHolder lensCoreAssetsRepository;
    public final MapProvider resourceRequestTransformers;
    public final ValueHolder prefetchTimeoutMillis;
    public final ValueHolder prefetchDelayMillis;
    /**
     * Supplies the ExecutionContext whose executor backs the scheduler built in get.
     */
    public final ContextProvider requestTimeoutMillis;
    public final ValueHolder requestCombinationStrategy;
    public final ValueHolder prefetchEnabled;

    @Override
    public final Object get() {
        LensRepository lensRepo = (LensRepository) lensRepository.value;
        CoreAssetsRepository coreAssetsRepo = (CoreAssetsRepository) lensCoreAssetsRepository.value;
        Map transformers = (Map) resourceRequestTransformers.get();
        // Unboxing throws NullPointerException if a numeric or boolean holder is empty.
        long timeoutMillis = (Long) prefetchTimeoutMillis.value;
        long delayMillis = (Long) prefetchDelayMillis.value;
        ExecutionContext context = (ExecutionContext) requestTimeoutMillis.get();
        RequestCombinationStrategy strategy = (RequestCombinationStrategy) requestCombinationStrategy.value;
        boolean enabled = (Boolean) prefetchEnabled.value;
        Intrinsics.checkNotNullParameter(lensRepo, "lensRepository");
        Intrinsics.checkNotNullParameter(coreAssetsRepo, "lensCoreAssetsRepository");
        Intrinsics.checkNotNullParameter(transformers, "resourceRequestTransformers");
        Intrinsics.checkNotNullParameter(strategy, "requestCombinationStrategy");
        DottedPath path = new DottedPath("PrefetchComponent.PrefetchModule#resourceRequests");
        // Each get builds a new component over the context's executor to obtain the scheduler
        // shared by the request builders and the timeout delay.
        ServiceProvider scheduler = new CameraKitComponent(path, context.executor).scheduler;
        FlowStream lenses = lensRepo.query(AllLensesQuery.INSTANCE);
        lenses.getClass();
        // The three builders below subscribe to this one shared stream rather than each starting
        // its own repository query.
        SharedLensStream sharedLenses = new FlowToStreamAdapter(lenses).deduplicate().cacheLatest().autoShare();
        // The three build calls take the same delay, scheduler and enabled flag and differ only in
        // the resource type they request.
        Observable icons = PrefetchRequests.build(sharedLenses, transformers, delayMillis, scheduler, enabled, ResourceType.ICON);
        Observable contents = PrefetchRequests.build(sharedLenses, transformers, delayMillis, scheduler, enabled, ResourceType.CONTENT);
        Observable assets = PrefetchRequests.build(sharedLenses, transformers, delayMillis, scheduler, enabled, ResourceType.ASSET);
        // Both strategies put the start signal first.
        SignalStream start = StartSignal.INSTANCE.mapWith(SignalMapper.INSTANCE).filterWith(SignalFilter.INSTANCE);
        Observable combined;
        switch (strategy) {
            case CHAIN:
                // CHAIN joins the four streams in list order: start, icons, contents, then assets.
                combined = StreamConcat.concat(ArrayLists.listOf(new Observable[]{start, icons, contents, assets}));
                break;
            case COMBINE_LATEST:
                {
                    PrefetchCombiner combiner = PrefetchCombiner.INSTANCE;
                    // COMBINE_LATEST subscribes to all four streams together and merges their
                    // latest values through the combiner, with FlowStream.BUFFER_SIZE as the
                    // buffer hint.
                    combined = Observable.combineLatestOf(new StreamSource[]{start, icons, contents, assets},
                            new ArrayCombinerAdapter(combiner), FlowStream.BUFFER_SIZE);
                    break;
                }
            default:
                // Any other strategy value is rejected.
                throw new UnexpectedStateException();
        }
        // A positive timeout bounds the combined requests.
        return (timeoutMillis > 0L
                ? combined.combineWith(combined.afterDelay(timeoutMillis, TimeUnit.MILLISECONDS, scheduler))
                        .mapWith(TimeoutMapper.INSTANCE)
                : combined).transformWith(ResultTransformer.INSTANCE);
    }

    /**
     * Only the holders are stored here; their values are read on each get.
     */
    public LensPrefetchResourceProvider(ValueHolder lensRepository, ValueHolder lensCoreAssetsRepository,
                                        MapProvider resourceRequestTransformers, ValueHolder prefetchTimeoutMillis,
                                        ValueHolder prefetchDelayMillis, ContextProvider requestTimeoutMillis,
                                        ValueHolder requestCombinationStrategy,
                                        ValueHolder prefetchEnabled) {
        this.lensRepository = lensRepository;
        this.lensCoreAssetsRepository = lensCoreAssetsRepository;
        this.resourceRequestTransformers = resourceRequestTransformers;
        this.prefetchTimeoutMillis = prefetchTimeoutMillis;
        this.prefetchDelayMillis = prefetchDelayMillis;
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.requestCombinationStrategy = requestCombinationStrategy;
        this.prefetchEnabled = prefetchEnabled;
    }

}
