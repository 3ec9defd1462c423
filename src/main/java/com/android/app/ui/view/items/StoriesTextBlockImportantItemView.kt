/*
 * Renders an important text block. The item title goes into one TokyoTextView through styleLink,
 * with links colored by the style's subtitle accent and link analytics given the base
 * analyticsManager and item.entity.b().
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

class StoriesTextBlockImportantItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_text_block_important

  override fun renderItem(item: ItemModel) {
    super.renderItem(item)
    // subtitleAccentColor is a color resource id. ContextCompat.getColor resolves it against this
    // view's context into a color int.
    val linkColor = ContextCompat.getColor(context, item.style().subtitleAccentColor)
    val view = findViewById<TokyoTextView>(R.id.text_block_tv)
    view.styleLink(item.title(), linkColor, analyticsManager = analyticsManager, analyticsEntity = item.entity.b())
  }
}
