/*
 * Ties each supported sport to a three-letter code and groups the codes by sport family.
 */
package com.priritra.olympics.components.domain.enums

enum class Sport(private val code: String) {

    BADMINTON("BDM"),
    TENNIS("TEN"),
    WHEELCHAIR_TENNIS("WTE");

    fun getCode(): String = code

    companion object {

        fun getBadmintonCodes(): List<String> {
            return listOf(BADMINTON).map { it.code }
        }

        /**
         * Wheelchair tennis is grouped with tennis, so this returns two codes.
         */
        fun getTennisCodes(): List<String> {
            return listOf(TENNIS, WHEELCHAIR_TENNIS).map { it.code }
        }
    }
}
