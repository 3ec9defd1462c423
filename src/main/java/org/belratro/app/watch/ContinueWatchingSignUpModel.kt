/*
 * Shows the signed-out prompt from its layout and turns any tap on the row into a call to the
 * listener. It also accepts the originals screen's sign-up item.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the continue-watching row's sign-up prompt; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class ContinueWatchingSignUpModel : EpoxyModel<View>() {
    private var uiModel: ListItem.SignUpItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.SignUpItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_signed_out

    override fun bind(view: View) {
        val item = uiModel ?: return
        // Because of the early return, a model without an item gets no click listener.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ContinueWatchingSignUpModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()

    /**
     * The originals item carries nothing used here, so a new ListItem.SignUpItem takes its place.
     */
    fun uiModel(uiModel: org.belratro.app.watch.originals.list.OriginalsListItem.ContinueWatchingSignUp) = uiModel(ListItem.SignUpItem())
}
