/*
 * Adapts a no-argument lambda to ListController.ClickListener for the try-again button.
 */
package org.belratro.app.watch.originals.list

import org.belratro.app.utilities.ListController

class TryAgainButtonListener(private val action: () -> Unit) : ListController.ClickListener {
  override fun onClick() = action()
}
