/*
 * Builds the query result stream for a camera roll query. A subscription starts the owner's query
 * only if it can claim owner.activeEmitter, and that emitter's disposal then triggers
 * owner.stopQuery().
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Creates the stream of query results for a [CameraRollQuery], subscribed on its query scheduler.
 */
internal class MediaQuerySource(private val owner: CameraRollQuery) : () -> Stream<List<CameraRollMedia>> {

    override operator fun invoke(): Stream<List<CameraRollMedia>> {
        val source = Streams.create<List<CameraRollMedia>> { emitter -> subscribe(owner, emitter) }
        val state = SharedState()
        val reference = AtomicReference<Any?>()
        val connector = PublishConnector(reference, state)
        val published = PublishedStream(connector, source, reference, state)
        return RefCountedStream(published, TimeUnit.NANOSECONDS)
                .subscribeOn(owner.queryScheduler)
    }

    private companion object {
        private fun subscribe(owner: CameraRollQuery, emitter: Emitter<List<CameraRollMedia>>) {
            // The compare-and-set from null lets only one emitter claim the slot while it stays
            // set. A later subscriber that finds it taken gets no stop handle and starts no query.
            if (owner.activeEmitter.compareAndSet(null, emitter)) {
                // stops the query once the emitter is disposed
                val handle = DisposableHandles.fromAction { owner.stopQuery() }
                // The cast requires the emitter to be a SourceEmitter. The handle is installed
                // before startQuery runs, so the stop action is registered once the query begins.
                DisposableSlots.set(emitter as SourceEmitter<*>, handle)
                owner.startQuery()
            }
        }
    }
}
