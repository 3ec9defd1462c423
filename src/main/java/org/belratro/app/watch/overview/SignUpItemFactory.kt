package org.belratro.app.watch.overview

import org.belratro.app.watch.overview.list.ListItem

/**
 * Creates the continue watching sign up item.
 */
internal object SignUpItemFactory : () -> ListItem {

    /**
     * A new instance is built on every call, so each caller gets its own item rather than a shared
     * one.
     */
    override fun invoke(): ListItem = ListItem.SignUpItem()
}
