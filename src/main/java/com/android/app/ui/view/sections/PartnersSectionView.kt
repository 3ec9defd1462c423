/*
 * Renders a section of partner items as a vertical stack of rows, each holding up to three items
 * taken from the section's model list in order. renderSection first lets the base ItemView render,
 * sets the title and clears the container. It then inflates one row per group of three and passes
 * each item's image URL and isParalympic flag to load. An item's selector is wired to the shared
 * linkListener only when it has a main link, and every row after the first is preceded by a
 * separator view.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import handroix.ext.b

class PartnersSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Supplies the content layout to the base class; renderSection looks up title_tv and
     * partners_container, so this layout must provide both.
     */
    override fun getFrameLayoutContent() = R.layout.view_section_partner

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        findViewById<TextView>(R.id.title_tv).text = section.title()
        // Clearing first stops rows from piling up when the same view is rendered again; with an
        // empty item list the loop runs zero times and the container stays empty.
        findViewById<LinearLayout>(R.id.partners_container).removeAllViews()
        // Partners are laid out in rows of three (left, middle, right)
        for (index in section.itemModels.indices step 3) {
            // Separators go only between rows: for 7 items index takes 0, 3 and 6, giving three
            // rows and two separators.
            if (index != 0) {
                val separator = LayoutInflater.from(context).inflate(
                    R.layout.view_partner_separator,
                    findViewById<LinearLayout>(R.id.partners_container),
                    false
                )
                findViewById<LinearLayout>(R.id.partners_container).addView(
                    separator,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // Passing the container with attachToRoot false leaves the actual adding to the
            // explicit addView call below.
            val partnerRowRoot = LayoutInflater.from(context).inflate(
                R.layout.view_section_partner_row,
                findViewById<LinearLayout>(R.id.partners_container),
                false
            )
            // The left slot is always filled because index comes from indices, while the middle
            // and right slots are bounds-checked; for 7 items the last row fills only its left
            // slot.
            val leftItem = section.itemModels[index]
            partnerRowRoot.findViewById<AppCompatImageView>(R.id.left_image_iv).load(
                leftItem.imageUrl(),
                leftItem.isParalympic
            )
            val task1PartnerLink = leftItem.mainLink
            // With no main link, no handler is attached to this slot's selector.
            task1PartnerLink?.let { link ->
                partnerRowRoot.findViewById<View>(R.id.left_selector).b {
                    linkListener.handleLink(leftItem, link)
                }
            }
            if (index + 1 < section.itemModels.size) {
                val middleItem = section.itemModels[index + 1]
                partnerRowRoot.findViewById<AppCompatImageView>(R.id.middle_image_iv).load(
                    middleItem.imageUrl(),
                    middleItem.isParalympic
                )
                val task2PartnerLink = middleItem.mainLink
                task2PartnerLink?.let { link ->
                    partnerRowRoot.findViewById<View>(R.id.middle_selector).b {
                        linkListener.handleLink(
                            middleItem,
                            link
                        )
                    }
                }
            }
            // Slots skipped by these checks keep whatever the row layout itself defines.
            if (index + 2 < section.itemModels.size) {
                val rightItem = section.itemModels[index + 2]
                partnerRowRoot.findViewById<AppCompatImageView>(R.id.right_image_iv).load(
                    rightItem.imageUrl(),
                    rightItem.isParalympic
                )
                val task3PartnerLink = rightItem.mainLink
                task3PartnerLink?.let { link ->
                    partnerRowRoot.findViewById<View>(R.id.right_selector).b {
                        linkListener.handleLink(
                            rightItem,
                            link
                        )
                    }
                }
            }
            // The row is added only after all of its slots are set, at full width and content
            // height.
            findViewById<LinearLayout>(R.id.partners_container).addView(
                partnerRowRoot,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    private fun showPartnerViewSeparators(separator: View, pos: Int) {
    }
}
