package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Selects the first Lens of the received list in the carousel.
 */
internal class LensesFirstSelector(private val component: LensesComponent) :
    (List<LensesComponent.Lens>) -> Unit {
    override fun invoke(lenses: List<LensesComponent.Lens>) {
        // first() throws NoSuchElementException if the list is empty.
        component.carousel().activate(lenses.first())
    }
}
