/*
 * Adapts the shared ViewManager to medalist lists by turning numbered placeholders into
 * MedalistAdvItem entries and setup items into MedalistCustomItem entries.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewManager

class AdvertisingModelFactory(
    generator: ViewGenerator
) : ViewManager<MedalistItem>(generator) {
    /**
     * The id comes from the number, so placeholder 3 becomes "adv_3"; neither override reads
     * localDate.
     */
    override fun createPlaceholder(number: Int, localDate: String?): MedalistItem = MedalistAdvItem("adv_${number}")
    override fun createLocatorView(item: SetupItem, localDate: String?): MedalistItem = MedalistCustomItem(item.key)
}
