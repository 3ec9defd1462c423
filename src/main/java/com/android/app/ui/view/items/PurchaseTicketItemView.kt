/*
 * Fills a purchase-ticket card from an ItemModel. The description, title and subtitle go into text
 * views. The purchase button's label comes from the item's main link, and its visibility is passed
 * to visibleIf based on whether that label is non-blank. That same button is returned as the main
 * click view.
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

class PurchaseTicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Ignores the model argument and always returns the purchase button found in this view's
     * layout.
     */
    override fun getMainClickView(model: b_2): View?  = findViewById<AppCompatButton>(R.id.purchase_btn)

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.description_tv).text = item.description()
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
        findViewById<TokyoTextView>(R.id.subtitle_tv).text = item.subtitle()

        // A null mainLink falls back to "", so visibleIf below gets false; a label of "  " also
        // gives false, but is still assigned as the button text.
        val btnTitle = item.mainLink?.e() ?: ""
        findViewById<AppCompatButton>(R.id.purchase_btn).visibleIf(btnTitle.isNotBlank())
        findViewById<AppCompatButton>(R.id.purchase_btn).text = btnTitle
    }

    override fun getFrameLayoutContent() = R.layout.view_item_purchase_ticket
}
