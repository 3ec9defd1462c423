/*
 * Pairs the app's parameters for one custom button with its style; both are read-only here.
 */
package com.ixsafen.blazesdk.style.players

import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams

/** One of the app's custom action buttons: what it is and how it looks. */
interface IPlayerCustomActionButton {
    val customParams: BlazePlayerCustomActionButtonParams
    val style: IPlayerItemButtonStyle
}
