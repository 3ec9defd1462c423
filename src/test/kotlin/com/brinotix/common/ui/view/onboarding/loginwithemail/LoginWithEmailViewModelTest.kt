/*
 * Builds LoginWithEmailViewModel on the email-merge route twice, each time over an account
 * repository whose register records the token it received and then throws a chosen
 * GigyaCustomException. AuthNavigation starts on EmailMergeWithProvider and has
 * CountryBasedPrivacyPolicy as the only other destination, so the back stack shows whether the
 * view model navigated. The tokens list is shared by both view models and gathers the token of
 * every register call.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.android.app.entity.ConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.repository.AccountRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.unused
import com.android.app.usecase.RegisterUserUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.onboarding.AuthNavigation
import com.ownid.sdk.OwnId
import com.ownid.sdk.getInstance
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The merge step's sign-in errors: a wrong password marks the field, missing consents go on to the consents step. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginWithEmailViewModelTest {

    /** The registration tokens the sign-ins were sent with. */
    private val tokens = mutableListOf<String?>()

    /**
     * Only register and observeAccountChanges are overridden. Every register call fails with the
     * given error.
     */
    private fun accounts(error: Throwable) = object : AccountRepository by unused() {
        override suspend fun register(email: String, password: String, regToken: String?,
            fromRegSource: com.android.app.entity.gigya.RegSourceSuffix, anonymousId: String) {
            // The token is recorded before the throw, so it is kept even though the call fails.
            tokens += regToken
            throw error
        }
        override fun observeAccountChanges() = emptyFlow<UserEntity?>()
    }

    // The sign-in fails in both cases, so the next onboarding step is never resolved: an instance without its parts.
    private val notReached = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").run {
        // The lookup goes through reflection, so Unsafe is never named as a type in this file.
        isAccessible = true
        // The field's type is Unsafe. Its allocateInstance is called on the static instance and
        // yields a ResolveOnBoardingStepUseCase whose constructor never ran.
        type.getMethod("allocateInstance", Class::class.java).invoke(get(null), ResolveOnBoardingStepUseCase::class.java)
    } as ResolveOnBoardingStepUseCase

    @Test
    fun aWrongPasswordMarksTheFieldAndMissingConsentsOpenTheConsentsStep() {
        // The start route carries the email and the merge token.
        val host = AuthNavigation(Routes.Auth.EmailMergeWithProvider("ana@mail.example", "merge-token")) {
            composable<Routes.Auth.EmailMergeWithProvider> {}
            composable<Routes.Auth.CountryBasedPrivacyPolicy> {}
        }
        val (application, navigator, navController) = Triple(host.application, host.navigator, host.navController)
        // Each view model reads email and regToken from its SavedStateHandle and has its password
        // set to secret, so login has a password to send.
        fun viewModel(error: Throwable): LoginWithEmailViewModel {
            val accounts = accounts(error)
            return LoginWithEmailViewModel(
                application,
                SavedStateHandle(mapOf("email" to "ana@mail.example", "regToken" to "merge-token")),
                RegisterUserUseCase(accounts),
                navigator,
                OwnIdLoginViewModel(OwnId.getInstance()),
                notReached,
                GigyaErrorMapper(),
                AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)),
                configModelUseCase(ConfigEntity()),
            ).apply { onPasswordChanged("secret") }
        }

        // An invalid login id or password must surface as a password error, not as navigation.
        val wrongPassword = viewModel(GigyaCustomException.InvalidLoginIdOrPassword("Invalid LoginID"))
        wrongPassword.login()
        ShadowLooper.idleMainLooper()
        assertTrue(wrongPassword.viewState.value.showPasswordError)
        // The merge signs in with the route's registration token.
        assertEquals(listOf<String?>("merge-token"), tokens)
        // Editing the password clears the error, even though the new value is never submitted.
        wrongPassword.onPasswordChanged("secret2")
        assertFalse(wrongPassword.viewState.value.showPasswordError)

        // This time the error carries a new token. The consents route must receive consent-token,
        // not merge-token from the saved state.
        viewModel(GigyaCustomException.MissingConsents("Account Pending Registration", "consent-token")).login()
        ShadowLooper.idleMainLooper()
        val consents = navController.currentBackStackEntry!!
        assertTrue(consents.destination.hasRoute<Routes.Auth.CountryBasedPrivacyPolicy>())
        assertEquals("consent-token", consents.toRoute<Routes.Auth.CountryBasedPrivacyPolicy>().regToken)
    }
}
