/*
 * @Keep stops code shrinking from removing or renaming the enum and its constants.
 */
package com.ixsafen.blazesdk.delegates.models

import androidx.annotation.Keep

/**
 * What the app's widget-item click handler answers: it handled the click itself, or the SDK opens its player.
 */
@Keep
enum class BlazeWidgetItemClickHandlerState {
    HANDLED_BY_APP,
    SDK_SHOULD_HANDLE,
}
