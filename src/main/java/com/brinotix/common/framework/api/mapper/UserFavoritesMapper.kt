package com.brinotix.common.framework.api.mapper

import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.GamesMode
import com.brinotix.common.framework.models.FavoriteTeam
import com.brinotix.common.framework.models.FavouriteAthlete
import com.brinotix.common.framework.models.FavouriteSport
import com.brinotix.common.framework.models.UserData
import com.brinotix.common.framework.models.UserFavorites
import javax.inject.Inject

class UserFavoritesMapper @Inject constructor() {

    /**
     * Filters favorite sports to include only entries that have a valid ODF code.
     *
     * @return Filtered list containing only sports with non-empty ODF codes
     */
    private fun List<FavouriteSportEntity>.filterValidSports() = filter { it.odfCode.isNotEmpty() }

    /**
     * Converts API response to entity representation.
     *
     * Maps all nullable fields to their non-null entity equivalents with safe defaults.
     * Handles null collections gracefully by returning empty lists instead of null.
     *
     * @param remote Raw API response to convert (can be null)
     * @return Converted [FavouritesEntity]
     */
    fun toEntity(remote: UserFavorites?): FavouritesEntity = FavouritesEntity(
        teams = remote?.favoritesCountries?.map { team ->
            FavouriteTeam(
                code = team?.nocCode.orEmpty(),
                gameType = team?.gameType ?: GamesMode.DefaultForLegacyFavs.value
            )
        }.orEmpty(),
        sports = remote?.favoritesDisciplines?.map { sport ->
            FavouriteSportEntity(
                ocsCode = sport?.ocsCode.orEmpty(),
                odfCode = sport?.odfCode.orEmpty(),
                gameType = sport?.GameType ?: GamesMode.DefaultForLegacyFavs.value
            )
        }
            ?.filterValidSports()
            .orEmpty(),
        athletes = remote?.favoritesAthletes?.map { athlete ->
            FavouriteAthleteEntity(ocsCodeAlias = athlete?.ocsCode.orEmpty())
        }.orEmpty()
    )

    /**
     * Converts entity representation back to API response model.
     *
     * Maps entity fields to their API-compatible counterparts.
     *
     * @param entity Favorites entity to convert
     * @return [UserData] containing API-compatible data
     */
    fun toUserData(entity: FavouritesEntity): UserData = UserData(
        personalization = UserFavorites(
            favoritesCountries = entity.teams.map { team ->
                FavoriteTeam(
                    nocCode = team.code,
                    gameType = team.gameType
                )
            },
            favoritesDisciplines = entity.sports.map { sport ->
                FavouriteSport(
                    ocsCode = sport.ocsCode,
                    odfCode = sport.odfCode,
                    GameType = sport.gameType
                )
            },
            favoritesAthletes = entity.athletes.map { athlete ->
                FavouriteAthlete(ocsCode = athlete.ocsCodeAlias)
            }
        )
    )
}
