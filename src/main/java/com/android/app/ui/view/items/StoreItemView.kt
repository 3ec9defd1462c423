/*
 * Fills a store card with a title, a subtitle and a store button. The button's label comes from
 * the item's main link, and visibleIf receives whether that label is non-blank. The same button
 * serves as the main click view. The flow matches the purchase ticket view, minus the description.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.android.app.R
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

class StoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getMainClickView(model: b_2): View?  = findViewById<AppCompatButton>(R.id.store_btn)

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
        findViewById<TokyoTextView>(R.id.subtitle_tv).text = item.subtitle()

        // A null mainLink yields "", so visibleIf receives false and the button text is set to
        // empty.
        val btnTitle = item.mainLink?.e() ?: ""
        findViewById<AppCompatButton>(R.id.store_btn).visibleIf(btnTitle.isNotBlank())
        findViewById<AppCompatButton>(R.id.store_btn).text = btnTitle
    }

    override fun getFrameLayoutContent() = R.layout.view_item_store
}
