/*
 * Defines the closed set of placeholder tokens that can appear in topic template strings, split
 * into tokens that stand for one value and tokens that stand for several. Each object passes its
 * literal token up to the shared placeholder property. Tokens for several values can expand a
 * template with resolveAll, which yields one string per value.
 */
package com.android.app.entity

import androidx.annotation.Keep

/**
 * Each subgroup overrides placeholder with its constructor argument, so reading it on any object
 * gives that object's own token.
 */
sealed class NotificationPlaceholderEntity(open val placeholder: String) {
    sealed class SingleTopicPlaceHolderEntity(override val placeholder: String) :
        NotificationPlaceholderEntity(placeholder) {
        @Keep
        object CompetitionPlaceholder : SingleTopicPlaceHolderEntity("{comp}")

        @Keep
        object EnvPlaceholder : SingleTopicPlaceHolderEntity("{env}")

        @Keep
        object PlaceOfResidencePlaceholder : SingleTopicPlaceHolderEntity("{place_of_residence}")

        @Keep
        object FavPlaceholder : SingleTopicPlaceHolderEntity("{favCode}")

        @Keep
        object FavTypePlaceholder : SingleTopicPlaceHolderEntity("{favType}")

        @Keep
        object LangPlaceholder : SingleTopicPlaceHolderEntity("{lang}")

        @Keep
        object StatePlaceholder : SingleTopicPlaceHolderEntity("{state}")

        @Keep
        object TerritoryPlaceholder : SingleTopicPlaceHolderEntity("{territoryCode}")

        @Keep
        object FavouritesNocPlaceholder : SingleTopicPlaceHolderEntity("{has_fav_noc}")

        @Keep
        object FavouritesNpcPlaceholder : SingleTopicPlaceHolderEntity("{has_fav_npc}")

        @Keep
        object FavouritesAthletesPlaceholder : SingleTopicPlaceHolderEntity("{has_fav_ath}")

        @Keep
        object FavouritesDisciplinesPlaceholder : SingleTopicPlaceHolderEntity("{has_fav_disc}")
    }

    sealed class MultipleTopicsPlaceHolderEntity(override val placeholder: String) :
        NotificationPlaceholderEntity(placeholder) {
        @Keep
        object NocPlaceholder : MultipleTopicsPlaceHolderEntity("{noc}")

        @Keep
        object EventPlaceholder : MultipleTopicsPlaceHolderEntity("{event}")

        @Keep
        object DisciplinePlaceholder : MultipleTopicsPlaceHolderEntity("{disc}")

        @Keep
        object AthletePlaceholder : MultipleTopicsPlaceHolderEntity("{athlete}")

        @Keep
        object BookmarkEventPlaceholder : MultipleTopicsPlaceHolderEntity("{bookmarkeventcode}")

        /**
         * Replaces every occurrence of this token in structure once for each value. For example,
         * "t_{noc}" with values ["A","B"] gives ["t_A","t_B"]. An empty values list gives an empty
         * list, and a structure without the token gives unchanged copies.
         */
        fun resolveAll(structure: String, values: List<String>): List<String> {
            return values.map { structure.replace(this.placeholder, it) }
        }
    }
}
