/*
 * Robolectric UI test that signs a new account in from Settings and drives the profile's options
 * by visible text. steps runs a script of screen actions: tap: and see: first wait for their text
 * as a case-insensitive substring, and see: steps only wait. Other steps, such as type:, back and
 * wait:, go straight to Screen.perform. awaitToast polls Robolectric's latest toast. Accounts and
 * the onboarding step are cleared through StartTest after each test.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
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
import org.robolectric.shadows.ShadowToast

/**
 * A new user, registered and signed in from the settings, opens the profile's options: the newsletter's language is
 * saved and shown again when the page reopens; the password changes with the current one, and signing in again
 * refuses the old password and takes the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileOptionsTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))
    private lateinit var screen: Start.Screen

    private fun await(text: String) {
        var waits = 0
        // A case-insensitive substring match, so a short text also matches any longer text that
        // contains it; up to 60 one-second settles.
        while (screen.texts().none { it.contains(text, ignoreCase = true) } && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("'$text' not on the screen: ${screen.texts()}", screen.texts().any { it.contains(text, ignoreCase = true) })
    }

    /** The start's steps, each tap once its text is on the screen; `see:TEXT` waits for a text. */
    private fun steps(vararg steps: String) = steps.forEach { step ->
        if (step.startsWith("tap:") || step.startsWith("see:")) await(step.substringAfter(":"))
        // A see: step never reaches perform; a tap: step reaches it whole, after its wait.
        if (!step.startsWith("see:")) screen.perform(step)
    }

    private fun awaitToast(text: String) {
        var waits = 0
        // Only the latest toast counts: a newer toast with other text replaces the one awaited,
        // and the wait allows up to 30 settles.
        while (ShadowToast.getTextOfLatestToast() != text && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    private fun signInAndOpenProfile(shots: String) {
        // The final onboarding step is stored before launch, so the app opens on its main screen
        // rather than on onboarding.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        screen = Start.Screen(Start.launch(null), File("target/$shots"))
        await("Home")
        // The password typed at sign-up is the one the password test later changes and then sees
        // refused.
        steps("tap:Settings", "tap:Sign in", "tap:Continue with e-mail", "see:Enter your e-mail", "type:$EMAIL", "tap:Next",
            "see:Create a password", "type:Goldmedal26", "tap:Next", "see:Home", "tap:Settings", "tap:Profile")
    }

    @Test
    fun theNewsletterLanguageIsSavedAndShownAgain() {
        signInAndOpenProfile("newsletter-test")
        steps("tap:Newsletter", "tap:English.", "tap:Français", "tap:Save")
        awaitToast("Newsletter saved")
        // wait: steps go to perform like any other step, which gives the save time before back
        // closes the page and it is reopened.
        steps("wait:1", "back", "wait:2", "tap:Newsletter")
        await("Français.")
    }

    @Test
    fun thePasswordChangesAndSigningInTakesTheNewOne() {
        signInAndOpenProfile("password-test")
        steps("tap:Change password", "see:Current password", "type:Goldmedal26", "tap:New password", "type:Silvermedal27", "tap:Confirm")
        awaitToast("Password changed")
        steps("tap:Sign out", "tap:Settings", "tap:Sign in", "tap:Continue with e-mail", "see:Enter your e-mail", "type:$EMAIL",
            "tap:Next", "see:Enter your password", "type:Goldmedal26", "tap:Sign in")
        // The old password must be refused first; the new one is then typed into the same sign-in
        // screen.
        await("Wrong password")
        steps("type:Silvermedal27", "tap:Sign in", "see:Home", "tap:Settings", "see:Profile")
    }

    @After
    fun forgetTheStepAndTheAccounts() = StartTest.forgetTheStepAndTheAccounts()

    companion object {
        private const val EMAIL = "fan@example.com"

        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
