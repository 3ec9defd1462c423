/*
 * Drives the app under Robolectric through its sign-in flows and checks what the screen shows at
 * each stage. Each test first calls start, which marks onboarding as finished, launches through
 * Start.launch, wraps the activity in a Start.Screen with a shots folder under target, and waits
 * for Home and Settings. The helpers build on one another: register calls enterEmail, which opens
 * the sign-in options by handing a START_LOGIN link to the activity's root navigator. Every action
 * is followed by await, which polls the screen's texts. Expected texts come from the sample
 * translations read once per class, so a key the sample lacks is matched as the key itself.
 */
package com.brinotix.games.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TemplateType
import com.android.componentscore.semanticsNodes
import com.android.coreui.model.LinkModel
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-out user on the main screen follows a sign-in link (the settings' and the reg wall's "login" template) to
 * the sign-in options and goes on with e-mail: an e-mail not registered on the device leads to registration (the
 * account is created and signed in), a registered one to its password; the signed-in user reaches the profile
 * overview from the settings and signs out there. The bottom menu's Settings tab draws its rows; its sign-in row leads
 * to the same options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    /**
     * A getter, not a stored value: each read builds a fresh LiveDataSourceImpl over the
     * application that Robolectric holds for the running test.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))
    /**
     * Both are lateinit and set by start, so a helper called before start throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var screen: Start.Screen

    /** What the screen shows for a translation key: the sample's text, or the key where the sample has none. */
    private fun text(key: String) = translations.optString(key, key)

    /**
     * The step is saved before the launch so the app starts past onboarding; shots names this
     * test's folder under target.
     */
    private fun start(shots: String) {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        activity = Start.launch(null) as MainActivity
        screen = Start.Screen(activity, File("target/$shots"))
        await("Home", "Settings")
    }

    /**
     * Polls in one-second settles until every given text is on the screen, then asserts it. The
     * counter only moves while a text is missing, so a screen that already shows them settles zero
     * times and a screen that never does settles 60 times. The message then lists what the screen
     * did show.
     */
    private fun await(vararg texts: String) {
        var waits = 0
        while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
    }

    /** The tab's click sits on the icon beside its title: tap the nearest clickable node around the title. */
    private fun tapTab(title: String) {
        // The first semantics node in tree order with a text exactly equal to the title; first
        // throws if none has one.
        val node = semanticsNodes(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == title } }
        // Depth first: the node itself if it has an OnClick action, else the first descendant that
        // has one.
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        // Walks up from the title's node and searches each ancestor's whole subtree, so the
        // nearest click in the tree wins; firstNotNullOf throws if there is none, and !! throws on
        // a null action.
        generateSequence(node) { it.parent }.firstNotNullOf { clickable(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A new e-mail registered with a password that meets the rules: signed in, back on Home. */
    private fun register(email: String) {
        // Expects an e-mail unknown on the device, so the create-password page follows; later
        // steps sign in again with Secret123.
        enterEmail(email)
        await(text("create_password_title"))
        screen.perform("type:Secret123")
        screen.perform("tap:${text("enter_email_button_title")}")
        await("Home")
    }

    /** What a sign-in link does when it is tapped: the link goes to the app's navigator; then the e-mail option. */
    private fun enterEmail(email: String) {
        // Calls the navigator directly with a link of the START_LOGIN template, so this works from
        // whatever screen the activity shows.
        activity.rootNavigator.navigateToLink(LinkModel(TemplateType.START_LOGIN.value))
        await(text("sign_in_options_email"))
        screen.perform("tap:${text("sign_in_options_email")}")
        await(text("enter_email_title"))
        // type fills the focused editable field, or the first one found.
        screen.perform("type:$email")
        screen.perform("tap:${text("enter_email_button_title")}")
    }

    @Test
    fun aNewUserRegistersSignsOutFromTheProfileAndSignsInAgain() {
        start("sign-in-test")
        register("fan@example.com")
        tapTab("Settings")
        await("Profile", "Language")
        // Signed in, the settings list shows Profile, and its Sign in row is gone.
        assertFalse(screen.texts().contains("Sign in"))

        screen.perform("tap:Profile")
        await("My favourites", "Sign out")
        screen.perform("tap:Sign out")
        // After signing out, the Settings tab offers Sign in again.
        tapTab("Settings")
        await("Sign in", "Language")

        // The upper-case address reaches the password page rather than registration, so the
        // registered e-mail is matched without regard to case.
        enterEmail("FAN@example.com")
        await(text("insert_password_title"))
        // A wrong password is refused and the field says so; the right one, typed on the same screen, signs in.
        screen.perform("type:Wrong123")
        screen.perform("tap:${text("insert_password_button_title")}")
        await(text("insert_password_error_message"))
        // SetText replaces the field's content, so the wrong password is not cleared first.
        screen.perform("type:Secret123")
        screen.perform("tap:${text("insert_password_button_title")}")
        await("Home")
        tapTab("Settings")
        await("Profile", "Language")
    }

    @Test
    fun theSettingsTabShowsItsRowsAndItsSignInRowOpensTheSignInOptions() {
        // No account is needed: the signed-out settings list shows these rows, and its Sign in row
        // opens the same options as the link.
        start("settings-tab-test")
        tapTab("Settings")
        await("Sign in", "Language", "Notifications", "Privacy policy")
        screen.perform("tap:Sign in")
        await(text("sign_in_options_email"))
    }

    /**
     * "Forgot password?" on a registered e-mail's password page: an e-mail the device does not hold, typed over it, gets
     * the service's "login identifier does not exist" and the page stays; the registered one reaches the confirmation.
     */
    @Test
    fun aPasswordResetReachesItsConfirmationForARegisteredEmailOnly() {
        start("forgot-password-test")
        register("fan@example.com")
        tapTab("Settings")
        await("Profile")
        screen.perform("tap:Profile")
        await("Sign out")
        screen.perform("tap:Sign out")

        // The signed-out, registered e-mail leads to the password page, where the forgot button
        // is.
        enterEmail("fan@example.com")
        await(text("insert_password_forgot_button_title"))
        screen.perform("tap:${text("insert_password_forgot_button_title")}")
        // The reset page opens already filled with the e-mail typed before.
        await(text("forgot_password_title"), "fan@example.com")
        screen.perform("type:nobody@example.com")
        screen.perform("tap:${text("forgot_password_button_title")}")
        // The error dialog's text is matched whole, code included; OK closes it and leaves the
        // typed e-mail in the field.
        await("Error Code 403047 Login identifier does not exist")
        screen.perform("tap:OK")
        await(text("forgot_password_title"), "nobody@example.com")
        screen.perform("type:fan@example.com")
        screen.perform("tap:${text("forgot_password_button_title")}")
        await(text("email_sent_title"))
    }

    /**
     * Handed to StartTest after every test, because the tests register the same e-mail and set the
     * onboarding step.
     */
    @After
    fun forgetTheStepAndTheAccounts() = StartTest.forgetTheStepAndTheAccounts()

    companion object {
        // Read once, relative to the working directory, when the companion is first used; a
        // missing or malformed file makes the class fail at set-up.
        private val translations = JSONObject(File("stubs/contentserver/sample/translations.json").readText())

        // Runs once before any test in the class, through StartTest's shared set-up.
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
