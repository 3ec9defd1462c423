/*
 * Runs a carousel that tells apart taps on the snapped panel from taps on other panels. onCreate
 * pads the recycler view and attaches a snap helper whose callback records the snapped adapter
 * position. render hands the parent carousel mascotLinkListener instead of the caller's listener,
 * keeps the caller's listener for forwarding, and renders the optional title. The wrapper compares
 * each mascot-panel tap with the recorded position to choose between forwarding the link and
 * scrolling.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.template
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ContainerTitleItemView
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.snaphelper.a_2
import com.renrovo.android.feed.ui.view.d_2
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.c

class MascotCarouselSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CarouselView(context, attrs, defStyle) {

    /**
     * Null until render runs, so links handled before then are dropped by the safe calls.
     */
    private var externalLinkListener: f_2? = null

    override fun getRecyclerView(): RecyclerView = this.findViewById(R.id.carousel_rv)

    /**
     * Starts at 0, so the first adapter position counts as snapped until the helper reports a
     * change.
     */
    private var snapPosition: Int = 0
    private var snapHelper: a_2? = null

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_section_mascot_carousel
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView.setPadding(
            context.c() / 4,
            0,
            context.c() / 4,
            0
        )

        // Only the position change is recorded; the scrolling and snap callbacks do nothing.
        snapHelper = a_2(object : a_2.a_3 {
            override fun onSnapPositionChange(position: Int) {
                snapPosition = position
            }

            override fun onScrolling() {
            }

            override fun onSnap() {
            }
        })

        snapHelper?.attachToRecyclerView(recyclerView)
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, mascotLinkListener)

        externalLinkListener = linkListener

        if (model is SectionModel) {
            // The title gets the caller's listener directly, so its links skip the snap check.
            val titleModel = model.getTitleModel()

            if (titleModel != null) {
                this.findViewById<ContainerTitleItemView>(R.id.title_item)
                    .render(titleModel, linkListener)
            }
        }
    }

    // Tapping a panel that is not snapped scrolls to it; tapping the snapped one forwards the link
    private val mascotLinkListener = object : f_2 {
        override fun handleLink(model: b_2, linkEntity: r) {
            val template = linkEntity.template()

            when (template) {

                TokyoLinkTemplate.MASCOT_PANEL -> {
                    d_2.log.d("snap position: $snapPosition, adapter position: ${model.adapterPosition}")

                    // Example: with snapPosition 2, a tap on panel 2 is forwarded, while a tap on
                    // panel 4 scrolls to it. Once the helper reports 4, a second tap on that panel
                    // is forwarded.
                    if (snapPosition == model.adapterPosition) {
                        externalLinkListener?.handleLink(model, linkEntity)
                    } else {
                        recyclerView.smoothScrollToPosition(model.adapterPosition)
                    }
                }
                else -> externalLinkListener?.handleLink(model, linkEntity)
            }
        }
    }

}
