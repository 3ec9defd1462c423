/*
 * Tests the developer-mode trigger. Repeated taps open a password dialog, and only the configured
 * devParam enables developer mode, with PasswordVerifier reading the same ConfigEntity as the view
 * model. Enabling is observed through the mock-location stub, whose resetMockLocation call appends
 * true to enabled.
 */
package com.brinotix.common.ui.viewmodel

import android.os.Looper
import com.android.app.entity.ConfigEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.ConfigRepository
import com.android.app.repository.ForegroundRepository
import com.android.app.repository.MockLocationDataSource
import com.android.app.repository.answering
import com.android.app.usecase.DebugUseCase
import com.android.app.usecase.PasswordVerifier
import com.android.app.usecase.ResetScreenUseCase2
import com.android.coreui.usecase.configModelUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriggerDevModeViewModelTest {

    /**
     * Gains one true per resetMockLocation call; empty means developer mode was never enabled.
     */
    private val enabled = mutableListOf<Boolean>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tapsUpToTheThreshold_askForThePassword_andOnlyTheRightOneEnablesDeveloperMode() {
        // Dev mode is available, and the accepted password is the devParam value.
        val entity = ConfigEntity(remoteData = RemoteConfigEntity(isDevModeAvailable = true, devParam = "secret"))
        val viewModel = TriggerDevModeViewModel(
            RuntimeEnvironment.getApplication(),
            configModelUseCase(entity),
            DebugUseCase(answering<MockLocationDataSource>("resetMockLocation" to { enabled += true; Unit })),
            ResetScreenUseCase2(answering<ForegroundRepository>("emitSignal" to { Unit })),
            PasswordVerifier(answering<ConfigRepository>("getConfigEntity" to { entity })),
        )
        idle()

        // The first tap opens the window; five more reach the threshold of a release build.
        repeat(6) { viewModel.onTriggerClick() }
        idle()
        // Six taps are enough to require a password.
        assertNotNull(viewModel.state.value.passwordRequiredDialog)

        viewModel.submitPassword("guess")
        idle()
        // A wrong password triggers no reset and opens no dialog.
        assertEquals(emptyList<Boolean>(), enabled)
        assertNull(viewModel.state.value.dialogModel)

        viewModel.submitPassword("secret")
        idle()
        // The right password triggers exactly one reset and shows a dialog.
        assertEquals(listOf(true), enabled)
        assertNotNull(viewModel.state.value.dialogModel)
    }
}
