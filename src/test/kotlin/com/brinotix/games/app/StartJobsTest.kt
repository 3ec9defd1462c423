package com.brinotix.games.app

import android.app.NotificationManager
import android.content.Intent
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.brinotix.games.app.push.FcmService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowInstrumentation

/** The start's jobs with the sample, from the main screen: each tab, the privacy page, the search dialog, a deep link, a push message's link, the emergency dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))
    private lateinit var activity: MainActivity
    private lateinit var screen: Start.Screen

    private fun start() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        activity = Start.launch(null) as MainActivity
        screen = Start.Screen(activity, File("target/start-jobs-test"))
        await("Home", "Settings")
    }

    private fun await(vararg texts: String) {
        var waits = 0
        while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
    }

    @Test
    fun eachTabOfTheBottomMenuOpens() {
        start()
        await("Opening ceremony lights up the river")
        // Two seconds in, the user's attributes are matched against the favourite teams and sports feeds; a feed download that
        // fails (without a cached copy) stops every later one, and the tab would stay empty.
        screen.settle(Duration.ofSeconds(5))
        screen.perform("tap:Settings")
        await("Language", "Privacy policy")
        screen.perform("tap:Home")
        await("Opening ceremony lights up the river")
    }

    // Settings' "Privacy policy" link (template webview) opens the web view on the page's URL.
    @Test
    fun thePrivacyLinkOfSettingsOpensItsPageInTheWebView() {
        start()
        screen.perform("tap:Settings")
        await("Privacy policy")
        screen.perform("tap:Privacy policy")
        await(System.getProperty(Start.REMOTE_CONFIG_URL) + "/pages/privacy.html?theme=light")
    }

    // The home page's top bar carries a search link: the dialog route draws the search template (its index names and
    // client from the config's algolia integration); its close button reads the config's text, and back closes it.
    // A query goes through the search view model to the search service's stand-in (the content server at
    // "algolia.url"): "ski" lists the sample index's records that hold it and pass the query's filters, "zzz" none.
    // The link's page (its trending searches) loads, so the feeds after the dialog do too.
    @Test
    fun theTopBarsSearchLinkOpensTheSearchDialog() {
        start()
        await("Search")
        screen.perform("tap:Search")
        await("Close", "ski")
        screen.perform("type:ski")
        await("Alpine skiing: downhill gold decided on the final run")
        assertTrue("a paralympic record passed the filters", screen.texts().none { it.startsWith("Para alpine skiing") })
        screen.perform("type:zzz")
        await("No results")
        screen.perform("back")
        await("Top stories")
        assertTrue("the search dialog stayed open", "Close" !in screen.texts())
        screen.perform("tap:Settings")
        await("Language", "Privacy policy")
    }

    // The query of a tapped hit is kept, and the search dialog lists it under the recent searches when it opens again.
    @Test
    fun aTappedHitsQueryIsListedUnderRecentSearches() {
        start()
        await("Search")
        screen.perform("tap:Search")
        screen.perform("type:ski")
        await("Alpine skiing: downhill gold decided on the final run")
        screen.perform("tap:Alpine skiing: downhill gold decided on the final run")
        await("The winning run, gate by gate")
        screen.perform("back")
        await("Search")
        screen.perform("tap:Search")
        await("Recent searches", "ski")
    }

    // What MainActivity's Branch session hands on for a link whose deep-link path is in the config's table
    // (olympics://page/ARGS: the page pages/ARGS.json).
    @Test
    fun aDeepLinkOfTheConfigsTableOpensItsRoute() {
        start()
        MainActivity.mainViewModel(activity).onBranchReferringParams(JSONObject().put("\$deeplink_path", "olympics://page/story-1"), null)
        await("Boats carry the teams along the river")
    }

    // The push service shows the message; its notification opens the running activity with the message's data.
    @Test
    fun aPushMessagesLinkOpensItsRoute() {
        start()
        Robolectric.setupService(FcmService::class.java)
            .onMessageReceived(RemoteMessage.Builder("games@fcm.googleapis.com").setMessageId("1").addData("deeplink", "olympics://settings").build())
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(notification.contentIntent).savedIntent)
        await("Language", "Privacy policy")
    }

    // Firebase's real-time updates: once the config server publishes an emergency update, the SDK fetches it and tells
    // the app's listener which keys changed (the stand-in does so on a fetch that finds changed values).
    @Test
    fun anEmergencyUpdateOfTheConfigShowsTheRestartDialog() {
        start()
        val base = System.getProperty(Start.REMOTE_CONFIG_URL)
        val folder = Files.createTempDirectory("emergency").toFile()
        File(folder, "remoteconfig.json").writeText(
            File("stubs/contentserver/sample/remoteconfig.json").readText().replace("{{base}}", base)
                .replace("\"emergencyUpdate\": \"0\"", "\"emergencyUpdate\": \"1\"")
        )
        val server = ContentServer(folder).start()
        try {
            System.setProperty(Start.REMOTE_CONFIG_URL, server.url)
            val config = FirebaseRemoteConfig.getInstance()
            config.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
            config.fetchAndActivate()
            await("A new version of the app is available. Restart to get it.", "Restart")
            screen.perform("tap:Restart")
            val restart = screen.started.single()
            assertTrue("the app is not restarted: $restart", restart.hasCategory(Intent.CATEGORY_LAUNCHER) && restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        } finally {
            System.setProperty(Start.REMOTE_CONFIG_URL, base)
            server.stop()
            folder.deleteRecursively()
        }
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
