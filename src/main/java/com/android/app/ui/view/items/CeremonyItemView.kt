/*
 * Renders a ceremony card: it styles the divider and the discover-more button from item.style(),
 * loads the image, sets the title and date range, and labels the button with the main link's e()
 * value. It also returns the discover-more button from getMainClickView, overriding ItemView's
 * choice of click target.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

class CeremonyItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_item_ceremony
    }

    /**
     * Ignores the b_2 argument and always returns the discover-more button, looked up by id on
     * every call.
     */
    override fun getMainClickView(model: b_2): View {
        return findViewById(R.id.ceremony_discover_more)
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<AppCompatImageView>(R.id.bkg_ceremony_divider_iv).setBackgroundCompat(item.style().ceremonyDivider)

        val discoverMore = findViewById<TokyoTextView>(R.id.ceremony_discover_more)
        discoverMore.setBackgroundCompat(item.style().buttonBackground)

        val image = findViewById<AppCompatImageView>(R.id.ceremony_image)
        image.load(item.imageUrl(), item.isParalympic)

        val title = findViewById<TokyoTextView>(R.id.ceremony_title)
        title.text = item.title()

        val date = findViewById<TokyoTextView>(R.id.ceremony_date)
        date.text = item.showDateRange()

        // A missing mainLink or a null e() leaves the button with empty text rather than null.
        discoverMore.text = item.mainLink?.e().orEmpty()
    }
}
