/*
 * Renders a stories text block for item layouts that include STORIES_TEXT_BLOCK_SIMPLE. It hides
 * the vertical separator for that layout, then styles the title's links the same way the other
 * text block views do.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.android.app.R
import com.android.app.ui.ext.styleLink
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import kotlin.jvm.JvmOverloads

class StoriesTextBlockItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_text_block

  override fun renderItem(item: ItemModel) {
    super.renderItem(item)
    // isInvisible keeps the separator's space instead of removing it, so the text does not shift.
    // Any other layout sets it visible again, which matters when this view is rendered a second
    // time with a different item.
    findViewById<View>(R.id.vertical_separator).isInvisible = item.layout() == TokyoItemLayout.STORIES_TEXT_BLOCK_SIMPLE
    val linkColor = ContextCompat.getColor(context, item.style().subtitleAccentColor)
    val view = findViewById<TokyoTextView>(R.id.text_block_tv)
    view.styleLink(item.title(), linkColor, analyticsManager = analyticsManager, analyticsEntity = item.entity.b())
  }
}
