/*
 * Builds an AthleteItemModel from a content block whose content map holds plain strings and JSON
 * strings. mapAthleteItem parses the meta, medals, countries and disciplines JSON with Gson. Each
 * parse failure becomes null or an empty list, so one bad field does not stop the item from being
 * built. It then copies the plain fields with empty-string defaults and passes the parsed entities
 * to the helper functions for final shaping. The config supplies the image user agent, the
 * placeholders and the user's favourite athletes.
 */
package com.android.coreui.mappernew

import com.android.app.entity.AthleteCountryEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.DisciplinesEntity
import com.android.app.entity.MedalsEntity
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.ItemLayoutLookup
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.items.MediaItemModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class AthleteItemMapper @Inject constructor(
    private val linkModelMapper: LinkModelMapper,
    private val gson: Gson,
) {
    fun mapAthleteItem(
        entity: ContentBlockEntity,
        config: ConfigModel,
    ): AthleteItemModel {
        // A missing meta key becomes an empty string, which Gson parses to null. Meta is therefore
        // null both when the key is absent and when its JSON is malformed.
        val meta: MediaItemModel.Meta? = (entity.content["meta"] ?: "")
            .let { json ->
                try {
                    gson.fromJson(json, MediaItemModel.Meta::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        val appInfo = config.appInfo
        val userAgent = appInfo.imageUserAgent
        // Medals stay nullable here, and mapMedals later turns null into zero counts.
        val medals: MedalsEntity? = try {
            gson.fromJson(entity.content["medals"] ?: "", MedalsEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        val countriesJson = entity.content["countries"] ?: ""
        // The declared type is non-null, so a null parse result, as from an empty string, is
        // caught in the NullPointerException branch. Both branches log and fall back to an empty
        // list, and the disciplines below follow the same pattern.
        val countries: List<AthleteCountryEntity> = try {
            gson.fromJson(countriesJson, AthleteCountryListTypeToken().type)
        } catch (e: NullPointerException) {
            Timber.d("Error parsing list of ${AthleteCountryEntity::class.java.simpleName} from null value")
            emptyList()
        } catch (e: JsonSyntaxException) {
            Timber.d("Error parsing list of ${AthleteCountryEntity::class.java.simpleName} from json: $countriesJson")
            emptyList()
        }
        val disciplinesJson = entity.content["disciplines"] ?: ""
        val disciplines: List<DisciplinesEntity> = try {
            gson.fromJson(disciplinesJson, DisciplineListTypeToken().type)
        } catch (e: NullPointerException) {
            Timber.d("Error parsing list of ${DisciplinesEntity::class.java.simpleName} from null value")
            emptyList()
        } catch (e: JsonSyntaxException) {
            Timber.d("Error parsing list of ${DisciplinesEntity::class.java.simpleName} from json: $disciplinesJson")
            emptyList()
        }
        // isFavorite is true only when the meta slug equals the ocsCodeAlias of a favourite
        // athlete. For example, slug X with aliases [X, Y] gives true. Without meta the code is an
        // empty string. Both image fallbacks use the same athletes placeholder URL.
        return AthleteItemModel(
            layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
            link = entity.link?.let { linkModelMapper.mapLink(it) },
            analytics = entity.analytics,
            name = entity.content["name"] ?: "",
            surname = entity.content["surname"] ?: "",
            code = meta?.slug ?: "",
            isFavorite = config.userEntity.favorites.athletes.map { it.ocsCodeAlias }.contains(meta?.slug),
            displayName = entity.content["displayName"] ?: "",
            imageUrl = ConfigurableImageUrl(
                url = entity.content["image"] ?: "",
                userAgent = userAgent,
                fallbackUrlLight = config.athletesPlaceholderUrl,
                fallbackUrlDark = config.athletesPlaceholderUrl,
            ),
            description = entity.content["description"] ?: "",
            countries = mapCountries(
                entity = countries,
                config = config,
            ),
            disciplines = mapDisciplines(
                entity = disciplines,
            ),
            medals = mapMedals(
                entity = medals,
            ),
        )
    }

    /**
     * The type tokens keep the generic element type, so Gson builds lists of entities rather than
     * lists of untyped maps.
     */
    private class AthleteCountryListTypeToken : TypeToken<ArrayList<AthleteCountryEntity>>()

    private class DisciplineListTypeToken : TypeToken<ArrayList<DisciplinesEntity>>()
}
