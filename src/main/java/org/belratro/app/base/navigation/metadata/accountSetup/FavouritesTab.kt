/*
 * FavouritesSetup parcels these constants by name, so renaming one breaks restoring.
 */
package org.belratro.app.base.navigation.metadata.accountSetup

import androidx.annotation.Keep

@Keep
enum class FavouritesTab {
    TEAM,
    ATHLETES,
    SPORTS
}
