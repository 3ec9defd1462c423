/*
 * Adapts a no-argument lambda to ListController.ClickListener for sign-up clicks.
 */
package org.belratro.app.home.list

import org.belratro.app.utilities.ListController

class SignUpButtonClickListener(val action: () -> Unit) : ListController.ClickListener {
    override fun onClick() = action.invoke()
}
