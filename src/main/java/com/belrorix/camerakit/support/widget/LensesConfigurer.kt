package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.LensesComponentShorthands

/**
 * Configures the [LensesComponent] used in [CameraLayout].
 *
 * Enables the carousel, hints, loading overlay and media picker, sets the lens cache size and then
 * hands each part to the matching customizer of [CameraLayout].
 */
internal class LensesConfigurer(private val layout: CameraLayout) : (LensesComponent.b) -> Unit {

    /**
     * The lenses source id is set first, before any of the parts below are configured.
     */
    override fun invoke(lenses: LensesComponent.b) {
        lenses.i(layout.lensesSourceId)

        LensesComponentShorthands.configureCarousel(lenses) {
            // The flash view is inflated from the stub handed over by the carousel and kept by the layout.
            it.k(LensesComponent.d.e.b.a) { stub ->
                layout.setFlashView(layout.flashBehavior.inflate(stub))
            }
            it.r(layout.carouselTitleRes)
            it.d(layout.carouselSelectedIndex)
            // Negative values mean "not set".
            it.o(if (layout.carouselMaxItems > -1) layout.carouselMaxItems else null)
            // -1 or any negative value passes null, leaving the limit unset.
            it.n(if (layout.carouselMinItems > -1) layout.carouselMinItems else null)
            it.y(layout.carouselPeek)
            it.l(layout.carouselSortKey)
            it.z(layout.carouselMode)
            it.e(true)
            it.c(true)
            // Runs after the defaults above, so the customizer can override any of them before the
            // result is stored.
            layout.carouselCustomizer(it)
            // Keep the resulting carousel configuration in the layout.
            layout.storeCarousel(it.A())
        }

        LensesComponentShorthands.configureHints(lenses) {
            it.setEnabled(true)
            layout.hintsCustomizer(it)
        }

        LensesComponentShorthands.configureLoadingOverlay(lenses) {
            it.setEnabled(true)
            layout.loadingCustomizer(it)
        }

        LensesComponentShorthands.configureMediaPicker(lenses) {
            it.setEnabled(true)
            layout.mediaPickerCustomizer(it)
        }

        LensesComponentShorthands.configureCache(lenses) {
            it.a(CACHE_SIZE_BYTES)
            layout.cacheCustomizer(it)
        }

        // No default is set here; the processor part is left entirely to processorCustomizer.
        LensesComponentShorthands.configureProcessor(lenses) {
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
