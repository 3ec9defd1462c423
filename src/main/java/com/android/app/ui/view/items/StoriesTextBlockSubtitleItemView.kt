/*
 * Renders the stories text block with a subtitle. It has its own layout, and the title goes
 * through styleLink with the subtitle accent as the link color.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.styleLink
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import kotlin.jvm.JvmOverloads

class StoriesTextBlockSubtitleItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_text_block_subtitle

  override fun renderItem(item: ItemModel) {
    super.renderItem(item)
    val linkColor = ContextCompat.getColor(context, item.style().subtitleAccentColor)
    val view = findViewById<TokyoTextView>(R.id.text_block_tv)
    // The named arguments pass the analytics data, and item.entity.b() supplies the entity that is
    // reported for links in this text.
    view.styleLink(item.title(), linkColor, analyticsManager = analyticsManager, analyticsEntity = item.entity.b())
  }
}
