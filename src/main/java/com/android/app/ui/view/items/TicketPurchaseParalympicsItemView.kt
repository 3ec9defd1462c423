/*
 * Renders a ticket purchase item: after the base rendering, the title and subtitle are filled in,
 * and the purchase button shows the main link's text or is hidden when that text is blank.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

class TicketPurchaseParalympicsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_ticket_purchase_paralympics

    /**
     * Main click handling for the given model targets the purchase button.
     */
    override fun getMainClickView(model: b_2): View = findViewById<TokyoTextView>(R.id.purchase_btn)

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
        findViewById<TokyoTextView>(R.id.subtitle_tv).apply {
            text = item.subtitle()
        }
        // This is empty when there is no main link or e() gives null, so the button is then
        // hidden.
        val purchaseLink = item.getMainLink()?.e() ?: ""
        findViewById<TokyoTextView>(R.id.purchase_btn).let {
            it.visibility = if (purchaseLink.isNotBlank()) View.VISIBLE else View.GONE
            it.text = purchaseLink
        }
    }
}
