/*
 * Declares the lenses API as nested contracts: a repository that lists lenses by group, a
 * processor that applies one, a carousel with its events and settings, and a prefetcher. The
 * Configuration classes and the b builder collect settings through Consumer callbacks before the
 * component exists, and afterwards callers observe each part through Consumers that return a
 * Closeable. Settings is immutable, so each carousel Configuration setter swaps in a changed copy.
 */
package com.belrorix.camerakit.lenses

import android.view.ViewStub
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * The lenses of a session: which lenses there are ([repository]), the one applied to the camera
 * frames ([processor]), the carousel that the user picks them from ([carousel]) and their loading
 * ([prefetcher]). Closing it releases all of them.
 */
interface LensesComponent : Closeable {

    /**
     * The repository is a property, while the other parts come from functions.
     */
    val repository: Repository

    /** The processor. */
    fun processor(): Processor

    /** The carousel. */
    fun carousel(): d

    /** The prefetcher. */
    fun prefetcher(): Prefetcher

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
        /** Applies [lens]. */
        fun apply(lens: Lens)

        fun clear()

        /**
         * Events arrive as c values: either Applied carrying a lens or the single Idle object.
         */
        fun observe(onEvent: Consumer<c>): Closeable

        /** What the processor applies. */
        sealed class c {
            /** [lens] is the applied lens. */
            class Applied(private val lens: Lens) : c() {
                /**
                 * The lens is private and can be read only through this function.
                 */
                fun lens() = lens
            }
            /**
             * Idle is a single object, so it can be matched by identity or with is.
             */
            object Idle : c()
        }

