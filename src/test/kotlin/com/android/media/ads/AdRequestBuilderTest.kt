/*
 * Checks the ad request URI that AdRequestBuilder builds for each media type. For a live stream it
 * checks the channel path, the id and the custom parameters. For an event stream it checks the
 * event's own path, and for a video the preroll position and the content URL.
 */
package com.android.media.ads

import android.net.Uri
import com.android.media.model.MediaMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdRequestBuilderTest {

    private val builder = AdRequestBuilder(RuntimeEnvironment.getApplication())

    @Test
    fun liveStreamAdRequestCarriesItsChannelAndCustomParameters() {
        // A live stream with a channel id, an id and one ad property.
        val live = MediaMetadata.LiveStream(
            id = "live-1",
            streamUrl = "https://cdn.test/live.m3u8",
            channelId = "OC1",
            adProperties = mapOf("sport" to "surf"),
        )

        val uri: Uri = builder.buildAdUri(live)

        assertEquals("pubads.g.doubleclick.net", uri.host)
        // A live stream with a channel id uses the ocslinear path ending in that id.
        assertEquals("YOUR_AD_UNIT_PATH/ocslinear/OC1", uri.getQueryParameter("iu"))
        assertEquals("live-1", uri.getQueryParameter("vid"))
        // adProperties are joined as key=value into cust_params.
        assertEquals("sport=surf", uri.getQueryParameter("cust_params"))
        // The live stream carries no vpos, unlike the video below, which gets preroll.
        assertNull(uri.getQueryParameter("vpos"))
    }

    @Test
    fun eventStreamAndVideoGetTheirOwnPaths() {
        val event = MediaMetadata.LiveStream(streamUrl = "s", eventId = "final")
        // With eventId set, the path uses liveevent followed by the event id.
        assertEquals("YOUR_AD_UNIT_PATH/liveevent/final", builder.getDefaultParams(event)["iu"])

        val video = builder.getDefaultParams(MediaMetadata.Video(id = "v", streamUrl = "https://cdn.test/v.mp4"))
        assertEquals("preroll", video["vpos"])
        // The video's stream URL is passed on as the url parameter.
        assertEquals("https://cdn.test/v.mp4", video["url"])
    }
}
