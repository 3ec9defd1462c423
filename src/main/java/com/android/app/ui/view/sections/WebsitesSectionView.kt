/*
 * Renders a section's title and its website items into websites_container, two items per
 * horizontal row with a separator view between rows. If the item count is odd, the first item is
 * placed alone at full width before the paired rows start. Every item is inflated from
 * view_item_website, gets its image from imageUrl() and isParalympic, and hands a lambda that
 * calls linkListener.handleLink to a on its selector, but only when the model has a mainLink. The
 * container is emptied first, so calling renderSection again replaces the previous items instead
 * of appending to them.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.widgets.TokyoTextView
import handroix.ext.a

class WebsitesSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        // render title section
        findViewById<TokyoTextView>(R.id.title_tv).text = section.title()

        // render content section
        findViewById<LinearLayout>(R.id.websites_container).removeAllViews()

        // Read once here; every index below points into this list.
        var itemModels = section.itemModels
        // Index of the next item to place in a paired row; it starts at 1 when the lone odd item
        // has already used index 0.
        var loop = 0

        // render the first element alone if the count is odd
        if (itemModels.size % 2 == 1) {
            // The container is passed only so the inflater can resolve layout params; attachToRoot
            // is false because the view is added below with explicit params.
            val x = LayoutInflater.from(context).inflate(
                    R.layout.view_item_website,
                    findViewById<LinearLayout>(R.id.websites_container),
                    false
            )

            val modelX = itemModels[0]

            // render image
            x.findViewById<AppCompatImageView>(R.id.image_iv).load(modelX.imageUrl(), modelX.isParalympic)

            // manage click
            modelX.mainLink?.let { mainLink ->
                x.findViewById<View>(R.id.selector).a(0) { linkListener.handleLink(modelX, mainLink) }
            }

            findViewById<LinearLayout>(R.id.websites_container)
                    .addView(x, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // Example: with 5 items, index 0 goes alone and the loop then builds rows (1,2) and
            // (3,4).
            loop = 1
        }

        while (loop < itemModels.size) {

            // A separator goes before every row except one starting at index 0. With 4 items, only
            // row (2,3) gets one; with an odd count, loop starts at 1, so a separator also sits
            // between the lone item and the first row.
            if (loop != 0) {
                val v = LayoutInflater.from(context).inflate(
                        R.layout.view_websites_separator,
                        findViewById<LinearLayout>(R.id.websites_container),
                        false
                )

                // add separator
                findViewById<LinearLayout>(R.id.websites_container)
                        .addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // A new row container is built for each pair; both children get weight 1.0f, so they
            // split its width equally.
            val llh = LinearLayout(context)
            llh.orientation = LinearLayout.HORIZONTAL

            // add left side
            val x = itemModels[loop]

            val view = LayoutInflater.from(context).inflate(
                    R.layout.view_item_website,
                    findViewById<LinearLayout>(R.id.websites_container),
                    false
            )

            // render image
            view.findViewById<AppCompatImageView>(R.id.image_iv).load(x.imageUrl(), x.isParalympic)

            // manage click
            x.mainLink?.let { mainLink ->
                view.findViewById<View>(R.id.selector).a(0) { linkListener.handleLink(x, mainLink) }
            }

            llh.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))

            // add right side if present
            if (loop + 1 < itemModels.size) {
                // render right side
                val y = itemModels[loop + 1]

                val view2 = LayoutInflater.from(context).inflate(
                        R.layout.view_item_website,
                        findViewById<LinearLayout>(R.id.websites_container),
                        false
                )

                // render image
                view2.findViewById<AppCompatImageView>(R.id.image_iv).load(y.imageUrl(), y.isParalympic)

                // manage click
                y.mainLink?.let { mainLink ->
                    view2.findViewById<View>(R.id.selector).a(0) { linkListener.handleLink(y, mainLink) }
                }

                llh.addView(view2, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
            }

            findViewById<LinearLayout>(R.id.websites_container)
                    .addView(llh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // Moves past both items of this row.
            loop += 2
        }
    }

    /**
     * Gives view_section_websites as this view's content layout; title_tv and websites_container
     * are looked up in this view's hierarchy.
     */
    override fun getFrameLayoutContent(): Int = R.layout.view_section_websites
}
