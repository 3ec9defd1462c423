/*
 * Adapts a no-argument lambda to ListController.ClickListener for view-more-news clicks.
 */
package org.belratro.app.home.list

import org.belratro.app.utilities.ListController

class ViewMoreNewsClickListener(val action: () -> Unit) : ListController.ClickListener {
    override fun onClick() = action.invoke()
}
