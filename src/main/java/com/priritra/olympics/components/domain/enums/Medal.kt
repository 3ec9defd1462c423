/*
 * Works out a medal either from a finishing rank or from a medal code, and anything else gives
 * UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class Medal {

    UNDEFINED,

    GOLD,

    SILVER,

    BRONZE;

    companion object {

        fun fromRank(value: Int?): Medal {
            // Only ranks 1 to 3 earn a medal. Rank 2 gives SILVER, while 4, 0 or null give
            // UNDEFINED.
            return when(value) {
                1 -> GOLD
                2 -> SILVER
                3 -> BRONZE
                else -> UNDEFINED
            }
        }

        fun fromCode(value: String?): Medal {
            return when(value?.lowercase()){
                "me_bronze" -> BRONZE
                "me_gold" -> GOLD
                "me_silver" -> SILVER
                else -> UNDEFINED
            }
        }
    }
}
