/*
 * Holds the favourites flow steps for the Olympics and the Paralympics as separate lists. deepCopy
 * calls duplicate on every step, so the copy gets new lists of new step objects.
 */
package com.android.app.entity

data class FavouritesFlowEntity(
    val olympics: List<FavouritesStepEntity> = emptyList(),
    val paralympics: List<FavouritesStepEntity> = emptyList(),
) {
    fun deepCopy(): FavouritesFlowEntity {
        return copy(
            olympics = olympics.map {
                it.duplicate()
            },
            paralympics = paralympics.map {
                it.duplicate()
            },
        )
    }

    /**
     * String keys naming the flow's overview, teams, sports, athletes and final steps.
     */
    companion object {
        const val FAVOURITES_OVERVIEW = "favouritesOverview"
        const val FAVOURITES_TEAMS = "favouritesTeams"
        const val FAVOURITES_SPORTS = "favouritesSports"
        const val FAVOURITES_ATHLETES = "favouritesAthletes"
        const val FAVOURITES_FINAL = "favouritesFinal"
    }
}
