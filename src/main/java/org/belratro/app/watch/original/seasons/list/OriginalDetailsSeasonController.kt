/*
 * Turns each OriginalDetailsSeasonItem into an Epoxy model and tells the grid how many columns
 * each item spans. A video tap passes its video to onVideoSelected, and ad items hand onAdViewed
 * to their model's visibility-change callback.
 */
package org.belratro.app.watch.original.seasons.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.AdModel
import org.belratro.app.watch.SectionHeaderModel
import org.belratro.app.watch.SectionTitleModel
import org.belratro.app.watch.VideoLargeModel

class OriginalDetailsSeasonController(
  private val onVideoSelected: (Video) -> Unit,
  private val gridSpanCount: Int,
  private val onAdViewed: () -> Unit
) : ListController<OriginalDetailsSeasonItem>() {

  // Headers, titles and ads span the full row; everything else takes a single cell.
  override fun getSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      // A position outside items throws IndexOutOfBoundsException here, and the catch turns that
      // into a full-width span instead of a crash.
      return try {
        // With gridSpanCount 3, a header at a valid position spans 3 columns and a video spans 1,
        // so three videos share a row.
        when (val item = items[position]) {
          is OriginalDetailsSeasonItem.SectionHeaderItem,
          is OriginalDetailsSeasonItem.SectionTitleItem,
          is OriginalDetailsSeasonItem.AdItem -> gridSpanCount
          else -> 1
        }
      } catch (e: IndexOutOfBoundsException) {
        gridSpanCount
      }
    }
  }

  /**
   * This when has no else branch, so adding an OriginalDetailsSeasonItem subtype needs a matching
   * branch here before it compiles.
   */
  override fun OriginalDetailsSeasonItem.toModel(): EpoxyModel<*> = when (this) {
    is OriginalDetailsSeasonItem.VideoItem -> VideoLargeModel()
      .item(this)
      .onClick { onVideoSelected(video) }

    is OriginalDetailsSeasonItem.AdItem -> AdModel()
      .item(this)
      .onVisibilityStateChanged(visibilityStateChange(onAdViewed))

    is OriginalDetailsSeasonItem.SectionTitleItem -> SectionTitleModel()
      .item(this)

    is OriginalDetailsSeasonItem.SectionHeaderItem -> SectionHeaderModel()
      .item(this)
  }
}
