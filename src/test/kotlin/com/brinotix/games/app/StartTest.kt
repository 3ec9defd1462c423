/*
 * Checks the app's launch from the launcher and holds the setup that every app-level Robolectric
 * test shares. A lazily started ContentServer serves the sample folder once per JVM. serve()
 * points the remote config, results, search and inbox URLs at it through system properties, which
 * must be set before the app first reads them. forgetTheStepAndTheAccounts clears the state that a
 * sign-up leaves behind, so that the next launch begins at the welcome step again.
 */
package com.brinotix.games.app

import android.content.Context
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.urbanairship.messagecenter.MessageCenter
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start with the sample content (stubs/contentserver/sample): the app as Android starts it from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startsThroughTheSplashToTheWelcomeStep() {
        // No step is stored, so the splash has to lead to the first onboarding step; this holds
        // only while the other tests reset the step they store.
        val screen = Start.Screen(Start.launch(null), File("target/start-test")).apply { settle(Duration.ofSeconds(3)) }
        assertTrue("the welcome step is not on the screen: ${screen.texts()}", screen.texts().any { it == "Welcome to the Games" })
    }

    companion object {
        // One server for the JVM: the config that an earlier start cached (in the app's preferences, which outlive
        // a test here) names this server, so a later start in the same run reaches the same address.
        private val server by lazy { ContentServer(File("stubs/contentserver/sample")).start() }

        @BeforeClass
        @JvmStatic
        fun serve() {
            // The first use of server starts it; calls from other classes reuse the same instance
            // and URL.
            System.setProperty(Start.REMOTE_CONFIG_URL, server.url)
            // The results SDK's API (the sample's wmr-owg2026/ folder); its clients keep the first address they are built with.
            System.setProperty(Start.RESULTS_URL, server.url)
            // The search client's service (the sample's algolia/ index files).
            System.setProperty(AlgoliaIntegration.URL_PROPERTY, server.url)
            // The push SDK's inbox (the sample's airship/inbox.json).
            System.setProperty(MessageCenter.URL_PROPERTY, server.url + Start.AIRSHIP_PATH)
        }

        /** After a test that signs up: the onboarding step and the accounts registered on the device outlive it. */
        fun forgetTheStepAndTheAccounts() = runBlocking {
            // The preferences belong to the application, which outlives each test in this run.
            val app = RuntimeEnvironment.getApplication()
            LiveDataSourceImpl(DataStorePreferences(app)).resetOnBoarding()
            // commit() writes at once, so the accounts file is empty before the next test
            // launches.
            app.getSharedPreferences("gigya_accounts", Context.MODE_PRIVATE).edit().clear().commit()
            // Makes runBlocking return Unit instead of commit's Boolean, so the function's type is
            // Unit.
            Unit
        }
    }
}
