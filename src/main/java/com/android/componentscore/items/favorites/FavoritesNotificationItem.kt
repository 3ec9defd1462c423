/*
 * Renders a menu AthleteItem as a favorites row by picking a FavoriteItem subtype from the item's
 * layout and handing it to FavouritesItem. The three supported layouts map to Athlete, Sport and
 * Noc, each built with isFavourite false and showArrow false; any other layout draws nothing. When
 * the row fires onFavouriteClick, a per-kind handler forwards the item's link to the navigation
 * listener.
 */
package com.android.componentscore.items.favorites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.AthleteItem

@Composable
fun FavoritesNotificationItem(
    modifier: Modifier = Modifier,
    item: AthleteItem,
    navigationListener: NavigationListener?
) {
    // The layout, not the item's class, decides the subtype: every branch reads from the same
    // AthleteItem and uses its title as the name.
    when (item.layout) {
        OlyItemLayout.MenuFavAthleteItem -> {
            // Arguments follow the Athlete constructor order: image, NOC image, noc, discipline,
            // then code and name.
            FavouritesItem(
                modifier = modifier,
                item =
                    FavoriteItem.Athlete(
                        item.configImageUrl,
                        item.nocImageUrl,
                        item.noc,
                        item.discipline,
                        item.code,
                        item.title,
                        isFavourite = false
                    ),
                showArrow = false,
                onFavouriteClick = { onAthleteClick(item, navigationListener, it) }
            )
        }

        OlyItemLayout.MenuFavDisciplineItem -> {
            // Discipline layouts become Sport and reuse the item's gameType; nocImageUrl, noc and
            // discipline are not passed on.
            FavouritesItem(
                modifier = modifier,
                item =
                    FavoriteItem.Sport(
                        item.configImageUrl,
                        item.code,
                        item.title,
                        isFavourite = false,
                        gameType = item.gameType
                    ),
                showArrow = false,
                onFavouriteClick = { onDisciplineClick(item, navigationListener, it) }
            )
        }

        OlyItemLayout.MenuFavNOCItem -> {
            // Built exactly like the discipline branch; only the Noc subtype, and so its bordered,
            // shadowed template, differs.
            FavouritesItem(
                modifier = modifier,
                item =
                    FavoriteItem.Noc(
                        item.configImageUrl,
                        item.code,
                        item.title,
                        isFavourite = false,
                        gameType = item.gameType
                    ),
                showArrow = false,
                onFavouriteClick = { onNocClick(item, navigationListener, it) }
            )
        }

        else -> Unit
    }
}

/**
 * Navigation happens only when the item has a link and a listener is present; if either is null,
 * the click does nothing.
 */
private fun onAthleteClick(item: AthleteItem, navigationListener: NavigationListener?, favoriteItem: FavoriteItem) {
    item.link?.let { navigationListener?.handleItemLink(item, it) }
}

/**
 * Same link forwarding as onAthleteClick, keyed to the same AthleteItem.
 */
private fun onDisciplineClick(item: AthleteItem, navigationListener: NavigationListener?, favoriteItem: FavoriteItem) {
    item.link?.let { navigationListener?.handleItemLink(item, it) }
}

/**
 * Same link forwarding as the other two handlers.
 */
private fun onNocClick(item: AthleteItem, navigationListener: NavigationListener?, favoriteItem: FavoriteItem) {
    item.link?.let { navigationListener?.handleItemLink(item, it) }
}
