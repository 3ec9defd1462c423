/*
 * Tests two mappers. UrlMapper turns Gson-parsed URL responses into UrlEntity values, and
 * AthleteMapper fills a flag URL template with the athlete's country code.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.UrlEntity
import com.brinotix.common.framework.api.response.AthleteResponse
import com.brinotix.common.framework.api.response.CountryObjectResponse
import com.brinotix.common.framework.api.response.UrlResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class UrlMapperTest {

    @Test
    fun configUrlsBecomeEntitiesWithPlaceholderAndEmptyDefaults() {
        val json = """[{"id":"privacy","url":"https://media.example/{lang}/privacy","placeHolder":"{lang}"},{"id":"terms"}]"""
        // The TypeToken keeps the List<UrlResponse> element type for Gson. "terms" has no url or
        // placeHolder, so both are expected to map to empty strings.
        val remote: List<UrlResponse> = Gson().fromJson(json, object : TypeToken<List<UrlResponse>>() {}.type)

        val entities = UrlMapper().toEntities(remote)

        assertEquals(
            listOf(
                UrlEntity("privacy", "https://media.example/{lang}/privacy", "{lang}"),
                UrlEntity("terms", "", ""),
            ),
            entities,
        )
    }

    @Test
    fun athleteFlagUrlTakesTheCountrysThreeLetterCode() {
        val athlete = AthleteResponse("Ana", "Lopez", "Ana Lopez", "Swimming", null, CountryObjectResponse("FRA"), null)

        // "{threeLetterCountryCode}" is expected to be replaced by "FRA" from the athlete's
        // country object.
        val entity = AthleteMapper().toAthleteEntities(listOf(athlete), "https://flags.example/{threeLetterCountryCode}.png").single()

        assertEquals("https://flags.example/FRA.png", entity.nocFlagUrl)
    }
}
