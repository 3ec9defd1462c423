package com.android.componentscore.sections

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ButtonItem

// Forwards the item's link to the listener when both are present.
internal class ItemTapHandler(
  private val item: ButtonItem,
  private val listener: NavigationListener?,
) : Function0<Unit> {
  /**
   * Does nothing if the link is null or there is no listener, so a tap on a link-less item is
   * silently ignored.
   */
  override fun invoke() {
    val link = item.link
    link?.let { listener?.handleItemLink(item, it) }
  }
}
