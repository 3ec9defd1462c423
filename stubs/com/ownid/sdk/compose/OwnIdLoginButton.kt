// Stand-in for the OwnID SDK's Compose login button (the SDK is not served): without the OwnID
// service there is no passwordless sign-in to offer, so the button draws nothing.
package com.ownid.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ownid.sdk.OwnIdLoginType
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel

/**
 * flowStarted and onError are never called here, unlike the SDK's button, which calls them as its
 * flow runs.
 */
@Composable
fun OwnIdLoginButton(
    emailHint: () -> String,
    modifier: Modifier = Modifier,
    ownIdLoginViewModel: OwnIdLoginViewModel,
    type: OwnIdLoginType = OwnIdLoginType.Standard,
    flowStarted: () -> Unit = {},
    onError: (OwnIdException) -> Unit = {},
) {
}
