/*
 * Contract the player text styles implement for font, size and colour.
 */
package com.ixsafen.blazesdk.style.players



/** Text look shared by the players' text elements. */
interface IPlayerItemTextStyle {
    var fontResId: Int?
    var textSize: Float
    var textColor: Int
}
