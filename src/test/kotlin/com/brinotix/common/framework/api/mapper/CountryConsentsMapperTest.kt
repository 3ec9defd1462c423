/*
 * Parses a country consents JSON array with Gson and maps it through CountryConsentsMapper. It
 * checks that a fully filled entry keeps its flags and Gigya field keys. It also checks that an
 * entry holding only an id gets false defaults and matches no consent key.
 */
package com.brinotix.common.framework.api.mapper

import com.brinotix.common.framework.api.response.CountryConsentsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryConsentsMapperTest {

    /**
     * The second entry carries only an id, so every other field is missing and the mapper's
     * defaults apply.
     */
    private val json = """
        [{"id":"terms","label":"Terms","mandatory":true,"showInOnboarding":true,"gigyaFields":["terms.accepted"]},
         {"id":"news"}]
    """

    @Test
    fun countryConsentsFromTheConfigBecomeEntitiesWithDefaults() {
        val remotes: List<CountryConsentsResponse> =
            Gson().fromJson(json, object : TypeToken<List<CountryConsentsResponse>>() {}.type)

        // The destructuring needs the mapper to keep input order and to return at least two
        // entities.
        val (terms, news) = CountryConsentsMapper().toEntities(remotes)

        assertEquals("terms", terms.getIdentifier())
        assertTrue(terms.isRequired())
        assertTrue(terms.isVisibleInOnBoarding())
        // Matches when any one of the given keys is among the entry's gigyaFields. Here
        // "terms.accepted" matches and "other" does not.
        assertTrue(terms.containsAnyConsent(listOf("other", "terms.accepted")))
        assertEquals("news", news.getIdentifier())
        // A missing mandatory flag maps to not required.
        assertFalse(news.isRequired())
        assertFalse(news.containsAnyConsent(listOf("terms.accepted")))
    }
}
