/*
 * Checks launchWithResult when both the launched block and its onError handler throw. The state
 * ends with the handler's message as errorMessage, keeps the email and password it started with,
 * and has every other field equal to its default.
 */
package com.brinotix.common.ui.ext

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailViewState
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewModelExtTest {

    @Test
    fun failingStep_whoseHandlerFails_endsLoadingWithTheHandlersMessage_andKeepsTheScreenFields() {
        val viewModel = AndroidViewModel(RuntimeEnvironment.getApplication())
        val state = mutableStateOf(LoginWithEmailViewState(email = "fan@example.org", password = "secret"))

        // The block throws IOException, and onError then throws as well; its message, not the
        // block's, is what lands in errorMessage.
        viewModel.launchWithResult(state, onError = { throw IllegalStateException("Wrong password") }) { _, _ ->
            throw IOException("offline")
        }
        // Runs the launched coroutine and its error handling on the main looper before the state
        // is read.
        ShadowLooper.idleMainLooper()

        assertEquals(
            LoginWithEmailViewState(email = "fan@example.org", password = "secret", errorMessage = "Wrong password"),
            state.value,
        )
    }
}
