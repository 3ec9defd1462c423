/*
 * Two bare casing constants; @Keep stops code shrinking from removing them.
 */
package com.ixsafen.blazesdk.style.players

import androidx.annotation.Keep

/** How a text is cased when shown. */
@Keep
enum class BlazeTextCase {
    ORIGINAL,
    UPPERCASE,
}
