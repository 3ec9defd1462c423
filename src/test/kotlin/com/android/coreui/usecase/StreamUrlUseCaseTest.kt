/*
 * Runs StreamUrlUseCase against a MockWebServer through the app's own Retrofit setup, so the
 * tokenization request is checked exactly as it goes out. The server answers in queue order: first
 * a token body, then a 401. The first tokenize call therefore succeeds and the second one fails,
 * using the same use case.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.TokenRetrievalUnauthorized
import com.android.app.repository.VideoRepositoryImpl
import com.android.app.unused
import com.android.coreui.utilities.TokenCipher
import com.brinotix.common.framework.api.services.MiscApi
import com.brinotix.common.framework.datasource.VideoTokenRepository
import com.brinotix.games.app.injection.AppModule
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamUrlUseCaseTest {

    // Ticket tokenization asks the metering token (its data.url is the stream); a refused ticket is reported as
    // unauthorized, which the short-video sections answer with a fresh token.
    @Test
    fun ticketTokenizationReadsTheMeteringTokenAndReportsARefusedTicket() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{"url":"https://cdn.local/clip.m3u8?hdnts=t","playid":"p"}}"""))
        server.enqueue(MockResponse().setResponseCode(401))
        // The template's placeholders are filled from the manifest URL, the video's begin and end,
        // the service id and the ticket. Each filled value ends up as a query parameter of the
        // request.
        val endpoint = server.url("/token").toString() +
            "?url={VIDEO_MANIFEST_URL}&begin={video.begin}&end={video.end}&service={video.serviceID}&ticket={video.authToken}"
        // Metering tokenization is switched on, and the OVP_tokenization endpoint points at the
        // mock server.
        val config = configModelUseCase(
            ConfigEntity(remoteData = RemoteConfigEntity(isOVPMeteringTokenizationEnabled = true, endPoints = listOf(EndPointEntity("OVP_tokenization", endpoint)))),
        )
        val api = AppModule().provideNamedRetrofit(OkHttpClient()).create(MiscApi::class.java)
        val useCase = StreamUrlUseCase(config, VideoRepositoryImpl(VideoTokenRepository(api), unused()), TokenCipher())
        // The ticket has three dot-separated parts. Its middle part is the URL-safe, unpadded
        // Base64 of {"sub":"fan"}, which is the JSON the request's ticket parameter carries.
        val ticket = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"fan"}""".toByteArray()) + ".s"
        // Each call collects a new flow and takes its first value, so two calls make two server
        // requests.
        val tokenize = { runBlocking { useCase.tokenizedUrlFlow("path", "https://cdn.local/clip.m3u8?begin=10", "vod", ticket).first() } }

        assertEquals("https://cdn.local/clip.m3u8?hdnts=t", tokenize())
        // The manifest without its query, its begin, the service and the ticket's claims; the empty end drops out.
        assertEquals(
            "/token?url=https%3A%2F%2Fcdn.local%2Fclip.m3u8&begin=10&service=vod&ticket=%7B%22sub%22%3A%22fan%22%7D",
            server.takeRequest().path,
        )
        // The second queued answer, a 401, surfaces as TokenRetrievalUnauthorized.
        assertThrows(TokenRetrievalUnauthorized::class.java) { tokenize() }
        server.shutdown()
    }
}
