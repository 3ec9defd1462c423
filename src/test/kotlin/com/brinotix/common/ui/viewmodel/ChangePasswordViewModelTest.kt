/*
 * Checks two things about `ChangePasswordViewModel`. First, its rule flags and button state follow
 * the new password as it is typed. Second, a wrong current password ends in the translated
 * wrong-password toast. The `Accounts` repository records every update it receives and always
 * fails it with `InvalidLoginIdOrPassword`. `ToastManager` exposes the toast that the view model
 * raises in response. The looper is idled after construction and after submitting, so the view
 * model's asynchronous work has run before the state and toast are read.
 */
package com.brinotix.common.ui.viewmodel

import androidx.activity.ComponentActivity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.repository.AccountRepository
import com.android.app.unused
import com.android.app.usecase.UpdatePasswordUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * `updatePassword` records each entity before throwing, so the test sees what was sent even
     * though every update fails.
     */
    private class Accounts : AccountRepository by unused() {
        val sent = mutableListOf<UpdatePasswordEntity>()
        override suspend fun updatePassword(updatePasswordEntity: UpdatePasswordEntity) {
            sent += updatePasswordEntity
            throw GigyaCustomException.InvalidLoginIdOrPassword("Invalid LoginID")
        }
    }

    @Test
    fun theRulesFollowTheNewPasswordAndAWrongCurrentPasswordIsToldAsSuch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val accounts = Accounts()
        val toasts = ToastManager()
        // The toast's title is looked up under this translation key, so the expected text is
        // whatever this map holds.
        val translations = TranslationsEntity(map = mapOf("toast_message_profile_wrong_password_error" to "Wrong password"))
        val viewModel = ChangePasswordViewModel(
            activity.application,
            configModelUseCase(ConfigEntity(translations = translations)),
            object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(activity.application)) {},
            UpdatePasswordUseCase(accounts),
            toasts,
        )
        ShadowLooper.idleMainLooper()

        // Seven lowercase letters set only the second of the four flags. The eight-letter password
        // in the registration test also sets the first.
        viewModel.onNewPasswordEntered("abcdefg")
        assertEquals(listOf(false, true, false, false), viewModel.state.value.rules.map { it.isRequired })
        assertFalse(viewModel.state.value.buttonEnabled)
        // One uppercase letter and one digit added, at eight characters, enable the button.
        viewModel.onNewPasswordEntered("Abcdefg1")
        assertTrue(viewModel.state.value.buttonEnabled)

        viewModel.onPasswordChanged("old-one")
        // Submits the current password set just before together with the new password entered
        // earlier.
        viewModel.submitPasswordUpdate()
        ShadowLooper.idleMainLooper()
        // The entity pairs the current password with the new one, in that order.
        assertEquals(listOf(UpdatePasswordEntity("old-one", "Abcdefg1")), accounts.sent)
        // The thrown `InvalidLoginIdOrPassword` comes back as the toast whose title is the
        // translated text.
        assertEquals("Wrong password", toasts.toast.value?.title)
    }
}
