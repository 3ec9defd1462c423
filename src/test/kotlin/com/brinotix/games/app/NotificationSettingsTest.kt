/*
 * Robolectric UI test that starts the app past onboarding, opens the notification settings and
 * drives its switch rows through the Compose semantics tree. Each toggle taps a row by its text,
 * then polls until the row's ToggleableState matches. The switch helper finds a row by walking
 * every semantics node under the window. The step and the switched categories persist in the
 * preferences store, so forget clears them after each test, and serve runs once per class.
 */
package com.brinotix.games.app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.semanticsNodes
import com.brinotix.common.framework.datasource.AuthDataSourceImpl
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.urbanairship.UAirship
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Settings → Notifications: the general switch and the sample config's two categories are switch rows that the user toggles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsTest {

    /**
     * A getter, so each use builds a new data source over the application's store rather than
     * holding one across tests.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun theGeneralSwitchTurnsOnAndTheCategoriesCanBeSwitched() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/notification-settings-test"))
        var waits = 0
        // The do-while settles once even if the tab is already shown, then allows up to 60 more
        // one-second settles.
        do screen.settle(Duration.ofSeconds(1)) while ("Settings" !in screen.texts() && waits++ < 60)
        screen.perform("tap:Settings")
        screen.perform("tap:Notifications")
        // waits carries over from the Settings wait, so both waits together stop at 70: if the
        // first took 5 checks, this one has up to about 65 more.
        while (screen.texts().none { it.startsWith("Medal alerts") } && waits++ < 70) screen.settle(Duration.ofSeconds(1))
        // On for a user whose device allows notifications; switched off, the categories cannot be switched.
        screen.toggle("Olympic Games news", ToggleableState.Off)
        // Disabled is tested as a key of the row's config: its presence, not a value, marks the
        // row as disabled.
        assertTrue(SemanticsProperties.Disabled in screen.switch("Breaking news").config)

        screen.toggle("Olympic Games news", ToggleableState.On)
        assertTrue(SemanticsProperties.Disabled !in screen.switch("Medal alerts").config)

        screen.toggle("Breaking news", ToggleableState.On)
        // The check reads the push channel's tag set, not the screen, so it proves the switch
        // reached the channel; the set's text is the failure message.
        assertTrue(UAirship.shared().channel.tags.toString(), "BREAKING_NEWS" in UAirship.shared().channel.tags)
    }

    /** Taps the switch row of [title] and waits for the view model to draw it [expected]. */
    private fun Start.Screen.toggle(title: String, expected: ToggleableState) {
        perform("tap:$title")
        var waits = 0
        // Up to 10 one-second settles; if the state never arrives, the assert names the title in
        // its message.
        while (switch(title).config[SemanticsProperties.ToggleableState] != expected && waits++ < 10) settle(Duration.ofSeconds(1))
        assertEquals(title, expected, switch(title).config[SemanticsProperties.ToggleableState])
    }

    /** The switch row that holds the text [title]. */
    private fun Start.Screen.switch(title: String): SemanticsNode {
        // Depth-first list of a node and all its descendants, so a row matches when the title sits
        // on any child and not only on the row itself.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // first throws NoSuchElementException when no toggleable row holds the title, and the test
        // fails there.
        return semanticsNodes(activity.window.decorView)
            .first { row ->
                SemanticsProperties.ToggleableState in row.config &&
                    nodes(row).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            }
    }

    // The preferences store outlives the test in this JVM: the next start begins without the step and the categories.
    @After
    fun forget() = runBlocking {
        settings.resetOnBoarding()
        AuthDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication())).unarchiveNotifications(emptyList())
    }

    companion object {
        /**
         * Delegates to StartTest.serve once per class, before any test here launches the app.
         */
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
