/*
 * Binds an ItemModel for a venue to a card that sizes its own width from the section type and
 * device. It shows the venue's indicator, title, first image and a grid of discipline items.
 * Disciplines are rebuilt on every render as DisciplineMicroItemView children spread over at most
 * two rows. The number of items per row comes from the card width minus the image and padding.
 * Clicks on the card are routed to the venue_selector view.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.models.b_2
import handroix.ext.c

open class PortraitVenueItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {

    /**
     * One margin instance is passed to every discipline child. Its right margin uses the same
     * 6.e(context) value that is added to each item's width when counting how many fit in a row.
     */
    private val disciplineMarginLP = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        rightMargin = 6.e(context)
    }

    /**
     * The model is ignored; the click target is always venue_selector.
     */
    override fun getMainClickView(model: b_2): View? {
        return findViewById(R.id.venue_selector)
    }

    @Suppress("MagicNumber")
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<AppCompatImageView>(R.id.venue_indicator_iv).apply {
            setImageResource(item.style().venueIndicator)
        }
        val context = this.context

        // set item width
        val width = when {
            // VENUES_VIEWER cards take half of context.c() on tablets and three quarters
            // elsewhere. Other sections subtract leftSpacePx on both sides. With c() = 1080: a
            // phone viewer card is 810, a tablet card 540, and a card with leftSpacePx 40 is 1000.
            item.section.type() == TokyoSectionLayout.VENUES_VIEWER -> if (item.isTablet) context.c() / 2 else context.c() * 3 / 4
            else -> context.c() - item.section.leftSpacePx * 2
        }
        // The width is applied only when layout params already exist. Assigning them back through
        // layoutParams makes the view request a new layout.
        layoutParams?.also {
            it.width = width
            layoutParams = it
        }

        // title
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()

        // image
        item.entity.h()
                .firstOrNull()
                ?.let { image ->
                    findViewById<AppCompatImageView>(R.id.image_iv).load(image, item.isParalympic)
                }

        // disciplines
        findViewById<LinearLayout>(R.id.disciplines_ll1).removeAllViews()
        // Both rows are emptied before refilling, so a repeated render does not stack disciplines
        // from an earlier item.
        findViewById<LinearLayout>(R.id.disciplines_ll2).removeAllViews()

        val venueImageWidth = context.resources.getDimensionPixelSize(R.dimen.venue_card_height)
        val disciplineSize = context.resources.getDimensionPixelSize(R.dimen.discipline_micro_size)
        val disciplineSizeWithMargin = disciplineSize + 6.e(context)
        // The result is integer division. With width 810, image 300, 10.e = 20 and a slot of 40 +
        // 12, that is (810 - 300 - 60) / 52 = 8. A result of zero or less puts no discipline in
        // either row.
        val itemsPerRow = (width - venueImageWidth - 10.e(context) * 3) / disciplineSizeWithMargin

        // Each discipline entity is wrapped in its own ItemModel that shares the parent item's
        // section.
        val disciplines = item.entity.f()
                .map { ItemModel(it, item.section) }

        disciplines
                .forEachIndexed { index, discipline ->
                    val disciplineMicroItemView = DisciplineMicroItemView(context)
                    // Each micro view gets the same linkListener, so its links go to this card's
                    // handler.
                    disciplineMicroItemView.render(discipline, linkListener)
                    when {
                        // Indexes 0 to itemsPerRow - 1 fill the first row and the next itemsPerRow
                        // fill the second. Any later ones are skipped after being created, and
                        // return@forEachIndexed only moves on to the next element.
                        index < itemsPerRow -> findViewById<LinearLayout>(R.id.disciplines_ll1).addView(disciplineMicroItemView, disciplineMarginLP)
                        index < itemsPerRow * 2 -> findViewById<LinearLayout>(R.id.disciplines_ll2).addView(disciplineMicroItemView, disciplineMarginLP)
                        else -> return@forEachIndexed
                    }
                }
    }

    /**
     * The function is open, so subclasses can inflate a different layout while reusing this
     * rendering.
     */
    @LayoutRes
    open override fun getFrameLayoutContent(): Int = R.layout.view_item_portrait_venue

}
