/*
 * Two flows through the started app, driven by text actions and read back as the screen's texts
 * and semantics nodes. The first opens the message center from Settings. The second signs up,
 * picks a favourite country and opens its alerts page. `start` writes the onboarding step,
 * launches the app and waits for "Settings", so it must run before any helper that reads `screen`.
 * `forget` clears the preferences each test leaves behind.
 */
package com.brinotix.games.app

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.semanticsNodes
import com.brinotix.common.framework.datasource.AuthDataSourceImpl
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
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

/**
 * Settings → Messages opens the message center on the push SDK's inbox (the sample's messages); a signed-in user's favourite
 * country opens its alerts page from the notification settings' favourites section, and a switch there keeps its state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesAndAlertsTest {

    /**
     * A getter for the Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by `start`. `await`, `steps`, `rows`, `swipe` and `switch` all read it.
     */
    private lateinit var screen: Start.Screen

    private fun start(shots: String) {
        runBlocking { LiveDataSourceImpl(DataStorePreferences(app)).setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        screen = Start.Screen(Start.launch(null), File("target/$shots"))
        await("Settings")
    }

    /** Waits for each text, alone or as the first of a row's texts ("Favourite alerts | Alerts for …"). */
    private fun await(vararg texts: String) {
        // A row "Favourite alerts | Alerts for …" matches "Favourite alerts". A text that merely
        // begins with those words but lacks " |" right after them does not match.
        fun shown() = screen.texts().let { on -> texts.all { t -> on.any { it == t || it.startsWith("$t |") } } }
        var waits = 0
        // At most 60 one-second settles before the assertion decides.
        while (!shown() && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", shown())
    }

    /**
     * Runs the actions in order, one `perform` each.
     */
    private fun steps(vararg steps: String) = steps.forEach { screen.perform(it) }

    @Test
    fun messagesListsTheInboxUnreadFirstATapMarksOneReadAndADeleteNeedsItsConfirmation() {
        start("messages-test")
        steps("tap:Settings", "tap:Messages")
        await(OPENING, "Read")
        // Unread messages come first, then the "Read" header and the read message.
        assertEquals(listOf(OPENING, DOWNHILL, "Read", WELCOME), rows())
        steps("tap:$OPENING")
        await("Close sheet")
        steps("back")
        // Opening a message marks it read, so OPENING moves below the header, after WELCOME.
        assertEquals(listOf(DOWNHILL, "Read", WELCOME, OPENING), rows())
        swipe(DOWNHILL)
        await("Delete this message?", "Delete", "Cancel")
        // Cancel keeps the row, so the second swipe has to ask again.
        steps("tap:Cancel")
        swipe(DOWNHILL)
        await("Delete this message?")
        steps("tap:Delete")
        // After Delete, DOWNHILL is gone and no unread message is left above the "Read" header.
        assertEquals(listOf("Read", WELCOME, OPENING), rows())
    }

    /** The message center's rows below its title, each by its first text (a message's title, or a header). */
    private fun rows() = screen.texts().let { it.drop(it.lastIndexOf("Messages") + 1) }.map { it.substringBefore(" |") }

    /** A finger's swipe to the right over the row that holds the text [title]. */
    private fun swipe(title: String) {
        // The swipe starts at the centre of the first node whose text is exactly `title`.
        val at = semanticsNodes(screen.activity.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }.boundsInWindow.center
        // Every event of the gesture carries this same start time.
        val down = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Step 0 presses, steps 1 to 9 move and step 10 lifts. Each step is 16 ms later and 60
            // px further right, so the finger ends 600 px right of the start after 160 ms.
            screen.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, at.x + step * 60f, at.y, 0))
        }
        // Lets the swipe's result, such as the delete dialog, be drawn before the next check.
        screen.settle(Duration.ofSeconds(1))
    }

    @Test
    fun aFavouriteCountrysAlertsPageListsItsSwitchesAndASwitchKeepsItsState() {
        start("alerts-test")
        // Signs up a new account with an e-mail address; the password page follows.
        steps("tap:Settings", "tap:Sign in", "tap:Continue with e-mail", "type:alerts@example.com", "tap:Next")
        await("Create a password")
        steps("type:Goldmedal26", "tap:Next")
        await("Home")
        steps("tap:Settings", "tap:Profile", "tap:My favourites")
        await("Your favourites", "France")
        // Picks France on the favourites screen; two backs return to Settings, and from there
        // "Notifications" is opened.
        steps("tap:France", "back", "back", "tap:Notifications")
        await("Favourite alerts")
        steps("tap:Favourite alerts")
        await("Your countries")
        steps("tap:France")
        await("Medals won", "Events about to start")
        screen.perform("tap:Medals won")
        var waits = 0
        // Polls until the tapped switch reads On, at most 10 settles. The assertions below check
        // it again after the page is reopened.
        while (switch("Medals won") != ToggleableState.On && waits++ < 10) screen.settle(Duration.ofSeconds(1))
        // Opened again, the page reads the switch from the kept preferences.
        steps("back", "tap:Notifications")
        await("Your countries")
        steps("tap:France")
        await("Medals won")
        assertEquals(ToggleableState.On, switch("Medals won"))
        // Only the tapped switch changed; the other one is still off.
        assertEquals(ToggleableState.Off, switch("Events about to start"))
    }

    /** The state of the switch row that holds the text [title]. */
    private fun switch(title: String): ToggleableState? {
        // Flattens a node's subtree, the node itself first.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The row is the first node with a toggle state whose subtree contains a node with exactly
        // `title`. `first` throws if there is no such row.
        return semanticsNodes(screen.activity.window.decorView).first { row ->
            SemanticsProperties.ToggleableState in row.config &&
                nodes(row).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        }.config[SemanticsProperties.ToggleableState]
    }

    // The preferences outlive the test in this JVM: the next start begins without the step, the account and the switches.
    @After
    fun forget() = runBlocking {
        LiveDataSourceImpl(DataStorePreferences(app)).resetOnBoarding()
        // `commit` writes synchronously, so the account file is empty before the next test starts.
        app.getSharedPreferences("gigya_accounts", Context.MODE_PRIVATE).edit().clear().commit()
        AuthDataSourceImpl(DataStorePreferences(app)).run { unarchiveNotifications(emptyList()); removeNotifications(emptyList()) }
    }

    companion object {
        // The sample's inbox (airship/inbox.json): two unread messages and a read one.
        private const val OPENING = "The opening ceremony starts at 20:00"
        private const val DOWNHILL = "The downhill start list is out"
        private const val WELCOME = "Welcome to the Games app"

        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
