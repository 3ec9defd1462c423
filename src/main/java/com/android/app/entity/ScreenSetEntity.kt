/*
 * Holds screen-set settings and, in getParams, turns them into a nested map of strings, lists and
 * maps. The favourite country and disciplines become a traits map inside a context map, and that
 * context sits beside the top-level lang, screenSet and cid entries.
 */
package com.android.app.entity

import com.android.app.code
import com.android.app.gameType
import com.renrovo.android.feed.entity.n

data class ScreenSetEntity(
    val languageCode: String,
    val favCountry: n?,
    val favDisciplines: List<n>,
    val extraParams: Map<String, String>,
    val screenSet: String,
    val startScreen: String? = null,
    val anonymoudId: String
) {

    fun getParams(gigyaCid: String, segmentSecret: String): Map<String, Any> {
        // A null favourite country gives an empty list, so traits always carries both keys.
        val favCountries =
            if (favCountry == null) listOf<Map<String, String>>()
            else listOf(mapOf("nocCode" to favCountry.code()))
        val favDisciplines = favDisciplines.map {
            mapOf(
                "odfCode" to it.code(),
                "GameType" to it.gameType()
            )
        }
        val traits = mapOf(
            "favoriteCountries" to favCountries,
            "favoriteDisciplines" to favDisciplines
        )
        val context = mapOf(
            "cid" to gigyaCid,
            "screenSet" to screenSet,
            "language" to languageCode,
            "anonymousId" to anonymoudId,
            "segmentKey" to segmentSecret,
            "platform" to "Android",
            "screen" to extraParams,
            "traits" to traits
        )
        val map = mutableMapOf(
            "lang" to languageCode,
            "screenSet" to screenSet,
            "cid" to gigyaCid,
            "context" to context
        )

        // The startScreen key is added only when startScreen is non-null; otherwise the key is
        // absent from the map.
        startScreen?.let {
            map["startScreen"] = it
        }
        return map
    }
}
