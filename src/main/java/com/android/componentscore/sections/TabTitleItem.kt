/*
 * Draws one tab's title as a composable function object, on one line with an ellipsis for long
 * titles. It compares the pager's current page to its own page index, so the title takes the
 * selected colour only while its page is showing.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.android.coreui.modelnew.items.BaseItem
import com.android.theme.ThemeValues

internal class TabTitleItem(
  private val item: BaseItem,
  private val pagerState: PagerState,
  private val page: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val title = item.title
    val textStyle =
        ThemeValues.typography.tabTitle
    Text(
      text = title,
      color = if(pagerState.currentPage == page) ThemeValues.colors.tabTitleSelected else ThemeValues.colors.tabTitleUnselected,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = textStyle
    )
  }
}
