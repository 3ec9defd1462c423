/*
 * Fills the title row of the player's details list from a Title item: its title, a roofline line
 * built from several titles, its description and whether the description is shown expanded. A tap
 * on the row goes to the ClickListener, which unbind detaches again.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem
import org.belratro.app.main.shared.MediaTitleView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the title and description of the item playing in the player's details list; stands in for the
 * model that Epoxy generates from the row's layout.
 */
class MediaTitleModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Title? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: MediaListItem.Title) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_title

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as MediaTitleView).setTitle(item.metadata.title)
        // Joins the roofline entries' titles with " | ": titles Ski and Final give "Ski | Final",
        // a single entry gives just its title, and an empty roofline gives an empty string.
        view.setRoofline(item.metadata.roofline.joinToString(" | ") { it.title })
        view.setDescription(item.metadata.description)
        view.setDescriptionExpanded(item.isDescriptionExpanded)
        // clickListener is read at tap time, so with none set the tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is MediaTitleModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
