/*
 * Turns content blocks into AthleteEntity values by copying plain string fields and parsing the
 * "country", "meta" and "discipline" fields as embedded JSON with the injected Gson.
 * toAthleteEntities parses each block's country to pick the matching TeamEntity, then passes the
 * block and that team to toAthleteEntity, which parses the country again for the code.
 */
package com.android.coreui.mapper

import com.android.app.entity.AthleteEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.MetaEntity
import com.android.app.entity.TeamEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class AthleteMapper @Inject constructor(private val gson: Gson) {
    fun toAthleteEntity(entity: ContentBlockEntity, country: TeamEntity?): AthleteEntity {
        // A missing key becomes an empty string, which Gson parses to null, and malformed JSON is
        // caught and also gives null, so a bad field leaves its value empty instead of throwing.
        val countryResponse = try {
            gson.fromJson(
                entity.content["country"] ?: "",
                CountryObjectResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        val metaResponse = try {
            gson.fromJson(
                entity.content["meta"] ?: "",
                MetaEntity::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        val discipline = try {
            gson.fromJson(
                entity.content["discipline"] ?: "",
                DisciplineEntity::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        // The flag URL comes from the passed team, but the code comes from the block's own country
        // JSON, so an unmatched team leaves the flag empty and still keeps the code.
        return AthleteEntity(
            name = entity.content["name"] ?: "",
            surname = entity.content["surname"] ?: "",
            displayName = entity.content["displayName"] ?: "",
            discipline = discipline?.name ?: "",
            imageUrl = entity.content["image"] ?: "",
            nocFlagUrl = country?.imageUrl ?: "",
            nocCode = countryResponse?.triLetterCode ?: "",
            meta = metaResponse
        )
    }

    fun toAthleteEntities(
        entities: List<ContentBlockEntity>,
        countries: List<TeamEntity>
    ): List<AthleteEntity> {
        return entities.map {
            val countryResponse = try {
                gson.fromJson(
                    it.content["country"] ?: "",
                    CountryObjectResponse::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            }
            // The match ignores case, so triLetterCode "SRB" finds a team with code "srb". With no
            // parsed code nothing matches and country is null.
            val country =
                countries.firstOrNull { c ->
                    c.code.equals(
                        countryResponse?.triLetterCode,
                        true
                    )
                }
            toAthleteEntity(it, country)
        }
    }
}
