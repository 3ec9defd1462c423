/*
 * Turns provider list items into Epoxy binding models, passing each clicked row's TvProvider to
 * the callback given at construction.
 */
package org.belratro.app.shared.components.fragment.provider.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.TvProvidersProviderBinding_
import org.belratro.app.tve.model.TvProvider
import org.belratro.app.utilities.ListController

class TvProvidersController(
    private val onTvProviderSelected: (TvProvider) -> Unit
    ) : ListController<ProviderListItem>() {

    override fun ProviderListItem.toModel(): EpoxyModel<*> {
        return when (this) {
            is ProviderListItem.ProviderItem -> TvProvidersProviderBinding_()
                .item(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        // The label this@toModel points at the list item, because a plain this
                        // here would mean the anonymous click listener.
                        onTvProviderSelected(this@toModel.tvProvider)
                    }
                })
        }
    }
}
