/*
 * Binds a TV provider row. The item and click listener come in through chained setters, and bind
 * loads the provider's logo and name into the row and routes taps to the listener. Unbind clears
 * the tap handler.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.provider.list.ProviderListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a TV provider row (logo and name); stands in for the model that Epoxy
 * generates from the row's layout.
 */
class TvProvidersProviderBinding_ : EpoxyModel<View>() {
    private var item: ProviderListItem.ProviderItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: ProviderListItem.ProviderItem) = apply { this.item = item }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.belratro_tv_providers_provider

    override fun bind(view: View) {
        // Returns early when no provider is at hand, leaving the row as it was last bound.
        val provider = item?.tvProvider ?: return
        // Coil loads the logo from its URL into the image view asynchronously.
        view.requireViewById<ImageView>(R.id.ivLogo).load(provider.logoUrl)
        view.requireViewById<TextView>(R.id.tvName).text = provider.name
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is TvProvidersProviderBinding_ && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
