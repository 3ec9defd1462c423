/*
 * Applies filter requests to a lens core and reports their state. The constructor hooks into the
 * AssetScheduler by registering a dispose action and a LensCoreListener in lensCore.subscriptions,
 * and it publishes lifecycle events and filter states through two relays. A lock-guarded set
 * tracks applied filter ids, and removeAppliedFilter keeps that set in step with the
 * LSCoreManagerWrapper. Trackers for apply, remove, replace, clear and update are built on first
 * access by factories that receive this instance. addLens and configureLens turn a FilterRequest
 * into a lens entry in a CombinedLensDescriptor builder.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.CombinedLensDescriptor;
import com.looksery.sdk.domain.LensDescriptor;
import com.looksery.sdk.domain.LensFormat;
import com.looksery.sdk.domain.LensStudioDevFlags;
import com.looksery.sdk.domain.UserDataAccess;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class DefaultFilterApplicator implements FilterStreams {
    public final AssetScheduler lensCore;
    public final CoreResourceManager coreResourceManager;
    /**
     * Nullable; when set, configureLens passes its int value as the seed of every lens descriptor
     * it configures.
     */
    public final Integer seed;
    public final QualifiedSchedulers qualifiedSchedulers;
    public final EventRelay lifecycleEvents;
    /**
     * Starts with null and receives EmptyFilterState once removing a filter leaves the wrapper
     * with no lens.
     */
    public final StateRelay filterStates;
    /**
     * Held while removeAppliedFilterId checks and replaces appliedFilterIds, so two removals
     * cannot interleave.
     */
    public final ReentrantLock lock;
    /**
     * Updated by assigning the result of SetOps.minus rather than by mutating the set in place;
     * starts as EmptySet.
     */
    public Set appliedFilterIds;
    public final Object applyTrackerLazy;
    public final Object removeTrackerLazy;
    public final Object replaceTrackerLazy;
    public final Object clearTrackerLazy;
    public final Object updateTrackerLazy;
    /**
     * Built with SynchronizedLazy rather than the PUBLICATION mode used for the trackers.
     */
    public final SynchronizedLazy appliedFiltersLazy;

    public DefaultFilterApplicator(AssetScheduler lensCore, CoreResourceManager coreResourceManager, Integer seed,
            QualifiedSchedulers qualifiedSchedulers) {
        Preconditions2.checkParameterNotNull(lensCore, "lensCore");
        Preconditions2.checkParameterNotNull(coreResourceManager, "coreResourceManager");
        Preconditions2.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        this.lensCore = lensCore;
        this.coreResourceManager = coreResourceManager;
        this.seed = seed;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.lifecycleEvents = new EventRelay();
        this.filterStates = new StateRelay(null);
        this.lock = new ReentrantLock();
        this.appliedFilterIds = EmptySet.INSTANCE;
        // The action emits LifecycleEvent.DISPOSED when disposed; storing it in
        // lensCore.subscriptions ties it to the lens core's own subscription set.
        ActionDisposable onDispose = Disposable.fromAction(() -> onDisposed(this));
        lensCore.subscriptions.add(onDispose);
        // The listener subscription goes into the same set, so it shares that set's lifetime.
        Subscription subscription = lensCore.subscribe(new LensCoreListener(this));
        lensCore.subscriptions.add(subscription);
        // Trackers are created lazily on first access.
        LazyMode mode = LazyMode.PUBLICATION;
        this.applyTrackerLazy = Lazies.of(mode, new ApplyTrackerFactory(this));
        this.removeTrackerLazy = Lazies.of(mode, new RemoveTrackerFactory(this));
        Lazies.of(mode, new LensLoadTrackerFactory(this));
        Lazies.of(mode, new LensUnloadTrackerFactory(this));
        Lazies.of(mode, new LensReloadTrackerFactory(this));
        Lazies.of(mode, new LensPrefetchTrackerFactory(this));
        Lazies.of(mode, new LensResetTrackerFactory(this));
        Lazies.of(mode, new LensRestoreTrackerFactory(this));
        this.replaceTrackerLazy = Lazies.of(mode, new ReplaceTrackerFactory(this));
        this.clearTrackerLazy = Lazies.of(mode, new ClearTrackerFactory(this));
        this.updateTrackerLazy = Lazies.of(mode, new UpdateTrackerFactory(this));
        Lazies.of(mode, new LensPauseTrackerFactory(this));
        Lazies.of(mode, new LensResumeTrackerFactory(this));
        AppliedFiltersFactory appliedFiltersFactory = new AppliedFiltersFactory(this);
        this.appliedFiltersLazy = new SynchronizedLazy(appliedFiltersFactory);
    }

    /**
     * Acts only when the wrapper has a lens. The id leaves appliedFilterIds before the wrapper
     * drops it, and if the wrapper then has no lens, EmptyFilterState is pushed. Example: with
     * only lens "a" applied, removing "a" empties the wrapper and emits the empty state; with "a"
     * and "b" applied, only the id set and the wrapper change. An id that is not in the set is
     * still passed to removeAppliedLensById.
     */
    public static final void removeAppliedFilter(DefaultFilterApplicator applicator, LSCoreManagerWrapper wrapper,
            FilterId filterId) {
        if (wrapper.hasLens()) {
            String id = filterId.id;
            CameraKitLog.INSTANCE.debug("DefaultFilterApplicator", "Removing applied filter by id: " + filterId);
            applicator.removeAppliedFilterId(id);
            wrapper.removeAppliedLensById(id);
            if (!wrapper.hasLens()) {
                applicator.filterStates.accept(EmptyFilterState.INSTANCE);
            }
        } else {
            CameraKitLog.INSTANCE.debug("DefaultFilterApplicator",
                    "Ignoring request to remove filter by id [" + filterId + "] as none is applied");
        }
    }

    @Override
    public final Tracker clearTracker() {
        // Each tracker getter casts its lazy holder and returns the value that the matching
        // factory created on first access.
        return (Tracker) ((LazyReference) clearTrackerLazy).getValue();
    }

    @Override
    public final Tracker updateTracker() {
        return (Tracker) ((LazyReference) updateTrackerLazy).getValue();
    }

    @Override
    public final Observable appliedFilters() {
        return (Observable) appliedFiltersLazy.getValue();
    }

    @Override
    public final Tracker removeTracker() {
        return (Tracker) ((LazyReference) removeTrackerLazy).getValue();
    }

    @Override
    public final Tracker applyTracker() {
        return (Tracker) ((LazyReference) applyTrackerLazy).getValue();
    }

    @Override
    public final Tracker replaceTracker() {
        return (Tracker) ((LazyReference) replaceTrackerLazy).getValue();
    }

    /**
     * Does nothing when the id is absent; otherwise it replaces the set under the lock, so {a, b}
     * minus a gives {b}.
     */
    public final void removeAppliedFilterId(String id) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (appliedFilterIds.contains(id)) {
                appliedFilterIds = SetOps.minus(appliedFilterIds, id);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Called by the dispose action registered in the constructor; it emits DISPOSED on
     * lifecycleEvents.
     */
    public static final void onDisposed(DefaultFilterApplicator applicator) {
        Preconditions2.checkParameterNotNull(applicator, "this$0");
        applicator.lifecycleEvents.accept(LifecycleEvent.DISPOSED);
    }

    /**
     * Fills one LensDescriptor.Builder from a request. Launch metadata, API level and user data
     * access are always set; seed, render order, chain group and persistent storage size are set
     * only when non-null, and the builder keeps its defaults otherwise.
     */
    public static final void configureLens(FilterRequest filterRequest, DefaultFilterApplicator applicator,
            LensDescriptor.Builder builder) {
        Preconditions2.checkParameterNotNull(filterRequest, "$filterRequest");
        Preconditions2.checkParameterNotNull(applicator, "this$0");
        Preconditions2.checkParameterNotNull(builder, "builder");
        LensDescriptor.Builder withMetadata = builder.setLaunchMetadata(filterRequest.launchMetadata);
        LensApiLevel apiLevel = filterRequest.apiLevel;
        ApiLevel level;
        // Any level other than PUBLIC, PRIVATE or DEV throws UnmatchedBranchException, so a new
        // LensApiLevel constant needs a case here.
        switch (apiLevel) {
            case PUBLIC:
                level = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                level = ApiLevel.PRIVATE;
                break;
            case DEV:
                level = ApiLevel.DEV;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        LensDescriptor.Builder withApiLevel = withMetadata.setLensApiLevel(level);
        DataAccess dataAccess = filterRequest.dataAccess;
        UserDataAccess access;
        // Data access follows the same rule: only UNRESTRICTED and RESTRICTED map, and anything
        // else throws.
        switch (dataAccess) {
            case UNRESTRICTED:
                access = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                access = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        LensDescriptor.Builder configured = withApiLevel.setPublicApiUserDataAccess(access);
        Number seed = applicator.seed;
        if (seed != null) {
            Preconditions2.checkExpressionNotNull(configured, "this");
            configured.setSeed(seed.intValue());
        }
        Number renderOrder = filterRequest.placement.renderOrder;
        if (renderOrder != null) {
            Preconditions2.checkExpressionNotNull(configured, "this");
            configured.setRenderOrder(renderOrder.intValue());
        }
        Number chainGroup = filterRequest.placement.chainGroup;
        if (chainGroup != null) {
            Preconditions2.checkExpressionNotNull(configured, "this");
            configured.setChainGroup(chainGroup.intValue());
        }
        Number persistentStorageSize = filterRequest.persistentStorageSize;
        if (persistentStorageSize != null) {
            Preconditions2.checkExpressionNotNull(configured, "this");
            configured.setPersistentStorageSize(persistentStorageSize.intValue());
        }
        // Developer mode ORs the PREVIEW, CLEAR_CACHES and CPU_TRACE_PROFILING bits into one
        // value, and otherwise the flags are 0. This call goes to the builder passed in, not to
        // the chained result.
        builder.setLensStudioDevFlags(filterRequest.developerMode
                ? LensStudioDevFlags.PREVIEW.type | LensStudioDevFlags.CLEAR_CACHES.type
                | LensStudioDevFlags.CPU_TRACE_PROFILING.type : 0L);
    }

    /**
     * When archive is true, the lens uses LensFormat.ARCHIVE, and otherwise DIRECTORY. The lens is
     * keyed by the request's filter id, and its configurator runs configureLens with this
     * applicator, so the shared seed applies.
     */
    public final void addLens(CombinedLensDescriptor.Builder builder, FilterRequest filterRequest, boolean archive,
            String path) {
        LensFormat format = archive ? LensFormat.ARCHIVE : LensFormat.DIRECTORY;
        CombinedLensDescriptor.LensConfigurator configurator =
                lensBuilder -> configureLens(filterRequest, this, lensBuilder);
        builder.withLens(filterRequest.filterId.id, path, format, configurator);
    }
}
