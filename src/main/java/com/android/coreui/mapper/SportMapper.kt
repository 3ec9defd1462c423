/*
 * Maps a content block's string fields onto a SportEntity, using an empty string for any missing
 * key and taking gameType from the caller.
 */
package com.android.coreui.mapper

import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.SportEntity
import javax.inject.Inject

class SportMapper @Inject constructor() {
    fun toSport(entity: ContentBlockEntity, gameMode: String): SportEntity {
        // isParalympic is true only for the value "true", in any case; any other value or a
        // missing key gives false.
        return SportEntity(
            code = entity.content["code"] ?: "",
            name = entity.content["title"] ?: "",
            imageUrl = entity.content["image"] ?: "",
            imageUrlDark = entity.content["imageDark"] ?: "",
            odfCode = entity.content["odfCode"] ?: "",
            englishSlug = entity.content["englishSlug"] ?: "",
            gameType = gameMode,
            isParalympic = entity.content["isParalympic"]?.toBoolean() ?: false
        )
    }
}
