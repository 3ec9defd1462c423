package org.belratro.app.shared.components.fragment.favourites.shared.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.shared.R

/**
 * A row of a favourites page: a section header, a divider, or an item (athlete, team or sport) that
 * can be marked favourite.
 */
sealed class ListItem {

    data class HeaderItem(@StringRes val title: Int) : ListItem()

    class DividerItem : ListItem()

    /**
     * An item of a favourites page; isOnDevice is false for an item that cannot be changed here
     * (its heart is hidden).
     */
    data class AthleteItem(
        val item: ContentItem2,
        val isFavourite: Boolean,
        val isOnDevice: Boolean = true,
    ) : ListItem() {

        enum class ItemType { ATHLETE, TEAM, SPORT }

        val id: String get() = item.id

        val itemType: ItemType
            get() = when (item) {
                is Team -> ItemType.TEAM
                is Sport -> ItemType.SPORT
                else -> ItemType.ATHLETE
            }

        /** The item's name. */
        val athleteFullName: String get() = item.displayName()

        /** The athlete's team (country); none for teams and sports. */
        val nocTeamName: String? get() = (item as? Athlete)?.country

        fun getPhotoUrl(): String? = when (item) {
            is Athlete -> item.thumbnailUrl
            is Team -> item.flagUrl
            is Sport -> item.thumbnailUrl
            else -> null
        }

        /** The image shown while the photo loads or when there is none. */
        @DrawableRes
        fun getPlaceholderResourceId(): Int = when (itemType) {
            ItemType.TEAM -> R.drawable.favourite_placeholder_team
            ItemType.SPORT -> R.drawable.favourite_placeholder_sport
            ItemType.ATHLETE -> R.drawable.favourite_placeholder_athlete
        }
    }
}
