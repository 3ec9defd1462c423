/*
 * Enumerates the eight sort orders a section may use, from manual to random.
 */
package com.android.coreui.modelnew.sections

enum class SectionSortOrder {
    MANUAL,
    RECENTLY_UPDATED_FIRST,
    RECENTLY_UPDATED_LAST,
    A_TO_Z,
    Z_TO_A,
    RECENTLY_CREATED_FIRST,
    RECENTLY_CREATED_LAST,
    RANDOM
}
