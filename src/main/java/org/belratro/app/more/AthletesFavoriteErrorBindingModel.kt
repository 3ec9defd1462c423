/*
 * Wires the row's action button to a click listener when bound and clears it when unbound, so a
 * recycled row keeps no stale handler. The item is held only for equality and the hash.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the athletes screen's row for favourite athletes that failed to load (its
 * button loads them again); stands in for the model that Epoxy generates from the row's layout.
 */
class AthletesFavoriteErrorBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.SignInItem? = null
    private var onClick: ListController.ClickListener? = null

    fun item(uiModel: AthletesListItem.SignInItem) = apply { this.uiModel = uiModel }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_favorite_error

    override fun bind(view: View) {
        // The listener is read when the button is tapped, not when it is bound, and a tap with
        // none set does nothing; requireViewById throws if the layout lacks btnAction.
        view.requireViewById<View>(R.id.btnAction).setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.requireViewById<View>(R.id.btnAction).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is AthletesFavoriteErrorBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
