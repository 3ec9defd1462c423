/*
 * Caches one shared status stream per resource id and key, so repeated lens requests for the same
 * target reuse one resolution. targetResolver maps each payload to a request target. Resolvable
 * targets go through getOrCreateEntry, which stores a pair of a shared stream and its status
 * subject in entries. resolveSource then takes the first matching item from that shared stream.
 * observe and subscribe wrap that result or fall back to IdleStatus or EmptyResult. When the
 * shared stream's finally action runs, the entry is removed if its status subject has no
 * subscribers left.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class CachedLensRequestHandler implements LensRequestHandler, StreamSource {

    public final RequestSource requestSource;
    public final ResponseSource responseSource;
    public final AssetCallback targetResolver;
    public final CameraKitComponent component;
    public final RequestSupplier supplier;
    public final TaskScheduler scheduler;
    public final TimeClock clock;
    /**
     * Grace period handed to refCount with its unit and the component's scheduler when the shared
     * stream is built; the constructor sets it to one.
     */
    public final long requestDisposeDelay;
    public final TimeUnit requestDisposeDelayTimeUnit;
    public final long unusedResponseDisposeDelay;
    public final TimeUnit unusedResponseDisposeDelayTimeUnit;
    public final ResponseCache cache;
    /**
     * Maps a ValuePair of resource id and key to a ValuePair of the shared stream and its status
     * subject; putIfAbsent on this map settles which of two racing builders wins.
     */
    public final ConcurrentHashMap entries;
    public final Subscriptions subscriptions;

    public CachedLensRequestHandler(
            RequestSource requestSource,
            ResponseSource responseSource,
            AssetCallback assetCallback,
            CameraKitComponent cameraKitComponent,
            RequestSupplier supplier,
            TaskScheduler scheduler,
            int cacheSize,
            int defaultsMask
    ) {
        // The clock and the seconds unit are fixed here rather than taken from parameters.
        TimeClock clock = WallClock.INSTANCE;
        TimeUnit unit = TimeUnit.SECONDS;
        // bit 0x80 of the mask selects the default cache size
        int size = (defaultsMask & 0x80) != 0 ? 2 : cacheSize;
        this.requestSource = requestSource;
        this.responseSource = responseSource;
        this.targetResolver = assetCallback;
        this.component = cameraKitComponent;
        this.supplier = supplier;
        this.scheduler = scheduler;
        this.clock = clock;
        this.requestDisposeDelay = 1L;
        this.requestDisposeDelayTimeUnit = unit;
        this.unusedResponseDisposeDelay = 5L;
        // Reuses the request delay's unit, so this five is also in seconds.
        this.unusedResponseDisposeDelayTimeUnit = this.requestDisposeDelayTimeUnit;
        // The response cache runs on the component's worker scheduler.
        this.cache = CacheFactory.create(cameraKitComponent.workerScheduler, size);
        this.entries = new ConcurrentHashMap<>();
        this.subscriptions = new Subscriptions();
    }

    @Override
    public final ReactiveStream observe(AbstractValue payload) {
        Preconditions2.checkNotNullParameter(payload, "payload");

        // Lazy path; besides resolving, this creates the cache entry for the target if none exists
        // yet.
        ResolutionResult resolutionResult = resolveSource(payload, false);
        ReactiveStream stream;
        if (resolutionResult != null) {
            ResolvableRequest resolvable = (ResolvableRequest) resolutionResult.target;
            // Builds a new resolve chain from the target's source instead of reading the shared
            // stream, unwraps its results and binds it to the entry's status subject, which is
            // stored as the lifecycle.
            stream = resolvable.source.resolveWith(new ResolveFunction(resolvable, this))
                .transform(ResultUnwrapper.INSTANCE)
                .bindTo((CameraLifecycle) resolutionResult.lifecycle);
        } else {
            stream = null;
        }

        // An unresolvable payload yields a stream holding just IdleStatus.
        return stream != null ? stream : ReactiveStream.just(IdleStatus.INSTANCE);
    }

    /**
     * Resolves the incoming request and wraps the resulting stream, or returns an empty result when the request
     * cannot be resolved.
     *
     * @param request the incoming request
     * @return the result wrapping the resolved stream, or an empty result.
     */
    @Override
    public final LensResult subscribe(ResourceRequest request) {
        Preconditions2.checkNotNullParameter(request, "request");

        // request.eager picks between the flat-mapping path and the filter-for-ResolvedStatus path
        // in resolveSource.
        ResolutionResult resolutionResult = resolveSource(
            request.payload,
            request.eager
        );
        ReactiveStream stream;
        LensResult lensResult;
        // Both an unresolvable target and a result whose stream is null fall through to
        // EmptyResult.
        if (resolutionResult != null && (stream = (ReactiveStream) resolutionResult.stream) != null) {
            lensResult = new StreamResult(stream);
        } else {
            lensResult = null;
        }

        return lensResult != null ? lensResult : EmptyResult.INSTANCE;
    }

    @Override
    public final void subscribe(Observer2 observer) {
        Preconditions2.checkNotNullParameter(observer, "observer");

        // Only registers the observer with subscriptions; entries are not touched.
        this.subscriptions.attach(observer);
    }

    /**
     * Runs from the shared stream's doFinally; when the status subject has no subscribers, the
     * entry is removed, so the next request for this resource id and key builds a new stream.
     */
    public static final void removeIfNoObservers(StatusSubject statusSubject, CachedLensRequestHandler handler, ResolvableRequest resolvable) {
        if (((Resolver[]) statusSubject.subscribers.get()).length == 0) {
            ConcurrentHashMap entries = handler.entries;
            ResourceId resourceId = resolvable.resourceId;
            String key = resolvable.key;
            entries.remove(new ValuePair(resourceId, key));
        }
    }

    @Override
    public final ResourceId getId(AbstractValue payload) {
        // Resolves the payload's target on each call and reads its id without touching entries.
        return ((RequestTarget) targetResolver.apply(payload)).getResourceId();
    }

    /**
     * Resolves the source for the given request, either returning a resolved or subscribed result.
     *
     * @param payload the incoming request
     * @param eager true to resolve through the eager path, false to filter resolved statuses
     * @return a ResolutionResult containing the resolved or subscribed result, or null if the request is unresolvable
     */
    public final ResolutionResult resolveSource(AbstractValue payload, boolean eager) {
        RequestTarget target = (RequestTarget) targetResolver.apply(payload);
        if (target instanceof ResolvableRequest) {
            if (eager) {
                ResolvableRequest resolvable = (ResolvableRequest) target;
                ValuePair entry = getOrCreateEntry(resolvable);
                // Eager path: each shared item is flat-mapped through EagerResolveFunction and
                // only the first emitted item is kept.
                FirstItemStream first = ((ReactiveStream) entry.first).flatMap(new EagerResolveFunction(this, resolvable, payload)).takeFirst();
                return new ResolutionResult(target, first, (CameraLifecycle) entry.second);
            } else {
                ResolvableRequest resolvable = (ResolvableRequest) target;
                ValuePair entry = getOrCreateEntry(resolvable);
                // Lazy path: items are mapped, anything that is not a ResolvedStatus is dropped,
                // and the first ResolvedStatus is the only one kept.
                FirstItemStream first = ((ReactiveStream) entry.first).map(new LazyResolveFunction(resolvable, payload))
                    .ofType(ResolvedStatus.class)
                    .takeFirst();
                return new ResolutionResult(target, first, (CameraLifecycle) entry.second);
            }
        } else if (target instanceof UnresolvableRequest) {
            return null;
        } else {
            // Any target that is neither resolvable nor unresolvable ends here.
            throw new UnexpectedStateException();
        }
    }

    /**
     * Returns the cached pair of shared stream and status subject for the request's resource id
     * and key, building one on a miss; two callers may both build on a miss, and putIfAbsent keeps
     * whichever was stored first.
     */
    public final ValuePair getOrCreateEntry(ResolvableRequest resolvable) {
        ConcurrentHashMap concurrentHashMap = this.entries;
        ResourceId resourceId = resolvable.resourceId;
        String str = resolvable.key;
        ValuePair pair = new ValuePair(resourceId, str);

        Object obj = concurrentHashMap.get(pair);
        if (obj == null) {
            // The status subject starts at IdleStatus and is updated by StatusUpdater as the first
            // resolution emits.
            StatusSubject statusSubject = StatusSubject.createDefault(IdleStatus.INSTANCE);
            // Resolves through ResolveFunction and reports each item to the status subject, then
            // continues with the HttpResourceResolver resolution.
            PendingResult pending = resolvable.source.resolveWith(new ResolveFunction(resolvable, this))
                .peek(new StatusUpdater(statusSubject, this, resolvable))
                .concatWith(resolvable.source.resolveWith(new HttpResourceResolver(statusSubject, this, resolvable)));
            // Pending results that can convert themselves are converted directly, others are
            // wrapped in StreamAdapter; publish and refCount then share one upstream among all
            // subscribers of this entry.
            SharedStream shared = ((Object) pending instanceof StreamConvertible
                ? ((StreamConvertible) (Object) pending).toStream()
                : new StreamAdapter(pending))
                .doFinally(() -> removeIfNoObservers(statusSubject, this, resolvable))
                .publish()
                .refCount(this.requestDisposeDelay, this.requestDisposeDelayTimeUnit, this.component.scheduler);
            ValuePair pair2 = new ValuePair(shared, statusSubject);
            // A non-null return is the pair another caller stored first, and it replaces ours;
            // null means our pair was stored.
            obj = concurrentHashMap.putIfAbsent(pair, pair2);
            if (obj == null) {
                obj = pair2;
            }
        }

        return (ValuePair) obj;
    }
}
