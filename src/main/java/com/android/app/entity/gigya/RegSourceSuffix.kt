/*
 * Registration source suffixes, each with a string value; kotlinx serialization encodes constants
 * by name, not by value, because no SerialName is set.
 */
package com.android.app.entity.gigya

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class RegSourceSuffix(val value: String) {
    NONE("none"),
    REGWALL("regwall"),
    HEART("heart"),
    FAVOURITES("favourites"),
    PROFILE_BUTTON("profileButton"),
    FLEXIBLE_CTA("flexibleCTA"),
    FAVOURITES_CTA("favouritesCTA"),
    SWITCH_FAVOURITE("switchFavourite"),
}
