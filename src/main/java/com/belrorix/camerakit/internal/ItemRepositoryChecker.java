/*
 * Checks whether an item is present and observes its retrieval by querying the repository's store
 * with a one-element ItemQuery list. contains runs the query synchronously and compares ids, and
 * execute delegates to contains. observe runs the query asynchronously with start and finish
 * callbacks, and timeout returns the empty stream whatever its arguments.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class ItemRepositoryChecker implements Tracker {
    public final ItemRepository repository;

    public ItemRepositoryChecker(ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final EventStream timeout(long duration, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Duration and unit are ignored after the null check on unit.
        return EmptyStream.INSTANCE;
    }

    @Override
    public final PendingOperation observe(Object obj, Supplier supplier, AssetCallback assetCallback) {
        TrackedItem item = (TrackedItem) obj;
        Intrinsics.checkNotNullParameter(item, "input");
        Intrinsics.checkNotNullParameter(supplier, "onStarted");
        Intrinsics.checkNotNullParameter(assetCallback, "onFinished");
        return this.repository
                .store
                .transformAsync(Collections.singletonList(new ItemQuery(item)), supplier, new FinishedCallback(assetCallback, item))
                .map(new ItemResultMapper(item));
    }

    @Override
    public final Object execute(TrackRequest request) {
        // The request is cast to TrackedItem, so callers must pass a TrackedItem or a
        // ClassCastException is thrown.
        return (Boolean) contains((TrackedItem) (Object) request);
    }

    @Override
    public final Object contains(Object input) {
        TrackedItem item = (TrackedItem) input;
        Intrinsics.checkNotNullParameter(item, "input");
        // The store's synchronous result is cast to ArrayList, so the store must return that type.
        ArrayList matches = (ArrayList) this.repository.store.transformSync(Collections.singletonList(new ItemQuery(item)));
        // The item counts as present only when a returned entry has an equal id; for example,
        // returned ids [a, b] and item id b give true. areEqual also treats two null ids as equal.
        if (matches.isEmpty()) {
            return false;
        }
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((TrackedItem) it.next()).id, item.id)) {
                return true;
            }
        }
        return false;
    }
}
