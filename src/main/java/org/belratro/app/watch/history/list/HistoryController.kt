/*
 * Turns history list items into Epoxy models for the ListController base. An empty item becomes a
 * placeholder model, and a video item becomes a clickable row whose click passes its video to the
 * callback given to the constructor.
 */
package org.belratro.app.watch.history.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.ListController.ClickListener
import org.belratro.app.watch.HistoryEmptyModel
import org.belratro.app.watch.HistoryVideoModel

internal class HistoryController(
    private val onVideoSelected: (Video) -> Unit
) : ListController<HistoryItem>() {

    override fun HistoryItem.toModel(): EpoxyModel<*> {
        // The when has no else branch, so every HistoryItem subtype must be mapped here for this
        // to compile.
        return when (val item = this) {
            is HistoryItem.EmptyItem -> HistoryEmptyModel().item(item)
            is HistoryItem.VideoItem -> HistoryVideoModel()
                .video(item)
                .onClick(object : ClickListener {
                    override fun onClick() {
                        onVideoSelected(item.video)
                    }
                })
        }
    }
}
