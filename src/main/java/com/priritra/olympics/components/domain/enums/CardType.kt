/*
 * Maps short card codes to card kinds and back, and any code it does not know becomes UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class CardType {

    YELLOW_1,
    YELLOW_2,
    YELLOW_3,
    RED_X,
    RED_H,
    UNDEFINED;

    val isDefined: Boolean
        get() = this != UNDEFINED

    companion object {

        fun parse(value: String): CardType {
            // Matching ignores case, so "S2" gives YELLOW_2. toCode returns the lowercase form, so
            // parse(toCode(t)) gives t back for every defined t.
            return when(value.lowercase()){
                "h" -> RED_H
                "s1" -> YELLOW_1
                "s2" -> YELLOW_2
                "s3" -> YELLOW_3
                "x" -> RED_X
                else -> UNDEFINED
            }
        }

        fun toCode(type: CardType): String {
            return when (type) {
                RED_X -> "x"
                RED_H -> "h"
                YELLOW_1 -> "s1"
                YELLOW_2 -> "s2"
                YELLOW_3 -> "s3"
                else -> ""
            }
        }
    }
}
