/*
 * Adapts a no-argument lambda to ListController.ClickListener for the continue-watching carousel's
 * view-more action.
 */
package org.belratro.app.watch.originals.list

import org.belratro.app.utilities.ListController

class ViewMoreContinueWatchingListener(private val action: () -> Unit) : ListController.ClickListener {
  override fun onClick() = action()
}
