/*
 * Checks that CheckEmailViewModel routes a submitted email by whether it is registered. A
 * registered address goes to EmailLogin and an unknown one to RegisterWithPassword, and each route
 * carries the email. AuthNavigation supplies the navigator and a graph of empty destinations. The
 * view model gets a real EmailAccountUseCase over objects that override only the calls this flow
 * makes and delegate the rest to unused().
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.android.app.datasource.CatalogDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.RemoteDataRepositoryImpl
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.unused
import com.android.app.usecase.EmailAccountUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.onboarding.AuthNavigation
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckEmailViewModelTest {

    /**
     * Only getConfigEntity is overridden. It returns remote data with a single endpoint, keyed by
     * IDENTITIES.
     */
    private val config = object : ConfigRepository by unused() {
        override suspend fun getConfigEntity() = ConfigEntity(
            remoteData = RemoteConfigEntity(endPoints = listOf(EndPointEntity(RemoteConfigKey.IDENTITIES.value, "https://id.local/identities")))
        )
    }

    /**
     * Ignores both arguments and always answers a password-reset request with SitePlatform as the
     * only identity.
     */
    private class Catalog : CatalogDataSource by unused() {
        override suspend fun requestPasswordReset(email: String, url: String) = IdentitiesEntity(listOf(SocialPlatform.SitePlatform))
    }

    private fun accounts(registered: Set<String>) = object : AccountRepository by unused() {
        override suspend fun isEmailRegistered(email: String) = email in registered
        override fun observeAccountChanges() = emptyFlow<UserEntity?>()
    }

    @Test
    fun aSiteAccountGoesToPasswordLoginAndAnUnknownEmailToRegistration() {
        // The graph starts on CheckEmail, and the two possible targets are registered so
        // navigation to them can succeed.
        val host = AuthNavigation(Routes.Auth.CheckEmail()) {
            composable<Routes.Auth.CheckEmail> {}
            composable<Routes.Auth.EmailLogin> {}
            composable<Routes.Auth.RegisterWithPassword> {}
        }
        val (application, navigator, navController) = Triple(host.application, host.navigator, host.navController)
        val accounts = accounts(registered = setOf("ana@mail.example"))
        val viewModel = CheckEmailViewModel(
            application,
            navigator,
            SavedStateHandle(),
            EmailAccountUseCase(accounts, config, RemoteDataRepositoryImpl(Catalog(), config)),
            AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)),
            configModelUseCase(ConfigEntity()),
        )

        // Types the email, presses continue, idles the looper so the posted check and navigation
        // run, and returns the top back-stack entry.
        val submit = { email: String ->
            viewModel.onEmailChanged(email)
            viewModel.onContinueClicked()
            ShadowLooper.idleMainLooper()
            navController.currentBackStackEntry!!
        }

        val login = submit("ana@mail.example")
        assertTrue(login.destination.hasRoute<Routes.Auth.EmailLogin>())
        assertEquals("ana@mail.example", login.toRoute<Routes.Auth.EmailLogin>().email)
        // The same view model is reused for a second email. Only the top entry is checked, so any
        // earlier entries below it do not matter.
        val registration = submit("new@mail.example")
        assertTrue(registration.destination.hasRoute<Routes.Auth.RegisterWithPassword>())
        assertEquals("new@mail.example", registration.toRoute<Routes.Auth.RegisterWithPassword>().email)
    }
}
