package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * The lenses of a session: which lenses there are ([repository]), the one applied to the camera
 * frames ([processor]), the carousel that the user picks them from ([carousel]) and their loading
 * ([prefetcher]). Closing it releases all of them.
 */
interface LensesComponent : Closeable {

    val repository: Repository

    val processor: Processor

    val carousel: Carousel

    val prefetcher: Prefetcher

    /**
     * A lens of a group; [facingPreference] is the camera it is made for, when it names one.
     */
    data class Lens(
        val id: String,
        val groupId: String,
        val name: String? = null,
        val facingPreference: Facing? = null,
    ) {
        enum class Facing { FRONT, BACK }
    }

    /**
     * The lenses that the session's sources list, by group.
     */
    interface Repository {
        /**
         * [onResult] receives the lenses of [groupIds] now and after each change.
         */
        fun observe(groupIds: Set<String>, onResult: Consumer<List<Lens>>): Closeable
    }

    /**
     * Applies a lens to the frames that the session processes.
     */
    interface Processor {
        /**
         * [onApplied] is told whether the lens was applied.
         */
        fun apply(lens: Lens, onApplied: Consumer<Boolean>)

        fun clear()

        fun observe(onEvent: Consumer<Event>): Closeable

        sealed class Event {
            data class Applied(val lens: Lens) : Event()
            object Idle : Event()
        }

        class Configuration
    }

    /**
     * The carousel the user picks lenses from: activated with no lens (the plain camera, ready to
     * capture) or with a lens, and deactivated.
     */
    interface Carousel {
        fun activate(lens: Lens?)

        fun deactivate()

        fun observe(onEvent: Consumer<Event>): Closeable

        sealed class Event {
            sealed class Activated : Event() {
                object Idle : Activated()
                data class WithLens(val lens: Lens) : Activated()
            }
            object Deactivated : Event()
        }

        class Configuration {
            var enabled = false
            var observedGroupIds: Set<String> = emptySet()
        }
    }

    /**
     * Loads lenses ahead and reports their loading.
     */
    interface Prefetcher {
        fun observe(lens: Lens, onStatus: Consumer<Status>): Closeable

        enum class Status { LOADING, LOADED, FAILED }
    }

    /** The hint that a lens shows (such as "open your mouth"). */
    interface Hints {
        class Configuration {
            var enabled = false
        }
    }

    /** The overlay shown while a lens loads. */
    interface LoadingOverlay {
        class Configuration {
            var enabled = false
        }
    }

    /** The picker that a lens opens for media of the device. */
    interface MediaPicker {
        class Configuration {
            var enabled = false
        }
    }

    /** The disk cache of lens content. */
    interface Cache {
        class Configuration {
            var cacheSize = 0L
        }
    }

    /**
     * Collects the configuration of the component before the session builds it.
     */
    interface Builder {
        fun configureCarousel(configure: Consumer<Carousel.Configuration>)
        fun configureHints(configure: Consumer<Hints.Configuration>)
        fun configureLoadingOverlay(configure: Consumer<LoadingOverlay.Configuration>)
        fun configureMediaPicker(configure: Consumer<MediaPicker.Configuration>)
        fun configureCache(configure: Consumer<Cache.Configuration>)
        fun configureProcessor(configure: Consumer<Processor.Configuration>)
    }
}
