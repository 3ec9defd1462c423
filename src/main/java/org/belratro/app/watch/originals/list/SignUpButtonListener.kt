/*
 * Adapts a no-argument lambda to ListController.ClickListener for the sign-up button.
 */
package org.belratro.app.watch.originals.list

import org.belratro.app.utilities.ListController

class SignUpButtonListener(private val action: () -> Unit) : ListController.ClickListener {
  override fun onClick() = action()
}
