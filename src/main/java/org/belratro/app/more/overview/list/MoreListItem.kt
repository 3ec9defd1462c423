/*
 * Defines the two row shapes of the More list; only a link carries data, with no icon and isWeb
 * false unless the caller sets them.
 */
package org.belratro.app.more.overview.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the More screen: a link (its title, icon, and whether it opens a web page), or the
 * sign-up prompt shown to a signed-out user.
 */
sealed class MoreListItem {
    data class ClickableMoreItem(
        @StringRes val titleResourceId: Int,
        @DrawableRes val iconResourceId: Int? = null,
        val isWeb: Boolean = false,
    ) : MoreListItem()

    class UnauthenticatedMoreItem : MoreListItem()
}
