/*
 * Closed set of games modes, each pairing an edition key from the companion with a short and an
 * extended value string. Only Paralympic sets alternativeEdition.
 */
package com.android.app.entity

import androidx.annotation.Keep

sealed class GamesMode(
    open val edition: String,
    open val value: String,
    open val valueExtended: String,
    open val alternativeEdition: String? = null,
) {

    @Keep object Olympic : GamesMode(OLY, "OLY", "olympic")
    @Keep object Paralympic : GamesMode(PARAS, "PARA", "paralympic", "para")
    @Keep object Flame2Flame : GamesMode(F2F, "F2F", "olympic")

    companion object {
        val OLY = "oly"
        val PARAS = "paras"
        val F2F = "f2f"

        /**
         * A getter, so each read returns the Olympic object.
         */
        val DefaultForLegacyFavs get() = Olympic
    }
}
