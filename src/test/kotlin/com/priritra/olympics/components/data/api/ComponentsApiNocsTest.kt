/*
 * One canned NOC list is queued on the LocalServerTest server, fetched through ComponentsApi for
 * ENG and mapped with NocMapper. The checks cover the request path, the entries that survive
 * parsing, the accent-free normalized label and the medal flags.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.api.mapper.entries.NocMapper
import com.priritra.olympics.components.domain.filters.TriState
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The NOC filter list as the data source builds it: the info API fetched from a local server for
 * the config's language, parsed by the models' own adapters, mapped to filter entries.
 */
class ComponentsApiNocsTest : LocalServerTest() {

    @Test
    fun nocsAreFetchedPerLanguageAndMappedToFilterEntries() = runBlocking {
        // The list mixes an unknown extra field, an entry without a name and a null element, and
        // only two entries are expected to come out.
        server.enqueue(
            MockResponse().setBody(
                """{"nocs":[{"id":"CIV","name":"CIV","longName":"Côte d'Ivoire","medalCount":"Y","extra":1},
                   {"id":"ITA","longName":"Italy","medalCount":"N"}, null]}"""
            )
        )
        val api = server.api("/info/api/", ComponentsApi::class.java)

        // orEmpty turns a missing nocs list into an empty list rather than failing.
        val entries = NocMapper().toEntities(api.getNocs("ENG").nocs.orEmpty())

        // The language code becomes a path segment after the base path.
        assertEquals("/info/api/ENG/nocs", server.takeRequest().path)
        assertEquals(listOf("CIV", "ITA"), entries.map { it.id })
        assertEquals("Côte d'Ivoire", entries[0].label)
        // The normalized label drops the accent: Côte becomes Cote.
        assertEquals("Cote d'Ivoire", entries[0].normalizedLabel)
        // The medal flags map Y to YES and N to NO.
        assertEquals(listOf(TriState.YES, TriState.NO), entries.map { it.medalCount })
    }
}
