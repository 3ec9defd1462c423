/*
 * Turns queued events into publish actions: for each registered event class, a stream leases that
 * class's queue, reads a batch capped by the handler's byte limit, hands it to the handler's
 * publisher and repeats. createPublishActions builds that per-class map, keyed by event class.
 * createMergedPublishAction runs all of those actions together under a time window.
 * createTriggeredPublisher runs them when a lifecycle trigger for a class combines with the
 * publish-when stream. readAndPublish is the read-and-publish cycle each per-class stream runs on
 * subscription, and the small log methods serve as lifecycle hooks.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class EventAggregator {

    /**
     * Nothing is subscribed here: the returned action runs subscribeTriggeredPublish anew for each
     * subscriber, so the trigger streams are built from publishActions as it stands at
     * subscription time.
     */
    public static final ActionHandle createTriggeredPublisher(
            CameraLifecycle eventReporterTriggerSignal,
            EventStream triggerPublishWhen,
            PublishTransformer triggerPublishTransformer,
            Map publishActions
    ) {
        Preconditions2.checkNotNull(eventReporterTriggerSignal, "eventReporterTriggerSignal");
        Preconditions2.checkNotNull(triggerPublishWhen, "triggerPublishWhen");
        Preconditions2.checkNotNull(triggerPublishTransformer, "triggerPublishTransformer");
        Preconditions2.checkNotNull(publishActions, "publishActions");
        return AsyncAction.create(
                emitter -> subscribeTriggeredPublish(publishActions, eventReporterTriggerSignal, triggerPublishWhen, triggerPublishTransformer, emitter)
        );
    }

    public static final AsyncAction createMergedPublishAction(
            Map publishActions,
            long mergeWindowMillis,
            SchedulersProvider schedulersProvider
    ) {
        AsyncAction observable;
        Preconditions2.checkNotNull(publishActions, "publishActions");
        Preconditions2.checkNotNull(schedulersProvider, "schedulersProvider");
        // A window of zero or less yields an action that completes at once. With, say, 5000 ms,
        // every per-class action runs merged until all finish or 5 s pass, and the timeout error
        // is passed through ErrorFilteredAction with TimeoutErrorPredicate, which decides which
        // errors are dropped.
        if (mergeWindowMillis > 0) {
            DottedPath callsite = new DottedPath("EventAggregator.Module#mergedPublishAction");
            CameraKitComponent component = new CameraKitComponent(callsite, schedulersProvider.provider);
            // The hooks report subscription through MergedSubscribeCallback, disposal through
            // logMergedPublishDispose and completion through logPublishedOnClose.
            observable = new ErrorFilteredAction(
                    AsyncAction.merge(publishActions.values())
                            .timeout(mergeWindowMillis, TimeUnit.MILLISECONDS, component.timerScheduler)
                            .doOnLifecycle(
                                    MergedSubscribeCallback.INSTANCE,
                                    Callbacks.EMPTY_CONSUMER,
                                    Callbacks.EMPTY_ACTION,
                                    Callbacks.EMPTY_ACTION
                            )
                            .doOnLifecycle(
                                    Callbacks.EMPTY_CONSUMER,
                                    Callbacks.EMPTY_CONSUMER,
                                    Callbacks.EMPTY_ACTION,
                                    EventAggregator::logMergedPublishDispose
                            )
                            .doOnLifecycle(
                                    Callbacks.EMPTY_CONSUMER,
                                    Callbacks.EMPTY_CONSUMER,
                                    EventAggregator::logPublishedOnClose,
                                    Callbacks.EMPTY_ACTION
                            ),
                    TimeoutErrorPredicate.INSTANCE
            );
        } else {
            observable = CompletedAction.INSTANCE;
        }
        return observable;
    }

    public static final LinkedHashMap createPublishActions(
            Map eventHandlers,
            Map objectQueueLeasers,
            SchedulersProvider schedulersProvider
    ) {
        int i;
        Preconditions2.checkNotNull(eventHandlers, "eventHandlers");
        Preconditions2.checkNotNull(objectQueueLeasers, "objectQueueLeasers");
        Preconditions2.checkNotNull(schedulersProvider, "schedulersProvider");
        DottedPath callsite = new DottedPath("EventAggregator.Module#publishActions");
        CameraKitComponent component = new CameraKitComponent(callsite, schedulersProvider.provider);
        Marker marker = component;
        Iterable entries = eventHandlers.entrySet();
        // Capacity comes from Maps.capacityFor on the handler count, with 10 given to
        // sizeOrDefault as its fallback, and is then raised to at least 16.
        i = Maps.capacityFor(CollectionSizes.sizeOrDefault(entries, 10));
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap map = new LinkedHashMap(i);
        // LinkedHashMap keeps the iteration order of eventHandlers, so the merged and triggered
        // actions meet the classes in that order.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Class clazz = (Class) entry.getKey();
            EventHandler handler = (EventHandler) entry.getValue();
            // Each subscription runs one readAndPublish cycle on the work scheduler; the queue
            // leaser is looked up inside that cycle, so a missing queue shows up when the stream
            // is first subscribed, not while this map is built.
            EventStream observable = EventStream.create(
                    emitter -> readAndPublish(objectQueueLeasers, clazz, callsite, handler, marker, emitter)
            ).subscribeOn(component.workScheduler);
            PublishFailureLogger errorHandler = new PublishFailureLogger(handler);
            Callback emptyAction = Callbacks.EMPTY_ACTION;
            // Failures are logged through the handler's PublishFailureLogger and unsubscription
            // through logUnsubscribed; repeat() starts a fresh cycle each time one completes, and
            // throttle limits emissions to one-second windows on the timer scheduler. Elements are
            // then ignored so callers see only completion or error, and errors also reach
            // PublishErrorCallback.
            map.put(
                    clazz,
                    new StreamCompletionAction(
                            new IgnoredElementsStream(
                                    observable
                                            .doOnError(errorHandler)
                                            .doOnDispose(() -> logUnsubscribed(handler))
                                            .repeat()
                                            .throttle(1L, TimeUnit.SECONDS, component.timerScheduler)
                            )
                    )
                            .doOnLifecycle(Callbacks.EMPTY_CONSUMER, PublishErrorCallback.INSTANCE, emptyAction, emptyAction)
                            .shared()
            );
        }
        return map;
    }

    public static final void logMergedPublishDispose() {
        Logger2.INSTANCE.debug(
                "EventAggregator",
                "mergedPublishAction#onDispose"
        );
    }

    /**
     * Dispose hook of each per-class stream; the message names the handler's event type.
     */
    public static final void logUnsubscribed(EventHandler handler$receiver) {
        Preconditions2.checkNotNull(handler$receiver, "$handler");
        Logger2.INSTANCE.info(
                "EventAggregator",
                StringBuilders.appendAll(new StringBuilder("Unsubscribed to publish ["),
                        handler$receiver.eventType,
                        "] events"
                )
        );
    }

    /**
     * For every class in publishActions it observes the lifecycle signal through an EventTrigger
     * for that class, combines it with triggerPublishWhen through TriggerCombiner, and maps each
     * combined value through TriggeredPublishMapper, which is given the transformer and the whole
     * action map.
     */
    public static final void subscribeTriggeredPublish(
            Map publishActions,
            CameraLifecycle eventReporterTriggerSignal,
            EventStream triggerPublishWhen,
            PublishTransformer triggerPublishTransformer,
            ActionEmitter emitter
    ) {
        Preconditions2.checkNotNull(publishActions, "$publishActions");
        Preconditions2.checkNotNull(eventReporterTriggerSignal, "$eventReporterTriggerSignal");
        Preconditions2.checkNotNull(triggerPublishWhen, "$triggerPublishWhen");
        Preconditions2.checkNotNull(triggerPublishTransformer, "$triggerPublishTransformer");
        Preconditions2.checkNotNull(emitter, "emitter");
        // Presized to one stream per event class.
        ArrayList arrayList = new ArrayList(publishActions.size());
        for (Map.Entry entry : (Set<Map.Entry>) publishActions.entrySet()) {
            EventSource trigger = eventReporterTriggerSignal.observe(
                    new EventTrigger((Class) entry.getKey())
            );
            arrayList.add(
                    EventStream.combineLatest(TriggerCombiner.INSTANCE, triggerPublishWhen, trigger)
                            .flatMapAction(
                                    new TriggeredPublishMapper(
                                            triggerPublishTransformer,
                                            publishActions
                                    )
                            )
            );
        }
        // All per-class streams are merged into a single subscription, with subscription and
        // disposal logged.
        ActiveSubscription subscription = Subscriptions.subscribe(
                AsyncAction.merge(arrayList)
                        .doOnLifecycle(
                                TriggeredSubscribeCallback.INSTANCE,
                                Callbacks.EMPTY_CONSUMER,
                                Callbacks.EMPTY_ACTION,
                                Callbacks.EMPTY_ACTION
                        )
                        .doOnLifecycle(
                                Callbacks.EMPTY_CONSUMER,
                                Callbacks.EMPTY_CONSUMER,
                                Callbacks.EMPTY_ACTION,
                                EventAggregator::logTriggeredDispose
                        )
        );
        // The subscription is put into the emitter's disposable slot through
        // DisposableSlots.replace, tying its lifetime to the emitter.
        DisposableSlots.replace((DisposableSlot) emitter, subscription);
    }

    /**
     * One cycle for a single event class. If fewer events than handler.minBatchSize are queued
     * (say a minimum of 5 with 3 queued), the lease is closed and the emitter completes without
     * publishing. Otherwise events are read until the lease's byte counter reaches
     * handler.maxBytes, and that batch is published on the work scheduler.
     */
    public static final void readAndPublish(
            Map objectQueueLeasers,
            Class clazz,
            DottedPath callsite,
            EventHandler handler,
            Marker qualifiedSchedulers,
            EventEmitter emitter
    ) throws IOException, InterruptedException {
        Preconditions2.checkNotNull(objectQueueLeasers, "$objectQueueLeasers");
        Preconditions2.checkNotNull(clazz, "$clazz");
        Preconditions2.checkNotNull(callsite, "$callsite");
        Preconditions2.checkNotNull(handler, "$handler");
        Preconditions2.checkNotNull(qualifiedSchedulers, "$qualifiedSchedulers");
        Preconditions2.checkNotNull(emitter, "emitter");
        ObjectQueueLeaser queueLeaser = (ObjectQueueLeaser) objectQueueLeasers.get(clazz);
        // A class that has a handler but no queue leaser fails here with a message naming the
        // class.
        if (queueLeaser == null) {
            throw new IllegalStateException("Missing queue for type [" + clazz + "], use EventAggregator.Builder#handleEventsOf to register a handler");
        }
        // The lease is tagged with the callsite path plus a trailing "read" segment; copying the
        // segments leaves the callsite's own list unchanged.
        List segments = callsite.segments;
        Preconditions2.checkNotNull(segments, "<this>");
        ArrayList readPath = new ArrayList(segments);
        readPath.add("read");
        LeasedQueue eventObjectQueue = queueLeaser.lease(new DottedPath(readPath));
        ObjectQueue eventQueue = eventObjectQueue.queue;
        // The count is taken once at lease time; it sizes the batch list and appears in the limit
        // message.
        int eventCount = eventQueue.storage.size;
        if (eventCount < handler.minBatchSize) {
            eventObjectQueue.lease.close();
            ((StreamEmitter) emitter).complete();
        } else {
            try {
                ArrayList arrayList = new ArrayList(eventCount);
                Iterator iterator = eventQueue.iterator();
                while (((QueueIterator) iterator).delegate.hasNext()) {
                    try {
                        // next() may throw an undeclared IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        arrayList.add(((QueueIterator) iterator).next());
                        // The limit is checked after each event is added, so the event that
                        // crosses it still goes in: with maxBytes 1000 and 400-byte events, the
                        // counter reads 400, then 800, then 1200, and the batch stops at three.
                        long currentQueuedBytes = eventObjectQueue.bytesRead.get();
                        if (currentQueuedBytes < handler.maxBytes) {
                            continue;
                        } else {
                            Logger2.INSTANCE.debug(
                                    "EventAggregator",
                                    "Read [" + currentQueuedBytes + "] bytes reaching the ["
                                            + handler.maxBytes + "] bytes limit for the ["
                                            + handler.eventType + "] event type, [" + arrayList.size()
                                            + "] events out of [" + eventCount + "] will be published, remaining"
                                            + " events will be kept back until the next iteration"
                            );
                        }
                    } catch (IOException e) {
                        // A single unreadable event is logged and skipped, and reading moves on to
                        // the next one instead of failing the batch.
                        Logger2.INSTANCE.error(
                                "EventAggregator",
                                e,
                                "Failure while reading event to publish, ignoring it"
                        );
                        continue;
                    }
                    // Reached only once the byte limit is hit; the events left unread are kept
                    // back for the next repeat.
                    break;
                }
                // The start time is taken before the publish begins and handed to EventAggregator2
                // along with the batch.
                long publishStartTime = System.nanoTime();
                // Subscription and delivery both use the work scheduler, so result callbacks run
                // there whatever thread the publisher finishes on.
                PublishResult publishResult = handler.publisher.publish(arrayList)
                        .subscribeOn(((CameraKitComponent) qualifiedSchedulers).workScheduler)
                        .observeOn(((CameraKitComponent) qualifiedSchedulers).workScheduler);
                PublishedEventsCallback onPublished = new PublishedEventsCallback(
                        handler,
                        arrayList
                );
                // PublishedEventsCallback is attached to success through SuccessHookedResult. The
                // result goes to an EventAggregator2 built from the start time, batch, handler,
                // leaser, callsite and emitter, and errors go to Callbacks.ERROR_CONSUMER.
                SubscriptionHandle subscription = new SuccessHookedResult(publishResult, onPublished)
                        .subscribe(
                                new EventAggregator2(
                                        publishStartTime,
                                        arrayList,
                                        handler,
                                        queueLeaser,
                                        callsite,
                                        emitter
                                ),
                                Callbacks.ERROR_CONSUMER
                        );
                // Putting the publish subscription in the emitter's slot lets disposal of the
                // stream reach the publish in progress.
                DisposableSlots.replace((StreamEmitter) emitter, subscription);
            } catch (Throwable th) {
                try {
                    ((StreamEmitter) emitter).fail(th);
                } catch (Throwable th2) {
                    eventObjectQueue.lease.close();
                    throw th2;
                }
            }
            // The lease is closed here both after a publish is started and after a failure has
            // been reported.
            eventObjectQueue.lease.close();
        }
    }

    public static final void logPublishedOnClose() {
        Logger2.INSTANCE.debug(
                "EventAggregator",
                "Successfully published events on close"
        );
    }

    public static final void logTriggeredDispose() {
        Logger2.INSTANCE.debug(
                "EventAggregator",
                "triggeredPublishAction#onDispose"
        );
    }
}
