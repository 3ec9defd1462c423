/*
 * Holds one language and the code each outside service uses for it; all fields default to empty.
 */
package com.renrovo.android.feed.entity

import java.util.Locale

/**
 * A language of the config: its code ([c]) and the codes the results ([d]), sign-in ([e]), player ([f]) and results
 * data ([k]) services use, its description ([g]), the games' names in it ([h], [i]), the search patterns ([l]) and the
 * results ads' parameters ([b]).
 */
class o(
    private val code: String = "",
    private val codeAtos: String = "",
    private val codeGigya: String = "",
    private val valsafenCode: String = "",
    private val odfCode: String = "",
    private val description: String = "",
    private val gameEditionOlyString: String = "",
    private val gameEditionParaString: String = "",
    private val searchRegEx: List<String> = listOf(),
    private val atosAdvCustomParams: c_2 = c_2()
) {
    fun b(): c_2 = atosAdvCustomParams

    fun c(): String = code

    fun d(): String = codeAtos

    fun e(): String = codeGigya

    fun f(): String = valsafenCode

    fun g(): String = description

    fun h(): String = gameEditionOlyString

    fun i(): String = gameEditionParaString

    /**
     * Parses the code as a BCP 47 language tag; for example, "fr-FR" gives French with country FR.
     */
    fun j(): Locale = Locale.forLanguageTag(code)

    fun k(): String = odfCode

    fun l(): List<String> = searchRegEx
}
