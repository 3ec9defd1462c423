/*
 * Binds the originals screen's failed continue-watching row with the same layout, message and
 * retry label as ContinueWatchingErrorModel, but holds the originals item directly.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.ErrorView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.originals.list.OriginalsListItem

/**
 * The Epoxy model of the originals screen's continue-watching row after a failed load; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class ContinueWatchingTryAgainModel : EpoxyModel<View>() {
    private var uiModel: OriginalsListItem.ContinueWatchingTryAgain? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: OriginalsListItem.ContinueWatchingTryAgain) = apply { this.uiModel = uiModel }

    /**
     * Here the listener setter is named listener, not clickListener as in the watch-screen models.
     */
    fun listener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_error

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as ErrorView).text = view.context.getString(R.string.belratro_watch_error_message)
        view.actionText = view.context.getString(R.string.belratro_watch_retry)
        // Taps anywhere on the ErrorView go to the listener, which is read at tap time, so a null
        // listener ignores them.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Cleared on unbind so a reused view does not call this model's listener.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ContinueWatchingTryAgainModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
