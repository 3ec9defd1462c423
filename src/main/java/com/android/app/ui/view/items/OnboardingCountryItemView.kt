/*
 * Renders one onboarding country row on top of ItemView: it loads the item's image, falling back
 * to a flag background on error, shows the title and a favorite icon matching the selection, and
 * hands the item plus an ITEM_SELECTION link to the inherited linkListener from the container's
 * block.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.entity.r
import kotlinx.android.synthetic.main.view_item_onboarding_country.view.*
import handroix.ext.b

class OnboardingCountryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Clearing the background first keeps a flag left by an earlier failed load on this view
        // from showing behind the new image.
        icon_iv.setBackgroundResource(0)
        icon_iv.load(
            url = item.imageUrl(),
            isFitCenter = item.isParalympic,
            onError = {
                icon_iv.setBackgroundResource(R.drawable.bkg_flag)
            }
        )
        icon_title.text = item.title()

        if (item.selected) {
            favoriteIcon.setImageResource(R.drawable.ic_fav_selected)
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_fav_unselected)
        }

        item_container.b(0L) {
            linkListener.handleLink(item, r.j.createMain(
                TokyoLinkTemplate.ITEM_SELECTION))
        }
    }

    override fun getFrameLayoutContent(): Int =
        R.layout.view_item_onboarding_country
}
