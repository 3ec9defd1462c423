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
 * the sign-in options and signs in with e-mail: the sign-in service (the Gigya stand-in) answers unavailable. The
 * bottom menu's Settings tab draws its rows; its sign-in row leads to the same options.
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
        await("Continue with e-mail")
        screen.perform("tap:Continue with e-mail")
        await("Enter your e-mail address")
        screen.perform("type:fan@example.com")
        screen.perform("tap:Next")
        await("Sign-in service unavailable")
    }

    @Test
    fun theSettingsTabShowsItsRowsAndItsSignInRowOpensTheSignInOptions() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/settings-tab-test"))
        fun await(vararg texts: String) {
            var waits = 0
            while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
            assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
        }
        await("Home", "Settings")
        // The tab's click sits on the icon beside its title: tap the nearest clickable node around the title.
        val title = semanticsNodes(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Settings" } }
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        generateSequence(title) { it.parent }.firstNotNullOf { clickable(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        await("Sign in", "Language", "Notifications", "Privacy policy")
        screen.perform("tap:Sign in")
        await("Continue with e-mail")
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
