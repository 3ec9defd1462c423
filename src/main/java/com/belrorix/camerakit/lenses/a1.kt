package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.lenses.LensesComponent.Processor

/**
 * Shorthands over [LensesComponent]: the builder's parts configured by a lambda, a lens's loading observed,
 * and a processor event handled when it is of one kind.
 */
object a1 {
    /** Configures the carousel. */
    fun Q(builder: LensesComponent.b, configure: (LensesComponent.d.Configuration) -> Unit) = builder.configureCarousel(configure)

    /** Configures the hints. */
    fun V(builder: LensesComponent.b, configure: (LensesComponent.Hints.Configuration) -> Unit) = builder.configureHints(configure)

    /** Configures the loading overlay. */
    fun Y(builder: LensesComponent.b, configure: (LensesComponent.LoadingOverlay.Configuration) -> Unit) =
        builder.configureLoadingOverlay(configure)

    /** Configures the media picker. */
    fun b0(builder: LensesComponent.b, configure: (LensesComponent.MediaPicker.Configuration) -> Unit) =
        builder.configureMediaPicker(configure)

    /** Configures the cache. */
    fun N(builder: LensesComponent.b, configure: (LensesComponent.Cache.Configuration) -> Unit) = builder.configureCache(configure)

    /** Configures the processor. */
    fun e0(builder: LensesComponent.b, configure: (Processor.Configuration) -> Unit) = builder.configureProcessor(configure)

    /** [onStatus] receives the loading status of [lens], now and as it changes. */
    fun p0(prefetcher: LensesComponent.Prefetcher, lens: LensesComponent.Lens, onStatus: (LensesComponent.Prefetcher.Status) -> Unit) =
        prefetcher.observe(lens, onStatus)

    /** Runs [block] when [event] is a lens applied. */
    fun Z0(event: Processor.c, block: (Processor.c.Applied) -> Unit) {
        if (event is Processor.c.Applied) block(event)
    }

    /** Runs [block] when [event] is the processor idle. */
    fun j1(event: Processor.c, block: (Processor.c.Idle) -> Unit) {
        if (event is Processor.c.Idle) block(event)
    }
}
