/*
 * Extension helpers on n that read a code value and label the game type from g()'s prefix.
 */
package com.android.app

import com.renrovo.android.feed.entity.n

private const val GAME_TYPE_OLY = "OLY"
private const val GAME_TYPE_PARA = "PARA"

fun n.code(): String {
    // Falls back to an empty string when the lookup yields null.
    return c().get("code") as String? ?: ""
}

fun n.gameType(): String {
    // Anything without the oly- prefix is labelled PARA.
    return if (this.isOly()) GAME_TYPE_OLY else GAME_TYPE_PARA
}

fun n.isOly(): Boolean {
    return g().startsWith("oly-")
}

fun n.isPara(): Boolean {
    return g().startsWith("para-")
}
