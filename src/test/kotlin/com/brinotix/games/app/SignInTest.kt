package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * the sign-in options and signs in with e-mail: the sign-in service (the Gigya stand-in) answers unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun signInWithEmailShowsTheServiceError() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/sign-in-test"))
        fun await(text: String) {
            var waits = 0
            while (screen.texts().none { it.contains(text) } && waits++ < 60) screen.settle(Duration.ofSeconds(1))
            assertTrue("'$text' is not on the screen: ${screen.texts()}", screen.texts().any { it.contains(text) })
        }
        await("Home")
        // What a sign-in link does when it is tapped: the link goes to the app's navigator.
        activity.rootNavigator.navigateToLink(LinkModel(TemplateType.START_LOGIN.value))
        await("sign_in_options_email")
        screen.perform("tap:sign_in_options_email")
        await("enter_email_title")
        screen.perform("type:fan@example.com")
        screen.perform("tap:enter_email_button_title")
        await("Sign-in service unavailable")
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
