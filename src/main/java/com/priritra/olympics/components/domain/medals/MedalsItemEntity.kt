/*
 * Holds gold, silver, bronze and total counts for one result category.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.ResultCategory

/**
 * The total is stored as given, not summed here, and the base id is empty.
 */
data class MedalsItemEntity(
    val type: ResultCategory,
    val gold: Int,
    val silver: Int,
    val bronze: Int,
    val total: Int
) : MedalsBaseEntity(
    id = ""
)
