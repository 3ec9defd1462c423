/*
 * Each invocation returns a new ContinueWatchingErrorItem for the home list.
 */
package org.belratro.app.home

import org.belratro.app.home.list.HomeListItem

object HomeItemHeaderFactory : () -> HomeListItem {
    override fun invoke(): HomeListItem = HomeListItem.ContinueWatchingErrorItem()
}
