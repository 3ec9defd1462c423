/*
 * Supplies the two item kinds that ViewManager asks for: placeholder slots become
 * MedalsTableAdvItem entries and located views become MedalsTableCustomItem entries, both typed as
 * IdNamedItem.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewManager

class MedalsTableItemFactory(
    generator: ViewGenerator
) : ViewManager<IdNamedItem>(generator) {

    /**
     * Ids take the form adv_<number>, so number 3 gives "adv_3"; localDate is not used.
     */
    override fun createPlaceholder(number: Int, localDate: String?): IdNamedItem {
        return MedalsTableAdvItem(id = "adv_$number")
    }

    /**
     * The id is taken straight from item.key, and localDate is not used.
     */
    override fun createLocatorView(item: SetupItem, localDate: String?): IdNamedItem {
        return MedalsTableCustomItem(id = item.key)
    }
}
