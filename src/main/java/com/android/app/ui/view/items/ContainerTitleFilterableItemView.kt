/*
 * Renders a container title that carries a filter count. It styles the edition indicator, filter
 * icon and filter label from the title's style, sets the heading text, and counts the filters
 * stored for the title's parentId. It then writes that count into the label, drawn inside a
 * colored circle span unless the count is zero.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.renderItemsCount
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.view.components.CircleTextSpan
import com.android.app.ui.view.widgets.TokyoTextView
import handroix.ext.a

class ContainerTitleFilterableItemView : ItemView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_title_container_filterable
    }

    override fun renderTitle(title: TitleModel) {
        super.renderTitle(title)

        val editionIndicator = findViewById<AppCompatImageView>(R.id.edition_indicator_iv)
        editionIndicator.setImageResource(title.style().titleDecoration)

        val filtersIcon = findViewById<AppCompatImageView>(R.id.filters_iv)
        filtersIcon.setTintCompat(title.style().secondaryAccentTextColor)

        val filtersTv = findViewById<TokyoTextView>(R.id.filters_tv)
        filtersTv.setTextColorCompat(title.style().secondaryAccentTextColor)

        val titleTv = findViewById<TokyoTextView>(R.id.title_tv)
        titleTv.text = title.section.entity.D()

        // Looks up the list for parentId in the map from filters.a(); a missing key yields a count
        // of 0.
        val count = title.section.feedModel.configModel.filters.a()[title.parentId]?.size ?: 0

        // The icon shows only for a zero count, while the circle span is added only for a non-zero
        // count, so the two never appear together.
        filtersIcon.visibility = if (count != 0) View.GONE else View.VISIBLE

        filtersTv.renderItemsCount(
            title,
            count,
            true
        )
    }

    private fun TextView.renderItemsCount(
        title: TitleModel,
        itemCount: Int,
        hideIfZero: Boolean = false
    ) {
        // With hideIfZero true and a zero count, the text is set without any span.
        val isContainerWithFiltersAndZero = hideIfZero && itemCount == 0
        title.section.entity.i().renderItemsCount(
            itemCount,
            hideIfZero
        ).let {
            SpannableString(it)
        }.also {
            if (!isContainerWithFiltersAndZero) {
                // Draws the count inside a circle at the placeholder's position
                val start = title.section.entity.i().indexOf("{itemsCount}")
                // end adds the count's digit length to start; for a count of 12 with the
                // placeholder at index 5 of i(), the span covers characters 5 and 6 of the
                // rendered text.
                val end  = start + itemCount.toString().count()

                it.setSpan(CircleTextSpan(
                    ContextCompat.getColor(context, title.style().secondaryAccentTextColor),
                    ContextCompat.getColor(context, R.color.white),
                    context.a(4f).toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.let {
            text = it
        }
    }
}
