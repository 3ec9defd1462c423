// Stand-in for the OwnID SDK's Compose register button (the SDK is not served): without the OwnID
// service there is no passwordless registration to offer, so the button draws nothing.
package com.ownid.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel

/**
 * onReadyToRegister, onLogin and onError are never called here, unlike the SDK's button, which
 * calls them as its flow runs.
 */
@Composable
fun OwnIdRegisterButton(
    loginId: String,
    modifier: Modifier = Modifier,
    ownIdRegisterViewModel: OwnIdRegisterViewModel,
    onReadyToRegister: (String) -> Unit = {},
    onLogin: () -> Unit = {},
    onError: (OwnIdException) -> Unit = {},
) {
}
