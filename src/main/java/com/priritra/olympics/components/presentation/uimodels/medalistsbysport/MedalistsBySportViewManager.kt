/*
 * Fills in the generic view manager's two item factories for medalists filter items.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewManager

class MedalistsBySportViewManager(generator: ViewGenerator) : ViewManager<MedalistsFilterItem>(generator) {

    /**
     * Builds an adv item named adv_ plus the number, so 3 gives adv_3, and ignores localDate.
     */
    override fun createPlaceholder(number: Int, localDate: String?): MedalistsFilterItem =
        MedalistsBySportAdvItem("adv_$number")

    /**
     * Wraps the setup item's key in a custom item and ignores localDate.
     */
    override fun createLocatorView(item: SetupItem, localDate: String?): MedalistsFilterItem =
        MedalistsBySportCustomItem(item.key)
}