        /**
         * Processor.Configuration has no members; a configureProcessor callback receives it but
         * has nothing to set.
         */
        class Configuration
    }

    /**
     * The carousel the user picks lenses from: activated with no lens (the plain camera, ready to
     * capture) or with a lens ([c]); it starts deactivated.
     */
    interface d {
        /** Activates the carousel with [lens], or with none. */
        fun activate(lens: Lens?)

        /**
         * The carousel reports d.c events, a sealed split between activated, with or without a
         * lens, and the b object for deactivated.
         */
        fun observe(onEvent: Consumer<c>): Closeable

        /** The carousel's events. */
        sealed class c {
            /** Activated: with no lens ([a]) or with the lens [b.lens]. */
            sealed class a : c() {
                object a : d.c.a()
                class b(private val lens: Lens) : d.c.a() {
                    fun lens() = lens
                }
            }
            /** Deactivated. */
            object b : c()
        }

        /** The carousel's list: its items ([b]) and what it shows of them ([c]). */
        interface h {
            /** An item of the carousel. */
            abstract class b {
                /**
                 * Each item exposes only an id, which subclasses supply.
                 */
                abstract val id: String
            }

            /** What the carousel shows: no lens ([a_2]), or lenses with the index of the selected one ([b]). */
            sealed class c {
                class a_2 private constructor() : c() {
                    companion object {
                        @JvmField
                        val a = a_2()
                    }
                }

                /** [flag] is a switch of the list that its callers set. */
                class b(private val items: List<h.b>, private val selectedIndex: Int, val flag: Boolean) : c() {
                    /**
                     * b keeps items and selectedIndex private behind these accessors while flag is
                     * public; nothing here checks that selectedIndex falls inside items, so an
                     * empty list with index 0 is accepted.
                     */
                    fun items() = items

                    fun selectedIndex() = selectedIndex
                }
            }
        }

        /** The views that the carousel hands over as stubs, to be inflated by its user. */
        sealed interface e {
            /** The views laid over the camera preview. */
            sealed interface b : e {
                /** The front flash. */
                object a : b
            }
        }

        /**
         * The carousel's settings, as [Configuration.A] builds them: the title, the item selected first, the
         * bounds of the item count (null: not set), the peek, the sort key and the mode, whether it is enabled,
         * the second switch [c], and what to do with the stub of each of its [views].
         */
        data class Settings(
            val titleRes: Int = 0,
            val selectedIndex: Int = 0,
            val maxItems: Int? = null,
            val minItems: Int? = null,
            val peek: Int = 0,
            val sortKey: String? = null,
            val mode: Int = 0,
            val enabled: Boolean = false,
            val c: Boolean = false,
            val views: Map<e, Consumer<ViewStub>> = emptyMap(),
        )

        /** Collects the carousel's [Settings]. */
        class Configuration {
            /**
             * settings starts from the Settings defaults: zero for the ints, null bounds and sort
             * key, both switches false and no views.
             */
            private var settings = Settings()

            /**
             * Map plus keeps earlier entries and replaces one with the same key: calling k twice
             * for the front flash leaves only the second consumer.
             */
            fun k(view: e, onStub: Consumer<ViewStub>) {
                settings = settings.copy(views = settings.views + (view to onStub))
            }

            /**
             * Each setter swaps in a copy with one field changed, so a Settings already returned
             * by A never changes afterwards.
             */
            fun r(titleRes: Int) {
                settings = settings.copy(titleRes = titleRes)
            }

            fun d(selectedIndex: Int) {
                settings = settings.copy(selectedIndex = selectedIndex)
            }

            /**
             * Passing null sets the upper bound back to not set.
             */
            fun o(maxItems: Int?) {
                settings = settings.copy(maxItems = maxItems)
            }

            /**
             * null likewise leaves the lower bound not set.
             */
            fun n(minItems: Int?) {
                settings = settings.copy(minItems = minItems)
            }

            fun y(peek: Int) {
                settings = settings.copy(peek = peek)
            }

            fun l(sortKey: String?) {
                settings = settings.copy(sortKey = sortKey)
            }

            fun z(mode: Int) {
                settings = settings.copy(mode = mode)
            }

            fun e(enabled: Boolean) {
                settings = settings.copy(enabled = enabled)
            }

            fun c(value: Boolean) {
                settings = settings.copy(c = value)
            }

            /**
             * A can be called any number of times; each call returns the settings held at that
             * moment.
             */
            fun A() = settings
        }
    }

    /**
     * Loads lenses ahead and reports their loading.
     */
    interface Prefetcher {
        /**
         * The status of each lens is reported as LOADING, LOADED or FAILED through the Consumer.
         */
        fun observe(lens: Lens, onStatus: Consumer<Status>): Closeable

        enum class Status { LOADING, LOADED, FAILED }
    }

    /** A part of the lenses that can be adjusted (turned on or off); the callback is told whether it took. */
    interface Adjustable {
        /**
         * The outcome comes back through the Boolean callback rather than as a return value.
         */
        fun applyAdjustment(adjustment: Adjustment, callback: Consumer<Boolean>)

        /**
         * Adjustment and Toggle are sealed, so a when over Enable and Disable needs no else
         * branch.
         */
        sealed class Adjustment {
            sealed class Toggle : Adjustment() {
                object Enable : Toggle()
                object Disable : Toggle()
            }
        }
    }

    /** A part that is on or off. */
    abstract class Switch {
        /**
         * isEnabled starts false, so hints, the loading overlay and the media picker are off until
         * setEnabled(true) is called; the property's own setter is private, leaving setEnabled as
         * the only way to change it.
         */
        var isEnabled = false
            private set

        fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }

    /** The hint that a lens shows (such as "open your mouth"). */
    interface Hints {
        class Configuration : Switch()
    }

    /** The overlay shown while a lens loads. */
    interface LoadingOverlay {
        class Configuration : Switch()
    }

    /** The picker that a lens opens for media of the device. */
    interface MediaPicker {
        class Configuration : Switch()
    }

    /** The disk cache of lens content. */
    interface Cache {
        class Configuration {
            /**
             * cacheSize stays 0 until a is called, and a stores the value as given.
             */
            var cacheSize = 0L
                private set

            /** Sets the cache's size in bytes. */
            fun a(cacheSize: Long) {
                this.cacheSize = cacheSize
            }
        }
    }

    /**
     * Collects the configuration of the component before the session builds it.
     */
    interface b {
        /** Sets the id of the lenses source (the group of lenses) that the component lists. */
        fun i(sourceId: String)
        /**
         * Each configure method takes a Consumer of the matching Configuration class.
         */
        fun configureCarousel(configure: Consumer<d.Configuration>)
        fun configureHints(configure: Consumer<Hints.Configuration>)
        fun configureLoadingOverlay(configure: Consumer<LoadingOverlay.Configuration>)
        fun configureMediaPicker(configure: Consumer<MediaPicker.Configuration>)
        fun configureCache(configure: Consumer<Cache.Configuration>)
        fun configureProcessor(configure: Consumer<Processor.Configuration>)
    }

    /** [b] under the name that the session builder takes. */
    interface Builder : b
}
