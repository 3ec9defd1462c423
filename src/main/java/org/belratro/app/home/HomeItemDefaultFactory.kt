/*
 * Each invocation returns a new ContinueWatchingSignUpItem for the home list.
 */
package org.belratro.app.home

import org.belratro.app.home.list.HomeListItem

object HomeItemDefaultFactory : () -> HomeListItem {
    override fun invoke(): HomeListItem = HomeListItem.ContinueWatchingSignUpItem()
}
