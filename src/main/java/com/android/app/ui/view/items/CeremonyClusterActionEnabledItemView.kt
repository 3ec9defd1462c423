/*
 * Ceremony cluster action row: it renders the base item, then styles a single button with the
 * item's button background and accent text color and labels it with the item's title.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.android.app.R
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.ItemModel

import kotlin.jvm.JvmOverloads

class CeremonyClusterActionEnabledItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Background, color and text are all set on every render, so the button never keeps values
        // from an earlier item.
        with(findViewById<AppCompatButton>(R.id.item_cluster_action)) {
            setBackgroundCompat(item.style().buttonBackground)
            setTextColorCompat(item.style().mainAccentTextColor)
            text = item.title()
        }
    }


    override fun getFrameLayoutContent(): Int = R.layout.view_item_ceremony_cluster_action_enabled
}
