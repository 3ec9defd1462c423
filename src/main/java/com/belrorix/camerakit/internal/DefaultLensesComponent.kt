/*
 * Lenses component built over one renderer wrapper: applying a lens disables the previous one and
 * enables the new one, and the carousel forwards its choice to that processor. Processor and
 * carousel each keep their last event in an Events holder. The repository always answers with an
 * empty list and the prefetcher with LOADED, both at once on the caller's thread; close clears the
 * applied lens.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.LensesComponent.Lens
import com.belrorix.camerakit.lenses.LensesComponent.Prefetcher
import com.belrorix.camerakit.lenses.LensesComponent.Processor
import com.looksery.sdk.LSCoreManagerWrapper
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The lenses of a [DefaultSession], applied through the lens renderer [core]. The lens lists come from the
 * vendor's lens service, whose client is not part of this build: the repository lists no lens of any
 * group. Observers of the processor and the carousel receive the latest event at once, then each change.
 */
class DefaultLensesComponent internal constructor(
    val sourceId: String?,
    val carouselSettings: LensesComponent.d.Settings,
    val hints: LensesComponent.Hints.Configuration,
    val loadingOverlay: LensesComponent.LoadingOverlay.Configuration,
    val mediaPicker: LensesComponent.MediaPicker.Configuration,
    val cache: LensesComponent.Cache.Configuration,
    val processorConfiguration: Processor.Configuration,
) : LensesComponent {

    /**
     * One wrapper per component; the session's Processor renders through it, so lens flags set
     * here show in its snapshots.
     */
    internal val core = LSCoreManagerWrapper()

    /** The latest value, handed to each observer as it subscribes and to all of them as it changes. */
    private class Events<T>(initial: T) {
        @Volatile var latest: T = initial
            private set
        // Copy-on-write, so emit iterates a snapshot while observers are added or removed. It
        // calls them in subscription order on the emitting thread.
        private val observers = CopyOnWriteArrayList<Consumer<T>>()

        fun observe(observer: Consumer<T>): Closeable {
            observers += observer
            // Registered before the replay, so the observer gets the current event first and then
            // each later emit.
            observer.accept(latest)
            return Closeable { observers -= observer }
        }

        fun emit(value: T) {
            // Set before notifying, so an observer that reads latest in its callback sees the new
            // value.
            latest = value
            observers.forEach { it.accept(value) }
        }
    }

    override val repository = object : LensesComponent.Repository {
        override fun observe(groupIds: Set<String>, onResult: Consumer<List<Lens>>): Closeable {
            onResult.accept(emptyList())
            return Closeable { }
        }
    }

    private val processor = object : Processor {
        private val events = Events<Processor.c>(Processor.c.Idle)

        override fun apply(lens: Lens) {
            val previous = events.latest
            // Disabling the previous lens first keeps at most one enabled. Applying the same lens
            // again disables it, re-enables it and emits Applied again.
            if (previous is Processor.c.Applied) core.setLensEnabled(previous.lens().id, false)
            core.setLensEnabled(lens.id, true)
            events.emit(Processor.c.Applied(lens))
        }

        override fun clear() {
            val previous = events.latest
            // Clearing while Idle disables nothing and emits nothing, so repeated clears do no
            // work.
            if (previous is Processor.c.Applied) {
                core.setLensEnabled(previous.lens().id, false)
                events.emit(Processor.c.Idle)
            }
        }

        override fun observe(onEvent: Consumer<Processor.c>) = events.observe(onEvent)
    }

    override fun processor(): Processor = processor

    private val carousel = object : LensesComponent.d {
        private val events = Events<LensesComponent.d.c>(LensesComponent.d.c.b)

        /** A carousel that the builder did not enable stays deactivated. */
        override fun activate(lens: Lens?) {
            // Returns before any event or processor call, so a disabled carousel leaves the
            // applied lens untouched.
            if (!carouselSettings.enabled) return
            // A null lens clears the processor before the carousel event goes out. A lens instead
            // gets its carousel event before the processor applies it.
            if (lens == null) {
                processor.clear()
                events.emit(LensesComponent.d.c.a.a)
            } else {
                events.emit(LensesComponent.d.c.a.b(lens))
                processor.apply(lens)
            }
        }

        override fun observe(onEvent: Consumer<LensesComponent.d.c>) = events.observe(onEvent)
    }

    override fun carousel(): LensesComponent.d = carousel

    /** A lens has no content to download for the renderer stand-in: it is loaded at once. */
    private val prefetcher = object : Prefetcher {
        override fun observe(lens: Lens, onStatus: Consumer<Prefetcher.Status>): Closeable {
            // Reports LOADED once, synchronously, for any lens and never again; the Closeable
            // releases nothing.
            onStatus.accept(Prefetcher.Status.LOADED)
            return Closeable { }
        }
    }

    override fun prefetcher(): Prefetcher = prefetcher

    override fun close() {
        processor.clear()
    }

    class Builder : LensesComponent.Builder {
        private var sourceId: String? = null
        private val carousel = LensesComponent.d.Configuration()
        private val hints = LensesComponent.Hints.Configuration()
        private val loadingOverlay = LensesComponent.LoadingOverlay.Configuration()
        private val mediaPicker = LensesComponent.MediaPicker.Configuration()
        private val cache = LensesComponent.Cache.Configuration()
        private val processor = Processor.Configuration()

        override fun i(sourceId: String) {
            // A later call replaces the earlier id; with no call the component gets null.
            this.sourceId = sourceId
        }

        /**
         * Each configure call hands the builder's own configuration object to the consumer.
         * Repeated calls therefore change the same object rather than replacing it.
         */
        override fun configureCarousel(configure: Consumer<LensesComponent.d.Configuration>) = configure.accept(carousel)
        override fun configureHints(configure: Consumer<LensesComponent.Hints.Configuration>) = configure.accept(hints)
        override fun configureLoadingOverlay(configure: Consumer<LensesComponent.LoadingOverlay.Configuration>) =
            configure.accept(loadingOverlay)
        override fun configureMediaPicker(configure: Consumer<LensesComponent.MediaPicker.Configuration>) =
            configure.accept(mediaPicker)
        override fun configureCache(configure: Consumer<LensesComponent.Cache.Configuration>) = configure.accept(cache)
        override fun configureProcessor(configure: Consumer<Processor.Configuration>) = configure.accept(processor)

        /**
         * Passes the builder's configuration objects themselves, the carousel's through A(), so
         * components built twice from one builder share them.
         */
        fun build() = DefaultLensesComponent(sourceId, carousel.A(), hints, loadingOverlay, mediaPicker, cache, processor)
    }
}
