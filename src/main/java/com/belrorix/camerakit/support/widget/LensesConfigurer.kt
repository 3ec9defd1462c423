package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Configures the [LensesComponent] used in [CameraLayout].
 *
 * Enables the carousel on the layout's lenses source, the hints, loading overlay and media picker, sets
 * the lens cache size and then hands each part to the matching customizer of [CameraLayout].
 */
internal class LensesConfigurer(private val layout: CameraLayout) : (LensesComponent.Builder) -> Unit {

    /**
     * The lenses source id is set first, before any of the parts below are configured.
     */
    override fun invoke(lenses: LensesComponent.Builder) {
        lenses.configureCarousel {
            it.observedGroupIds = setOf(layout.lensesSourceId)
            it.enabled = true
            // Runs after the defaults above, so the customizer can override any of them.
            layout.carouselCustomizer(it)
        }

        lenses.configureHints {
            it.enabled = true
            layout.hintsCustomizer(it)
        }

        lenses.configureLoadingOverlay {
            it.enabled = true
            layout.loadingCustomizer(it)
        }

        lenses.configureMediaPicker {
            it.enabled = true
            layout.mediaPickerCustomizer(it)
        }

        lenses.configureCache {
            it.cacheSize = CACHE_SIZE_BYTES
            layout.cacheCustomizer(it)
        }

        // No default is set here; the processor part is left entirely to processorCustomizer.
        lenses.configureProcessor {
            layout.processorCustomizer(it)
        }

        // lensesCustomizer runs after all defaults above have been applied.
        layout.lensesCustomizer(lenses)
    }

    private companion object {
        /**
         * 150 * 1024 * 1024 = 157,286,400 bytes (150 MiB); Long arithmetic keeps the product from
         * overflowing Int.
         */
        private const val CACHE_SIZE_BYTES = 150L * 1024L * 1024L
    }
}
