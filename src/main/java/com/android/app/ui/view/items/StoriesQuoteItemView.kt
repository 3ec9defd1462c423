/*
 * Renders a stories quote item. The ItemView base inflates the quote layout named by
 * getFrameLayoutContent, and renderItem then colors two background views, the quote text and both
 * quote-mark images from the item's style before filling in the quote text.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.tokyoHtmlText
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import kotlin.jvm.JvmOverloads

class StoriesQuoteItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_quote

  /**
   * super.renderItem runs first, then each child is looked up by id on every call. One accent
   * color tints both the start and end quote images, and the title is passed through tokyoHtmlText
   * last.
   */
  override fun renderItem(item: ItemModel) {
    super.renderItem(item)
    findViewById<View>(R.id.bg_light).setBackgroundCompat(item.style().quoteAccentColor2)
    findViewById<View>(R.id.bg_dark).setBackgroundCompat(item.style().quoteAccentColor3)
    findViewById<TokyoTextView>(R.id.quote_tv).setTextColorCompat(item.style().quoteAccentColor4)
    findViewById<AppCompatImageView>(R.id.start_quote).setTintCompat(item.style().quoteAccentColor1)
    findViewById<AppCompatImageView>(R.id.end_quote).setTintCompat(item.style().quoteAccentColor1)
    findViewById<TokyoTextView>(R.id.quote_tv).tokyoHtmlText(item.title())
  }
}
