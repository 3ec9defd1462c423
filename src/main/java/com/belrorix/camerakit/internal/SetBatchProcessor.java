/*
 * Batch operation over an asset store. processSet hands the asset set to the store, then blocks
 * until a cleanup task for those asset ids has run on the filter applicator's scheduler, and
 * returns the store's result. timeout and subscribeWithCallbacks only wrap store-backed tasks in
 * an Observable or Single, so that work runs on subscription.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SetBatchProcessor implements BatchOperation {
    public final AssetStore source;
    public final AssetScheduler lensCore;
    public final DefaultFilterApplicator schedulerHolder;
    public final AssetStore ownSource;

    public SetBatchProcessor(AssetStore source, AssetScheduler lensCore, DefaultFilterApplicator schedulerHolder) {
        this.source = source;
        this.lensCore = lensCore;
        this.schedulerHolder = schedulerHolder;
        // ownSource refers to the same store as source.
        this.ownSource = source;
    }

    @Override
    public final Observable timeout(long duration, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        AssetStore store = this.ownSource;
        // Each item emitted by the created Observable is flat-mapped through TimedEmission with
        // the given duration and unit.
        return Observable.create(new OrderTypeMapper(store)).flatMap(new TimedEmission(duration, timeUnit, store));
    }

    @Override
    public final Single subscribeWithCallbacks(Object request, Function0 onStarted, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        AssetStore store = this.source;
        return Single.create(new PendingBatchTask(store, this.lensCore, request, onStarted, onFinished, this.schedulerHolder));
    }

    @Override
    public final Object execute(BatchRequest request) {
        // execute delegates straight to processSet, so it blocks in the same way.
        return this.processSet(request);
    }

    @Override
    public final Object processSet(Object assets) {
        Set result = this.source.process(assets);
        // The input must be a Set of AssetId. The ids are gathered into a HashSet, so duplicate
        // ids reach cleanup only once.
        Iterable items = (Set) assets;
        HashSet ids = new HashSet<>();
        for (AssetId asset : (Iterable<AssetId>) items) {
            ids.add(asset.id);
        }

        CompletableTask task = CompletableTask.fromRunnable(new AssetCleanupTask(this.schedulerHolder, ids)).subscribeOn(((CameraKitComponent) this.schedulerHolder.qualifiedSchedulers).scheduler);
        BlockingCompletionObserver observer = new BlockingCompletionObserver();
        task.subscribe(observer);
        // await blocks the calling thread until cleanup finishes, and only then is the store's
        // result returned.
        observer.await();
        return result;
    }
}
