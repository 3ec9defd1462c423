/*
 * Starts a local content server over the sample folder before each test and stops it after. It
 * builds the app's `ContentApi` with Retrofit on the server's URL and reads the home page as a
 * feed. The test checks the section titles in order, one story's title and that story links point
 * back at the server.
 */
package com.brinotix.games.app

import com.android.app.framework.api.AnnotatedConverter
import com.brinotix.common.framework.api.services.ContentApi
import contentserver.ContentServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The app's content API reads the start's sample pages from the servers' stand-in. */
class ContentServerFeedTest {

    /**
     * Assigned in `start` before each test and stopped in `stop` after it.
     */
    private lateinit var server: ContentServer

    @Before
    fun start() {
        // The path is resolved against the directory the tests run from.
        server = ContentServer(File("stubs/contentserver/sample")).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun homePageIsReadAsAFeedWithLinksBackToTheServer() = runBlocking {
        // Retrofit needs a base URL that ends in "/", hence the appended slash.
        val api = Retrofit.Builder()
            .baseUrl(server.url + "/")
            .addConverterFactory(AnnotatedConverter(GsonConverterFactory.create(), ScalarsConverterFactory.create()))
            .build()
            .create(ContentApi::class.java)

        val feed = api.getFeed(emptyMap(), server.url + "/pages/home.json")!!

        // The first section has no title. Index 1, "Top stories", supplies the story read next.
        assertEquals(listOf(null, "Top stories", "Short videos", "Moments", "Live now", "Events"), feed.sections!!.map { it.title })
        val story = feed.sections!![1].items!!.first()
        assertEquals("Opening ceremony lights up the river", story.content!!.data!!["title"])
        // Story links name pages on this same server, so following them stays within the sample.
        assertTrue(story.link!!.href!!.startsWith(server.url + "/pages/"))
    }
}
