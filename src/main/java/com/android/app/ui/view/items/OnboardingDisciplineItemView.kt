/*
 * Renders one onboarding discipline row: the icon view draws the item's icon, the title fills the
 * sport name, and the favorite button's tint and image show one of three states, while the
 * container's block sends the item and an ITEM_SELECTION link to the inherited linkListener.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTintCompat
import com.renrovo.android.feed.entity.r
import kotlinx.android.synthetic.main.view_item_onboarding_discipline.view.*
import handroix.ext.b

class OnboardingDisciplineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        discipline_icon.renderIcon(item)
        sport_name_tv.text = item.title()

        // Branch order matters: selected is tested before selectable, so a selected item always
        // gets brown and filled, and only an unselected, unselectable item turns grey.
        when {
            item.selected -> {
                fav_btn.setTintCompat(R.color.dull_brown)
                fav_btn.setImageResource(R.drawable.ic_fav_selected)
            }
            !item.selectable -> {
                fav_btn.setTintCompat(R.color.cool_grey)
                fav_btn.setImageResource(R.drawable.ic_fav_unselected)
            }
            else -> {
                fav_btn.setTintCompat(R.color.dull_brown)
                fav_btn.setImageResource(R.drawable.ic_fav_unselected)
            }
        }

        item_container.b(0L) {
            linkListener.handleLink(item, r.j.createMain(
                TokyoLinkTemplate.ITEM_SELECTION))
        }

    }

    override fun getFrameLayoutContent(): Int =
        R.layout.view_item_onboarding_discipline
}
