package org.belratro.app.shared.components.fragment.provider.list

import org.belratro.app.tve.model.TvProvider

/**
 * A row of the TV providers list.
 */
sealed class ProviderListItem {
    data class ProviderItem(val tvProvider: TvProvider) : ProviderListItem()
}
