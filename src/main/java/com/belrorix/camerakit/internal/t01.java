/*
 * Implements the Tracker interface by preparing a list of sq0 lenses while holding the write side
 * of the core's ReentrantReadWriteLock, then handing their descriptors to a second Tracker
 * obtained from the core. There are two entry paths: a synchronous one (g, reached through a and
 * c) and one that returns a Single (e, reached through b, which runs d). Both first call j, which
 * merges the caller's lenses with a set taken from the core, drops ag0 lenses whose a value is in
 * core.g, sorts the rest and tags each with its position. The synchronous path then reports layer
 * lenses through h, records the outcome through i and returns matching descriptors via f.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class t01 implements Tracker {
    /**
     * Core object whose lock d is taken by both entry paths and by j, and whose members supply the
     * Tracker, the reporter and the starting lens sets.
     */
    public final xj a;

    public t01(xj core) {
        this.a = core;
    }

    /**
     * Body of the Single built by e; because it is static, the transformer argument stands in for
     * this. It filters the input with j, maps each resulting lens to its descriptor and asks the
     * core's Tracker for its asynchronous result. The core's write lock is passed into both
     * callback wrappers, and the result goes through D with an lq0 built from the original,
     * unfiltered input.
     */
    public static final rn1 d(xj core, t01 transformer, List input) {
        Intrinsics.checkNotNullParameter(core, "");
        Intrinsics.checkNotNullParameter(transformer, "");
        Intrinsics.checkNotNullParameter(input, "$input");
        ReentrantReadWriteLock rwLock = core.d;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Upgrade to the write lock: read holds are released first and restored afterwards.
        int writeHoldCount = rwLock.getWriteHoldCount();
        int readHoldCount;
        // A thread that already owns the write lock can lock it again reentrantly, so its read
        // holds stay. Otherwise every read hold must go, because ReentrantReadWriteLock never
        // upgrades a read hold, and locking the writer while still reading would block forever.
        if (writeHoldCount == 0) {
            readHoldCount = rwLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // Example: a thread holding two read holds and no write hold unlocks the reader twice
        // here, then relocks it twice in finally.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            ArrayList filteredInput = transformer.j(input);
            Tracker tracker = core.a.d();
            ArrayList coreInput = new ArrayList<>(filteredInput.size());
            for (sq0 lens : (ArrayList<sq0>) filteredInput) {
                coreInput.add(lens.a());
            }
            ReentrantReadWriteLock.WriteLock callbackLock = core.d.writeLock();
            Intrinsics.checkNotNullExpressionValue(callbackLock, "lock.writeLock()");
            i50 startAction = new i50(transformer, filteredInput);
            uf0 mapper = new uf0(transformer, filteredInput);
            qu ignored = iv1.a;
            // Returning from inside try still runs finally, so the lock is released as soon as the
            // Single is built; nothing the Single does afterwards happens under this hold.
            return tracker.b(coreInput, new db1(callbackLock, startAction), new il1(mapper, callbackLock))
                    .D(new lq0(transformer, input));
        } finally {
            // Read holds are taken back while the write lock is still held, a downgrade
            // ReentrantReadWriteLock permits, so no other writer can get in between; only then is
            // the write lock released.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Keeps, in the order of lenses, the descriptor of each lens whose a value occurs among the a
     * values of coreLenses. Example: core values {x, y} and lenses with values [y, z, x] give
     * [descriptor y, descriptor x]. Duplicate lenses each contribute, and an empty coreLenses
     * yields an empty list.
     */
    public static ArrayList f(List coreLenses, List lenses) {
        HashSet ids = new HashSet<>();
        Iterator iterator = coreLenses.iterator();
        while (iterator.hasNext()) {
            ids.add(((kw1) iterator.next()).a);
        }
        ArrayList matching = new ArrayList<>();
        Iterator lensIterator = lenses.iterator();
        while (lensIterator.hasNext()) {
            kw1 descriptor = ((sq0) lensIterator.next()).a();
            if (!ids.contains(descriptor.a)) {
                descriptor = null;
            }
            if (descriptor != null) {
                matching.add(descriptor);
            }
        }
        return matching;
    }

    @Override
    public final Observable a(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Ignores both arguments and always returns the same jz5.a instance.
        return jz5.a;
    }

    @Override
    public final Single b(Object input, Function0 onStarted, Function1 onFinished) {
        return e((List) input, onStarted, onFinished);
    }

    @Override
    public final Object c(bg input) {
        // Both c and a(Object) route to the synchronous g.
        return g((List) input);
    }

    public final Single e(List input, Function0 onStarted, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        xj core = this.a;
        // The lambda captures core and this, so the static d runs with them whenever Single.q
        // invokes it.
        return Single.q(() -> d(core, this, input));
    }

    /**
     * Synchronous counterpart of d. Under the upgraded write lock it filters the input with j,
     * reports layer lenses with h, passes the descriptors to the core Tracker's a, records the
     * output with i and returns the result of f.
     */
    public final List g(List input) {
        Intrinsics.checkNotNullParameter(input, "input");
        xj core = this.a;
        ReentrantReadWriteLock rwLock = core.d;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Upgrade to the write lock: read holds are released first and restored afterwards.
        int writeHoldCount = rwLock.getWriteHoldCount();
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = rwLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            ArrayList filteredInput = j(input);
            h(filteredInput);
            Tracker tracker = core.a.d();
            ArrayList coreInput = new ArrayList<>(filteredInput.size());
            for (sq0 lens : (ArrayList<sq0>) filteredInput) {
                coreInput.add(lens.a());
            }
            List coreOutput = (List) tracker.a(coreInput);
            i(filteredInput, coreOutput);
            // f receives the caller's unfiltered input, so the returned descriptors are the
            // caller's own, not the position-tagged copies built by j.
            return f(coreOutput, input);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Collects, from the ag0 entries only, the descriptors whose b field is an i66. When at least
     * one exists, they are sent to the core's h reporter in a single na event; with none, nothing
     * is reported.
     */
    public final void h(ArrayList lenses) {
        ArrayList plainLenses = new ArrayList<>();
        for (Object item : lenses) {
            if (item instanceof ag0) {
                plainLenses.add(item);
            }
        }
        ArrayList layerDescriptors = new ArrayList<>();
        for (ag0 lens : (ArrayList<ag0>) plainLenses) {
            kw1 descriptor = lens.b;
            if (!(descriptor.b instanceof i66)) {
                descriptor = null;
            }
            if (descriptor != null) {
                layerDescriptors.add(descriptor);
            }
        }
        if (!layerDescriptors.isEmpty()) {
            zl1 reporter = this.a.h;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(unit, "timeUnit");
            // Converting milliseconds to milliseconds leaves the wall-clock value unchanged; the
            // nanosecond Clock reading is sent alongside it.
            long timestamp = unit.convert(System.currentTimeMillis(), unit);
            long elapsedNanos = Clock.a.a(TimeUnit.NANOSECONDS);
            reporter.a(new na(layerDescriptors, elapsedNanos, timestamp));
        }
    }

    /**
     * Gathers each filtered lens's a value in order and the a values of the core output as a set,
     * then hands a45.r of the two to xj.e for the core.
     */
    public final void i(ArrayList lenses, List coreLenses) {
        xj core = this.a;
        ArrayList lensIds = new ArrayList<>(lenses.size());
        for (sq0 lens : (ArrayList<sq0>) lenses) {
            lensIds.add(lens.a);
        }
        HashSet coreIds = new HashSet<>();
        Iterator iterator = coreLenses.iterator();
        while (iterator.hasNext()) {
            coreIds.add(((kw1) iterator.next()).a);
        }
        xj.e(core, a45.r(lensIds, coreIds));
    }

    /**
     * Builds the list the core receives: a starting set chosen by whether any ag0 is present,
     * merged with the input, stripped of ag0 lenses listed in core.g, sorted, and rebuilt so that
     * each descriptor carries its sorted position.
     */
    public final ArrayList j(List list) {
        boolean hasPlainLens = false;
        Iterator lensIterator = list.iterator();
        while (lensIterator.hasNext()) {
            if (((sq0) lensIterator.next()) instanceof ag0) {
                hasPlainLens = true;
                break;
            }
        }
        Set lensesHolder;
        if (hasPlainLens) {
            lensesHolder = this.a.h();
        } else {
            xj core = this.a;
            // Both callers, d and g, already hold the write lock; ReentrantReadWriteLock lets the
            // writing thread also take the read lock, so this does not block there.
            ReentrantReadWriteLock.ReadLock readLock = core.d.readLock();
            readLock.lock();
            try {
                lensesHolder = zz5.b(core.i(), core.h());
            } finally {
                readLock.unlock();
            }
        }
        // The merge yields a LinkedHashSet, so equal entries collapse and insertion order holds
        // until sorting.
        LinkedHashSet combined = zz5.b(lensesHolder, list);
        LinkedHashSet filtered = new LinkedHashSet<>(combined);
        xj core = this.a;
        Iterator iterator = filtered.iterator();
        boolean removedLayers = false;
        // Lenses already known as layers are dropped from the input.
        while (iterator.hasNext()) {
            sq0 lens = (sq0) iterator.next();
            Intrinsics.checkNotNullParameter(lens, "");
            if (lens instanceof ag0 && core.g.contains(lens.a)) {
                iterator.remove();
                removedLayers = true;
            }
        }
        // The warning shows both the original input and what is left after removal.
        if (removedLayers) {
            fw0.a.a("LensLayerLensCoreTransformer",
                    "Cannot apply lenses as they were detected as layers. Original: " + list + "; filtered: " + filtered);
        }
        List sorted = a45.o(filtered, yh4.b(qj.b, ju.b));
        ArrayList result = new ArrayList<>(sorted.size());
        Iterator sortedIterator = sorted.iterator();
        int index = 0;
        while (sortedIterator.hasNext()) {
            Object item = sortedIterator.next();
            int nextIndex = index + 1;
            // index turns negative only once the increments pass Integer.MAX_VALUE, and this check
            // turns that into an ArithmeticException rather than a negative position.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            sq0 lens = (sq0) item;
            // Example: the third lens in sorted order has index 2, so kw1.a builds its new
            // descriptor from lens.a() with df5.ASYNC and ug2(2, 0, 1).
            kw1 descriptor = kw1.a(lens.a(), null, df5.ASYNC, null, new ug2(index, 0, 1), 3519);
            sq0 wrapped;
            if (lens instanceof ag0) {
                wrapped = new ag0(descriptor);
            } else {
                // Only ag0 and p50 are rebuilt, p50 keeping its payload c; any other sq0 subtype
                // throws q04.
                if (!(lens instanceof p50)) {
                    throw new q04();
                }
                uc3 payload = ((p50) lens).c;
                wrapped = new p50(descriptor, payload);
            }
            result.add(wrapped);
            index = nextIndex;
        }
        // xj.c receives the final list before it goes back to d or g.
        xj.c(this.a, result);
        return result;
    }

    @Override
    public final Object a(Object input) {
        return g((List) input);
    }
}
