/*
 * Adapts a no-argument lambda to ListController.ClickListener for the standalone view-more row.
 */
package org.belratro.app.watch.originals.list

import org.belratro.app.utilities.ListController

class ViewMoreListener(private val action: () -> Unit) : ListController.ClickListener {
  override fun onClick() = action()
}
