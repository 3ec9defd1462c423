/*
 * Checks that registering with a password is held back until every password rule is met, and that
 * the sign-up fails when the e-mail already has an account. The test builds the view model from
 * real use cases through its assisted factory, with the same `signInStandInAccounts` repository
 * feeding both registration and reg-source lookups. It first types a password that breaks rules
 * and submits. Then it registers the handle's e-mail directly with the Gigya SDK, types a valid
 * password and submits again. The main looper is idled after each submit so the view model's
 * asynchronous work settles before the state is read.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.android.app.entity.ConfigEntity
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.repository.ConfigRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.usecase.RegSourceUseCase
import com.android.app.usecase.RegisterUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.view.onboarding.signInStandInAccounts
import com.ownid.sdk.OwnIdInstance
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class RegisterWithPasswordViewModelTest {

    @Test
    fun registrationWaitsForEveryPasswordRuleAndAnEmailRegisteredOnTheDeviceIsRefused() {
        // Robolectric builds and resumes a real activity; its application and the
        // `CurrentActivityTracker` for the navigator both come from it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val application = activity.application
        val accounts = signInStandInAccounts(application)
        // Both config entry points answer with an empty `ConfigEntity`, so registration and
        // reg-source lookups see default config.
        val config = answering<ConfigRepository>(
            "getConfigEntity" to { ConfigEntity() },
            "getConfigEntityFlow" to { flowOf(ConfigEntity()) },
        )
        val tracker = CurrentActivityTracker(activity)
        val navigator = object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {}
        // Reached only after a registration succeeds, which the e-mail registered below does not let happen.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // Each constructor argument is wrapped in a `Provider`, in the order the factory's
        // constructor takes them.
        val factory = RegisterWithPasswordViewModel_Factory(
            Provider { application },
            Provider { SavedStateHandle(mapOf("email" to "new@mail.example", "regSource" to RegSourceSuffix.NONE)) },
            Provider { GigyaErrorMapper() },
            Provider { RegisterUseCase(accounts, config) },
            Provider { navigator },
            Provider { AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)) },
            Provider { configModelUseCase(ConfigEntity()) },
            Provider { RegSourceUseCase(accounts, config) },
            Provider { unsafe.allocateInstance(ResolveOnBoardingStepUseCase::class.java) as ResolveOnBoardingStepUseCase },
        )
        // `create(factory)` gives a provider of the assisted factory, and its `create` supplies
        // the `OwnIdRegisterViewModel`, the one argument no provider covers.
        val viewModel = RegisterWithPasswordFactory_Impl.create(factory).get().create(OwnIdRegisterViewModel(OwnIdInstance()))
        // Runs what construction posted to the main looper before the first input is given.
        ShadowLooper.idleMainLooper()

        // Eight lowercase letters set only the first two of the four rule flags, and the button
        // stays disabled.
        viewModel.onPasswordChanged("abcdefgh")
        assertEquals(listOf(true, true, false, false), viewModel.uiState.value.rules.map { it.isRequired })
        assertFalse(viewModel.uiState.value.buttonEnabled)
        // Submitting while the button is disabled must leave no error message behind.
        viewModel.onSubmitClicked()
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.uiState.value.errorMessage)

        // Registers the same e-mail through the SDK first, so the view model's own attempt meets
        // an existing login identifier. Both callbacks ignore their result.
        Gigya.getInstance().register("new@mail.example", "Other123", emptyMap(), object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount) = Unit
            override fun onError(error: GigyaError) = Unit
        })
        // Adding an uppercase letter and a digit to the eight letters meets every rule, so the
        // button turns on.
        viewModel.onPasswordChanged("Abcdefg1")
        assertTrue(viewModel.uiState.value.buttonEnabled)
        viewModel.onSubmitClicked()
        ShadowLooper.idleMainLooper()
        // The SDK's error code and message reach the UI state as one string, and loading is
        // switched off again after the failure.
        assertEquals("Error Code 400003 Login identifier exists", viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
