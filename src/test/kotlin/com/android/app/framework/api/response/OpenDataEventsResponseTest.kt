/*
 * Parses a one-feature GeoJSON collection with Gson and checks the collection type, the feature
 * title and the nested coordinate list.
 */
package com.android.app.framework.api.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenDataEventsResponseTest {

    @Test
    fun readsTheEventFeaturesOfAFeatureCollection() {
        val json = """
            {"type":"FeatureCollection","features":[{"type":"Feature",
              "geometry":{"coordinates":[[2.29,48.85]]},
              "properties":{"event_id":"e1","title":"Relay","longitude":2.29,"latitude":48.85,
                "geo_point_2d":{}}}]}
        """.trimIndent()

        val response = Gson().fromJson(json, OpenDataEventsResponse::class.java)

        assertEquals("FeatureCollection", response.type)
        assertEquals("Relay", response.features.single().properties.title)
        // Coordinates come back as a list of points, each a list of doubles in longitude-latitude
        // order.
        assertEquals(listOf(listOf(2.29, 48.85)), response.features.single().geometry.coordinates)
    }
}
