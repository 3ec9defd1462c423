/*
 * Plain Kotlin lambdas go in where the builder, prefetcher and events expect callbacks. Each
 * configure function forwards its lambda unchanged to the matching builder method and returns what
 * that returns. observe forwards to the prefetcher and returns its Closeable, and the when
 * functions test an event's type.
 */
package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.lenses.LensesComponent.Processor

/**
 * Shorthands over [LensesComponent]: the builder's parts configured by a lambda, a lens's loading observed,
 * and a processor event handled when it is of one kind.
 */
object LensesComponentShorthands {
    /** Configures the carousel. */
    fun configureCarousel(builder: LensesComponent.b, configure: (LensesComponent.d.Configuration) -> Unit) = builder.configureCarousel(configure)

    /** Configures the hints. */
    fun configureHints(builder: LensesComponent.b, configure: (LensesComponent.Hints.Configuration) -> Unit) = builder.configureHints(configure)

    /** Configures the loading overlay. */
    fun configureLoadingOverlay(builder: LensesComponent.b, configure: (LensesComponent.LoadingOverlay.Configuration) -> Unit) =
        builder.configureLoadingOverlay(configure)

    /** Configures the media picker. */
    fun configureMediaPicker(builder: LensesComponent.b, configure: (LensesComponent.MediaPicker.Configuration) -> Unit) =
        builder.configureMediaPicker(configure)

    /** Configures the cache. */
    fun configureCache(builder: LensesComponent.b, configure: (LensesComponent.Cache.Configuration) -> Unit) = builder.configureCache(configure)

    /** Configures the processor. */
    fun configureProcessor(builder: LensesComponent.b, configure: (Processor.Configuration) -> Unit) = builder.configureProcessor(configure)

    /** [onStatus] receives the loading status of [lens], now and as it changes. */
    fun observe(prefetcher: LensesComponent.Prefetcher, lens: LensesComponent.Lens, onStatus: (LensesComponent.Prefetcher.Status) -> Unit) =
        prefetcher.observe(lens, onStatus)

    /** Runs [block] when [event] is a lens applied. */
    fun whenApplied(event: Processor.c, block: (Processor.c.Applied) -> Unit) {
        // The is check smart-casts event to Applied, so block receives the typed event; for Idle
        // or any other c, block is not called.
        if (event is Processor.c.Applied) block(event)
    }

    /** Runs [block] when [event] is the processor idle. */
    fun whenIdle(event: Processor.c, block: (Processor.c.Idle) -> Unit) {
        // Idle is an object, so this is check matches that one instance; an Applied event skips
        // block.
        if (event is Processor.c.Idle) block(event)
    }
}
