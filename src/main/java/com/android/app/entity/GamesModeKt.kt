/*
 * Converts between games modes, edition codes and strings. Non-Paralympic modes and unrecognised
 * strings both fall back to Olympic.
 */
package com.android.app.entity

fun GamesMode.competitionCode() = if (this is GamesMode.Paralympic) GamesEdition.Paralympic.value else GamesEdition.Olympic.value

fun String.toGamesMode() = when (this) {
    GamesMode.OLY -> GamesMode.Olympic
    GamesMode.PARAS -> GamesMode.Paralympic
    GamesMode.F2F -> GamesMode.Flame2Flame
    else -> GamesMode.Olympic
}
