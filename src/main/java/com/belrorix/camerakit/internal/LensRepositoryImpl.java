/*
 * Builds a lens repository that takes requests through a relay-backed input and exposes a shared
 * observable of results. The constructor wires two pipelines. The first combines a
 * pending-disposable source with the core's state stream and buffers it on a scheduler. It is
 * subscribed at once, and that subscription is latestResult, which dispose and isDisposed act on.
 * The second maps buffered requests through StateMapper and is shared as output. The fallback
 * repository's output is passed to its subscribeOn, or an empty source is used when there is none.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

public final class LensRepositoryImpl implements LensRepository {
    public final Consumer2 requestHandler;
    public final SharedStream output;
    public final ResultSource resultSource;
    public final LensSource lensRepository;
    public final MappingObservable mappingObservable;
    public final Consumer errorHandler;
    public final LatestResult latestResult;
    public final LensRepository fallback;

    public LensRepositoryImpl(CoreSource lensCore, LensSource lensRepository, MappingObservable mappingObservable, Consumer errorHandler, Function1 uriParser, LensRepository lensRepositoryFallback) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(uriParser, "uriParser");
        this.lensRepository = lensRepository;
        this.mappingObservable = mappingObservable;
        this.errorHandler = errorHandler;
        this.fallback = lensRepositoryFallback;
        EventRelay relay = EventRelay.create();
        relay.refresh();
        Input input = new SubjectWrapper(relay);

        Observable states = lensCore.getStates().observe();
        // emitPending emits one PendingDisposable per subscription and ties it to that
        // subscription's emitter.
        Observable pending = Observable.create(LensRepositoryImpl::emitPending);
        Intrinsics.checkNotNull(states, "source1");

        // combineLatest emits only after both sources have emitted, so the single pending item is
        // paired with each new state. The LATEST backpressure mode is applied to the combined
        // stream.
        FlowableStream combined = Observable.combineLatest(CombineFunction.INSTANCE, pending, states).onBackpressure(BackpressureMode.LATEST);
        ErrorMapper errorMapper = new ErrorMapper(this);
        SchedulerHolder scheduler = SchedulerHolder.INSTANCE;
        Supplier2 supplier = new Supplier2(scheduler);
        BufferingStage stage = new BufferingStage(combined, supplier, errorMapper);
        FlowStream stream = stage.toObservable();
        this.resultSource = new ResultSource(stream, 0L, TimeUnit.NANOSECONDS, null);

        // Subscribing here starts the state pipeline at construction time. The returned handle is
        // what dispose and isDisposed operate on.
        this.latestResult = (LatestResult) this.resultSource.subscribe(Callbacks.onNext, Callbacks.onError, Callbacks.onComplete);

        // Each request is pushed into the relay-backed input, which feeds the buffered pipeline
        // below.
        requestHandler = value -> input.accept(value);

        StateMapper stateMapper = new StateMapper(this);
        int bufferSize = FlowableStream.BUFFER_SIZE;

        FlowableStream buffered = input.buffer(stateMapper, bufferSize, bufferSize);
        Observable wrapped = new FlowableWrapper(buffered);

        Observable fallbackOutput;
        // Falls back to EmptySource when there is no fallback repository or when its output is
        // null.
        if (lensRepositoryFallback == null || (fallbackOutput = lensRepositoryFallback.getOutput()) == null) {
            fallbackOutput = EmptySource.INSTANCE;
        }

        // share() lets all subscribers use a single upstream subscription to this pipeline.
        this.output = wrapped.subscribeOn(fallbackOutput).share();
    }

    @Override
    public final boolean isRemoteApiRequest(ApiRequest request) {
        return StringMatch.startsWith(request.url, "app://remote-api/performApiRequest", false);
    }

    @Override
    public final Consumer2 getRequestHandler() {
        return requestHandler;
    }

    @Override
    public final void dispose() {
        DisposableUtil.dispose(latestResult);
    }

    @Override
    public final Observable getOutput() {
        return output;
    }

    @Override
    public final boolean isDisposed() {
        return latestResult.isDisposed();
    }

    /**
     * Registers the PendingDisposable as the emitter's disposable before emitting it, so it is
     * disposed together with the subscription. The source never completes on its own.
     */
    public static final void emitPending(StreamEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        PendingDisposable pendingDisposable = new PendingDisposable();
        emitter.setDisposable(pendingDisposable);
        emitter.onNext(pendingDisposable);
    }
}
