/*
 * Robolectric UI test of the consent step in onboarding, driven by visible text. Before each test,
 * the onboarding step is reset and a system property points the consent SDK at the served config.
 * await polls for a set of texts and fails with the screen's texts; consent builds a new SDK
 * object on every read. After each test, the step, the app's preferences, the property and the
 * SDK's shared-preferences file are all cleared, so no test inherits another's consent.
 */
package com.brinotix.games.app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.fragment.BannerFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Onboarding with the sample's consent data: "Get started" on the welcome step opens the consent SDK's preference
 * center (the vendor's banner UI); the user's choice moves onboarding on (to its sign-in step), and the consent
 * the purposes read is the one chosen. Until the user chooses, nothing is consented and the welcome step stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingConsentTest {

    /**
     * lateinit fields set by start, so a test must call start before await or any tap.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var screen: Start.Screen
    private val consent get() = OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication())
    /** The step after the welcome step for a signed-out user: the sign-in options (Auth), titled as the sample translates it. */
    private val nextStep = JSONObject(File("stubs/contentserver/sample/translations.json").readText())
        .optString("sign_in_options_title", "sign_in_options_title")

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Before
    fun serveTheConsentDataToANewUser() {
        // The app's settings store outlives a test here: the user starts with no onboarding step.
        runBlocking { settings.resetOnBoarding() }
        // If the base property is unset, Kotlin's string concatenation makes the URL begin with
        // "null" followed by the consent path.
        System.setProperty(OTPublishersHeadlessSDK.URL_PROPERTY, System.getProperty(Start.REMOTE_CONFIG_URL) + Start.CONSENT_PATH)
    }

    private fun start() {
        // The cast to FragmentActivity is what lets the second test reach the support fragment
        // manager and find the banner.
        activity = Start.launch(null) as FragmentActivity
        screen = Start.Screen(activity, File("target/onboarding-consent-test"))
        await("Get started")
    }

    private fun await(vararg texts: String) {
        var waits = 0
        // Up to 60 one-second settles until every text is present at once; containsAll needs exact
        // matches, not substrings.
        while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
    }

    @Test
    fun acceptingAllInThePreferenceCenterConsentsAndMovesOnboardingOn() {
        start()
        screen.perform("tap:Get started")
        await("Your privacy", "Accept all", "Reject all", "Confirm my choices", "Targeting")
        assertEquals(0, consent.getPurposeConsentLocal("C0002"))

        screen.perform("tap:Accept all")
        // optString falls back to the key itself when the translations lack it, so the wait always
        // has some text to look for.
        await(nextStep)
        assertEquals(1, consent.getPurposeConsentLocal("C0002"))
        assertEquals(1, consent.getPurposeConsentLocal("C0001"))
    }

    @Test
    fun closingGivesNoConsentAndConfirmingKeepsExactlyTheSwitchesTurnedOn() {
        start()
        screen.perform("tap:Get started")
        await("Close")
        screen.perform("tap:Close")
        // Closing must bring back the welcome step before the banner check, or shouldShowBanner
        // would be read while the banner is still open.
        await("Get started")
        assertTrue(consent.shouldShowBanner())
        assertEquals(0, consent.getPurposeConsentLocal("C0002"))

        screen.perform("tap:Get started")
        await("Targeting", "Confirm my choices")
        // !! fails with a NullPointerException when no fragment is attached under the banner's
        // tag.
        val banner = activity.supportFragmentManager.findFragmentByTag(BannerFragment.TAG)!!
        // The rows follow the domain's groups: strictly necessary (C0001), then targeting (C0002).
        switches(banner.requireView())[1].performClick()
        // Confirming saves exactly the switches' current states, so only the purpose whose switch
        // was clicked reads 1 afterwards.
        screen.perform("tap:Confirm my choices")
        await(nextStep)
        assertEquals(1, consent.getPurposeConsentLocal("C0002"))
        assertEquals(0, consent.getPurposeConsentLocal("C0001"))
    }

    /**
     * Depth-first collection of every SwitchCompat in the view tree, in child order, so index 1 is
     * the second switch; a view that is neither yields an empty list.
     */
    private fun switches(view: View): List<SwitchCompat> =
        (view as? SwitchCompat)?.let(::listOf) ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { switches(group.getChildAt(it)) } }.orEmpty()

    @After
    fun forgetTheConsent() {
        // The app's store keeps the consents it was given (its trackers follow them) beyond the test: forget them too.
        runBlocking { settings.resetOnBoarding(); settings.clearPreferences() }
        System.clearProperty(OTPublishersHeadlessSDK.URL_PROPERTY)
        // commit writes at once rather than in the background as apply would, so the file is empty
        // before the next test starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("OTT_DEFAULT_USER", Context.MODE_PRIVATE).edit().clear().commit()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
