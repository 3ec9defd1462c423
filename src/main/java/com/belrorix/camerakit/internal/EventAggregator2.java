/*
 * Consumer run after a batch of events was sent to a target; it receives the events that were not
 * published. It logs the counts, then opens the queue stored under queueKey plus a trailing
 * "remove" segment. It empties every entry from that queue, writes back the entries that are not
 * among the published events, and closes the session. Only then does it invoke the completion
 * callback, and any throwable is rethrown unchecked.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EventAggregator2 implements Consumer2 {
    public final long startNanos;
    public final ArrayList events;
    public final EventTarget target;
    public final QueueStore queue;
    public final DottedPath queueKey;
    public final UnitCallback callback;

    public EventAggregator2(long startNanos, ArrayList events, EventTarget target, QueueStore queue, DottedPath queueKey, UnitCallback callback) {
        this.startNanos = startNanos;
        this.events = events;
        this.target = target;
        this.queue = queue;
        this.queueKey = queueKey;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        try {
            Iterable unPublishedEvents = (Iterable) result;
            Preconditions2.checkNotNull(unPublishedEvents, "unPublishedEvents");
            long elapsedNanos = System.nanoTime() - this.startNanos;
            List unPublished = CollectionHelper.toList(unPublishedEvents);
            // Published events are the batch minus the unpublished ones. They go into a HashSet
            // sized for their count, so each queue entry can be checked quickly.
            Collection published = CollectionHelper.difference(this.events, unPublished);
            HashSet publishedSet = (HashSet) CollectionHelper.collectInto(published, new HashSet(HashCapacity.capacityFor(published.size())));
            if (!unPublished.isEmpty()) {
                Logger2.INSTANCE.info("EventAggregator", "Unpublished [" + this.target.id + "] events: [" + unPublished.size() + "]");
            }
            Logger2.INSTANCE.debug("EventAggregator", "Published [" + this.target.id + "] events: [" + publishedSet.size() + "" + TimeUnit.NANOSECONDS.toMillis(elapsedNanos) + "");
            QueueStore queueStore = this.queue;
            List segments = this.queueKey.segments;
            Preconditions2.checkNotNull(segments, "<this>");
            // The segments are copied before "remove" is appended, which leaves queueKey
            // unchanged. For example, segments [a, b] open [a, b, remove].
            ArrayList removeSegments = new ArrayList(segments);
            removeSegments.add("remove");
            QueueSession session = queueStore.open(new DottedPath(removeSegments));
            try {
                List unPublishedRemain = new ArrayList();
                Iterator iterator = session.queue.iterator();
                // Every entry is removed from the queue whether or not it can be read. An
                // unreadable entry becomes null and is dropped.
                while (((QueueIterator) iterator).delegate.hasNext()) {
                    Object event;
                    try {
                        if (false) {
                            throw new IOException();
                        }
                        event = ((QueueIterator) iterator).next();
                    } catch (IOException e) {
                        Logger2.INSTANCE.error("EventAggregator", e, "Failure while reading event to remove, ignoring it");
                        event = null;
                    }
                    ((QueueIterator) iterator).delegate.remove();
                    // Only readable entries that were not published are kept for re-adding.
                    if (event != null && !publishedSet.contains(event)) {
                        unPublishedRemain.add(event);
                    }
                }
                Iterator iterator2 = unPublishedRemain.iterator();
                while (iterator2.hasNext()) {
                    Object event = iterator2.next();
                    // A failure to re-add one event is logged, and the remaining events are still
                    // tried.
                    try {
                        session.queue.add(event);
                    } catch (IOException e2) {
                        Logger2.INSTANCE.error("EventAggregator", e2, "Failure while adding unpublished event back to the queue");
                    }
                }
            } finally {
                // The finally block closes the session even when emptying or re-adding throws, and
                // it does so before the callback runs.
                session.closer.close();
            }
            ((CompletionCallback) this.callback).invoke(Unit3.INSTANCE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) throwable;
    }
}
