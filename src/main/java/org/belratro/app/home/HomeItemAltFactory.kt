/*
 * Each invocation returns a new ContinueWatchingLoadingItem for the home list.
 */
package org.belratro.app.home

import org.belratro.app.home.list.HomeListItem

object HomeItemAltFactory : () -> HomeListItem {
    override fun invoke(): HomeListItem = HomeListItem.ContinueWatchingLoadingItem()
}
