/*
 * Prefetches lens content and reports prefetch status to callbacks. run groups the requested
 * lenses by group id, narrows each cached group repository to the valid lens ids, merges those
 * into one repository, builds a prefetch component over it and subscribes to the first status
 * result. observe watches the prefetch status of a single lens. Every run and every observation
 * adds its disposables to one shared composite, and each returned Closeable disposes only its own
 * part.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DefaultLensPrefetcher implements LensesComponent.Prefetcher {

    /**
     * Not read by run or observe.
     */
    public final LensGroupStore lensGroups;

    /**
     * Mutable builder shared across runs; its repository must be set before each build.
     */
    public final PrefetchComponentBuilder scheduler;

    /**
     * Maps a group id to its lens repository; groups without an entry are skipped by both run and
     * observe.
     */
    public final GroupRepositories cache;

    /**
     * Uptime clock used to stamp when a run starts.
     */
    public final Clock clock;

    public final Clock timer;

    public final LensRepositoryFactory lensRepository;

    /**
     * Shared container collecting the disposables of every run and observation.
     */
    public final CompositeAttachment compositeAttachment;

    /**
     * Handed to the repository merge in run.
     */
    public final CameraKitComponent threadLocalScheduler;

    public DefaultLensPrefetcher(PrefetchComponentBuilder builder, LensGroupStore lensGroups, GroupRepositories cache, LensRepositoryFactory lensRepository, CompositeAttachment compositeAttachment, CameraKitComponent threadLocalScheduler) {
        UptimeClock uptimeClock = UptimeClock.INSTANCE;
        WallClock wallClock = WallClock.INSTANCE;
        this.scheduler = builder;
        this.lensGroups = lensGroups;
        this.cache = cache;
        this.clock = uptimeClock;
        this.timer = wallClock;
        this.lensRepository = lensRepository;
        this.compositeAttachment = compositeAttachment;
        this.threadLocalScheduler = threadLocalScheduler;
    }

    /**
     * Called when a run's Closeable is closed; logs and disposes that run's subscription and
     * prefetcher together.
     */
    public static final void disposeRun(CompositeAttachment compositeAttachment) {
        Preconditions2.checkNotNullParameter(compositeAttachment, "$compositeAttachment");
        Logger2.instance.debug("DefaultLensPrefetcher", "Disposing prefetch run");
        compositeAttachment.dispose();
    }

    /**
     * Called when an observation's Closeable is closed; disposes only that lens's status
     * subscription.
     */
    public static final void disposeObserver(LensesComponent.Lens lens, Disposable attachment) {
        Preconditions2.checkNotNullParameter(lens, "$lens");
        Preconditions2.checkNotNullParameter(attachment, "$attachment");
        Logger2.instance.debug("DefaultLensPrefetcher", "Disposing prefetch status observer for: [" + lens + "]");
        attachment.dispose();
    }

    @Override
    public final Closeable run(List list, Consumer consumer) {
        Preconditions2.checkNotNullParameter(list, "lenses");
        Preconditions2.checkNotNullParameter(consumer, "callback");
        Logger2.instance.debug("DefaultLensPrefetcher", "Running prefetch for [" + list.size() + "] lenses");
        // Read in milliseconds before any grouping so the result consumer gets the full elapsed
        // time.
        long startTime = clock.read(TimeUnit.MILLISECONDS);
        // Groups the requested lenses by their group id
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        // A LinkedHashMap keeps groups in first-seen order, e.g. lenses A in g1, B in g2, C in g1
        // give g1 with A and C, then g2 with B.
        while (it.hasNext()) {
            LensesComponent.Lens lens = (LensesComponent.Lens) it.next();
            String groupId = lens.getGroupId();
            Object obj = linkedHashMap.get(groupId);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(groupId, obj);
            }
            ((List) obj).add(lens);
        }
        Iterable<Map.Entry> entrySet = linkedHashMap.entrySet();
        Collection arrayList = new ArrayList();
        for (Map.Entry entry : entrySet) {
            String str = (String) entry.getKey();
            Iterable<LensesComponent.Lens> iterable = (List) entry.getValue();
            Collection arrayList2 = new ArrayList();
            for (LensesComponent.Lens lens2 : iterable) {
                OptionalAssetId assetId;
                String id = lens2.getId();
                // A null or blank lens id becomes NoAssetId, and such lenses are dropped from the
                // set below.
                if (id == null) {
                    assetId = NoAssetId.INSTANCE;
                } else {
                    String uuid = id.toString();
                    if (StringChecks.isBlank(uuid)) {
                        assetId = NoAssetId.INSTANCE;
                    } else {
                        assetId = new AssetId(uuid);
                    }
                }
                Object matchedId = null;
                if (!(assetId instanceof AssetId)) {
                    assetId = null;
                }
                if (assetId instanceof AssetId) {
                    matchedId = (AssetId) assetId;
                }
                if (matchedId != null) {
                    arrayList2.add(matchedId);
                }
            }
            // The set removes duplicate ids for the same group.
            Set s = CollectionUtils.toSet((List) arrayList2);
            LensRepository repository = (LensRepository) this.cache.get(str);
            // The filtered repository only exposes the lenses in this group's id set.
            Object filtered = repository != null ? new FilteredLensRepository(repository, s) : null;
            if (filtered != null) {
                arrayList.add(filtered);
            }
        }
        // An empty lens list still reaches this merge, with no repositories to combine.
        LensRepository merged = LensRepositories.merge(arrayList, this.threadLocalScheduler, false, 28);
        PrefetchComponentBuilder builder = this.scheduler;
        // The builder is mutated here and then built, so this assignment must come first.
        builder.repository = merged;
        PrefetchComponent prefetchSource = (PrefetchComponent) builder.build();
        // take(1) limits the callback to the first status result of the merged query.
        LensFlow statusFlow = merged.query(AllCriteria.INSTANCE).map(ResultMapper.INSTANCE).flatMap(new SyncFunction(this)).take(1L);
        Disposable statusObserver = prefetchSource.prefetcher();
        PrefetchRunner runner = (PrefetchRunner) statusObserver;
        // The status subscription and the prefetcher are grouped so a single close stops both;
        // errors go to the shared error consumer.
        Disposable[] disposables = new Disposable[]{statusFlow.subscribe(new PrefetchResultConsumer(this, startTime, runner, consumer), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION), statusObserver};
        CompositeAttachment attachment = new CompositeAttachment(disposables);
        // Also added to the shared composite, so disposing that composite ends this run too.
        this.compositeAttachment.add(attachment);
        return () -> disposeRun(attachment);
    }

    @Override
    public final Closeable observe(LensesComponent.Lens lens, Consumer consumer) {
        Preconditions2.checkNotNullParameter(lens, "lens");
        Preconditions2.checkNotNullParameter(consumer, "callback");
        OptionalAssetId assetId;
        String id = lens.getId();
        if (id == null) {
            assetId = NoAssetId.INSTANCE;
        } else {
            String uuid = id.toString();
            if (StringChecks.isBlank(uuid)) {
                assetId = NoAssetId.INSTANCE;
            } else {
                assetId = new AssetId(uuid);
            }
        }
        LensRepository repository = (LensRepository) this.cache.get(lens.getGroupId());
        Disposable subscription;
        // Without a valid id or a cached repository for the lens's group, nothing is subscribed
        // and the callback is never invoked.
        if (assetId instanceof AssetId && repository != null) {
            subscription = PrefetchStatus.observe(repository, (AssetId) assetId).mapStatus(new StatusMapper(this)).subscribe(new StatusConsumer(consumer), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
            this.compositeAttachment.add(subscription);
        } else {
            // A no-op handle keeps the returned Closeable valid in the unmatched case.
            subscription = NoOpDisposable.INSTANCE;
        }
        Preconditions2.checkNotNullExpressionValue(subscription, "override fun observe(len\u2026dispose()\n        }\n    }");
        Disposable attachment = subscription;
        return () -> disposeObserver(lens, attachment);
    }
}
