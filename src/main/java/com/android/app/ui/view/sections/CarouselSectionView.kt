/*
 * Renders a section as a horizontal carousel whose RecyclerView is carousel_rv from the
 * view_section_carousel layout. onCreate adds a horizontal divider decoration using the space_8
 * drawable. render first runs the base render, then uses the SectionModel's contents to show or
 * hide the title, the broadcaster logo, the watch-more button and the scroll indicator. The
 * indicator is re-attached to the recycler after every render and on every visibility change.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2

import handroix.ext.b

import kotlinx.android.synthetic.main.view_section_carousel.*

class CarouselSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int =
        R.layout.view_section_carousel

    override fun getRecyclerView(): RecyclerView = carousel_rv

    override fun onCreate() {
        super.onCreate()
        with(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)) {
            // If the drawable lookup returns null, setDrawable is skipped but the decoration is
            // still added.
            ContextCompat.getDrawable(context, R.drawable.space_8)?.run {
                setDrawable(this)
            }
            recyclerView.addItemDecoration(this)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Uses the same arguments as the call at the end of render, so the indicator is bound
        // whether the visibility change comes before or after a render.
        carousel_indicator_scroll.attachToRecyclerView(recyclerView, false)
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        (model as? SectionModel)?.apply {
            // The run block ends in an assignment and so returns Unit, which means the elvis
            // branch runs only when titleModel is null.
            titleModel?.run {
                title_item.render(this, linkListener)
                title_item.isVisible = true
            } ?: run {
                title_item.isVisible = false
            }

            // An empty logo string hides the image view instead of loading it, and isParalympic is
            // passed straight to load.
            if (broadcasterLogo().isNotEmpty()) {
                broadcaster_logo_iv.isVisible = true
                broadcaster_logo_iv.load(broadcasterLogo(), isParalympic)
            } else {
                broadcaster_logo_iv.isVisible = false
            }

            // With a WATCH_MORE link, the button is styled from style(), labelled with e(), given
            // a block that calls linkListener.handleLink with the model and this link, and shown.
            // Without one, it is hidden.
            linkByType(TokyoLinkType.WATCH_MORE)?.run {
                watch_more_btn.setBackgroundCompat(style().buttonBackground)
                watch_more_tv.setTextColorCompat(style().mainAccentTextColor)
                watch_more_iv.setTintCompat(style().mainAccentTextColor)
                watch_more_tv.text = e()
                watch_more_btn.b { linkListener.handleLink(model, this) }
                watch_more_btn.isVisible = true
            } ?: run {
                watch_more_btn.isVisible = false
            }

            // For example, three items in a normal carousel show the indicator, while a single
            // item or a CAROUSEL_WIDE layout hides it.
            carousel_indicator_scroll.isVisible =
                itemModels.size > 1 && type() != TokyoSectionLayout.CAROUSEL_WIDE

        }

        carousel_indicator_scroll.attachToRecyclerView(recyclerView, false)
    }
}
