/*
 * Each invocation returns a new ContinueWatchingEmptyItem for the home list.
 */
package org.belratro.app.home

import org.belratro.app.home.list.HomeListItem

object HomeItemGroupFactory : () -> HomeListItem {
    override fun invoke(): HomeListItem = HomeListItem.ContinueWatchingEmptyItem()
}
