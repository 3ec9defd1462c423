/*
 * Renders a feed item as a header, a date and photo count, a mosaic grid of its images, and a
 * linked description. calculateSpanSize maps each image to a MosaicItemUiModel whose spans place
 * it on a six-column SpannedGridLayoutManager, and a portrait sets smallCounter so the landscapes
 * after it shrink to sit beside it. populateMosaicAdapter then sums those spans to fix the
 * RecyclerView height, installs a span lookup over the same list and hands that list to
 * MosaicAdapter. renderItem sets the adapter's click listener before populating, so a tap opens
 * the full-screen gallery for the current item.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.ui.ext.styleLink
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.utils.SpaceItemDecoration
import com.android.app.ui.view.adapters.MosaicAdapter
import com.android.app.ui.view.fullscreengallery.FullScreenGalleryActivity
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.renrovo.android.feed.entity.k
import handroix.ext.c
import timber.log.Timber

class GalleryMosaicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * LARGE is a full-width landscape, SMALL a half-width landscape and PORT a half-width,
     * full-height portrait, as chosen in calculateSpanSize.
     */
    enum class AspectRatio {LARGE, SMALL, PORT }

    /**
     * Spans are counted in cells of the six-column grid, and horizontalSpan and verticalSpan feed
     * both the span lookup and the height sum.
     */
    class MosaicItemUiModel(
        val id: Int,
        val horizontalSpan: Int,
        val verticalSpan: Int,
        var href: String,
        var aspectRatio:  AspectRatio
    ) {
        companion object {
            /**
             * Builds one tag per position, for example "item_3" for index 3.
             */
            fun imageTag(itemIndex: Int) = "item_$itemIndex"
        }
    }

    private val mAdapter = MosaicAdapter()
    /**
     * Grid sizes in cells: a large landscape is 6x4 and fills a whole row, a small one is 3x2 and
     * a portrait is 3x4, so one portrait sits beside two stacked small landscapes.
     */
    private val largeHeight = 4
    private val smallHeight = 2
    private val largeWidth = 6
    private val smallWidth = 3

    private  var largeSpan = 0
    private  var smallSpan = 0
    private  var portraitSpan = 0
    private var large = 0
    private var small = 0
    private var portrait = 0
    private val spans = 6
    /**
     * Sets how many landscapes after a portrait are made small; two small ones of height 2 fill
     * the height of 4 beside the portrait.
     */
    private var atLeastSmall = 2
    /**
     * This state is reset at the start of each image list, so a portrait at the end of one list
     * does not shrink landscapes at the start of the next.
     */
    private var smallCounter = 0
    private var margin = 0

    init {
        Timber.d("Mosaic")
    }

    // After a portrait image, the next landscape images are laid out small beside it.
    private fun calculateSpanSize(image: k): MosaicItemUiModel {
        return when (image.b()) {
            k.a_2.LANDSCAPE -> {
                if (smallCounter > 0) {
                    smallCounter--
                    MosaicItemUiModel(
                            image.h(),
                            smallWidth,
                            smallHeight,
                            image.g(),
                            GalleryMosaicItemView.AspectRatio.SMALL
                    )
                } else {
                    MosaicItemUiModel(
                            image.h(),
                            largeWidth,
                            largeHeight,
                            image.g(),
                            GalleryMosaicItemView.AspectRatio.LARGE
                    )
                }
            }
            k.a_2.PORTRAIT -> {
                // The count is reset rather than added to, so a second portrait starts it again at
                // two.
                smallCounter = atLeastSmall
                MosaicItemUiModel(
                        image.h(),
                        smallWidth,
                        largeHeight,
                        image.g(),
                        GalleryMosaicItemView.AspectRatio.PORT
                )
            }
        }
    }

    private fun populateMosaic(item: ItemModel) {
        with(findViewById<TokyoTextView>(R.id.item_mosaic_header)) {
            text = item.category()
        }
        with(findViewById<TokyoTextView>(R.id.item_mosaic_title)) {
            text = item.title()
        }
        with(findViewById<TokyoTextView>(R.id.item_mosaic_subtitle)) {
            text = item.formattedDate() + " - "
        }
        with(findViewById<TokyoVocabularyTextView>(R.id.item_mosaic_subtitle_count)) {
            // The count shown is the size of item.entity.h(), the same list the mosaic is built
            // from.
            loadTranslationWithPlaceholders(this@GalleryMosaicItemView.context.getString(R.string.voc_photos_count), item.entity.h().size.toString())
        }

        populateMosaicAdapter(item.entity.h().toMutableList())

        with(findViewById<LinearLayout>(R.id.item_mosaic_description_container)) {
            c(item.description().isNotEmpty(), true)
        }

        val color: Int = ContextCompat.getColor(context, item.style().subtitleAccentColor)

        with(findViewById<TokyoTextView>(R.id.item_mosaic_description)) {
            styleLink(item.description(), color, analyticsManager = analyticsManager, analyticsEntity = item.entity.b())
        }
    }

    private fun populateMosaicAdapter(images: List<k>) {
        val layoutManager = SpannedGridLayoutManager(
                orientation = SpannedGridLayoutManager.Orientation.VERTICAL, spans = spans
        )
        layoutManager.itemOrderIsStable = true
        findViewById<RecyclerView>(R.id.item_mosaic_rv).apply {
            adapter = mAdapter
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(left = margin, top = margin, right = margin, bottom = margin))
        }

        Timber.tag("FeedItemView").d("totalItem: %d", images.size)

        smallCounter = 0

        val mosaicItems = mutableListOf<MosaicItemUiModel>().apply {
            images.forEach {
                add(calculateSpanSize(it))
            }
        }

        large = mosaicItems.filter { it.aspectRatio == AspectRatio.LARGE }.size
        small = mosaicItems.filter { it.aspectRatio == AspectRatio.SMALL }.size
        portrait = mosaicItems.filter { it.aspectRatio == AspectRatio.PORT }.size
        largeSpan = large * largeHeight
        smallSpan = small * smallHeight
        portraitSpan = portrait * largeHeight
        // Counts the rows needed: large items take their full height, while half-width items share
        // rows in pairs, so their heights count half. Example: portrait, landscape, landscape,
        // landscape gives PORT, SMALL, SMALL, LARGE, so 4 + 4/2 + 4/2 = 8 rows.
        val doubleColumn = (largeSpan + smallSpan / 2 + portraitSpan / 2).even()


        // A trailing portrait that follows a different ratio needs two extra rows.
        val lastRatio = mosaicItems.lastOrNull()?.aspectRatio
        // With one item, takeLast(2) holds only that item, so this is false; with no items, both
        // sides are null.
        val isExceedHeigth = mosaicItems.takeLast(2).firstOrNull()?.aspectRatio != lastRatio
        val lastItem = if (lastRatio == AspectRatio.PORT && isExceedHeigth) {
            doubleColumn + 2
        } else {
            doubleColumn
        }

        val screenWidth = context.c()
        // Gives one grid cell: the value from context.c() less both mosaicSideMargin widths,
        // divided by six spans; each row uses it as its height.
        val itemHeight = ((screenWidth - (context.resources.getDimension(R.dimen.mosaicSideMargin) * 2)) / spans)

        findViewById<RecyclerView>(R.id.item_mosaic_rv).layoutParams = findViewById<RecyclerView>(R.id.item_mosaic_rv)?.layoutParams?.apply {
            // Fixes the RecyclerView height to cell size times row count, so 8 rows of a 60 px
            // cell give 480 px.
            height = (itemHeight * lastItem).toInt()
        }


        // Looks up by adapter position into mosaicItems, so it relies on the adapter holding this
        // same list, which is set just below.
        layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { i ->
            SpanSize(
                    mosaicItems[i].horizontalSpan, mosaicItems[i].verticalSpan
            )
        }

        mAdapter.data = mosaicItems
    }

    @Suppress("UNUSED_PARAMETER")
    private fun startTransition(view: View, imageHref: String, item: ItemModel) {
        val intent = FullScreenGalleryActivity.getCallingIntent(context, imageHref, ArrayList(item.entity.h()))
        context.startActivity(intent)
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // The listener is replaced on each render so it captures the current item; the second
        // value of the pair is the href of the tapped image.
        mAdapter.listener = {
            startTransition(it.first, it.second, item)
        }

        populateMosaic(item)
    }

    override fun getFrameLayoutContent() = R.layout.view_item_gallery_mosaic

    /**
     * Returning null gives this item no main click view; taps are handled per image through the
     * adapter listener.
     */
    override fun getMainClickView(model: com.renrovo.android.feed.ui.models.b_2): View? {
        return null
    }

}

// Rounds an odd number up to the next even one.
private fun Int.even(): Int {
    // Example: 7 becomes 8 and 8 stays 8.
    return if (this % 2 != 0) {
        inc()
    } else {
        this
    }
}
