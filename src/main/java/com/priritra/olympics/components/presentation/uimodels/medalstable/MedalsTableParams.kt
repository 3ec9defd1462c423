/*
 * Pairs a nullable `nocCodeFilter` with the `MedalsTableItemFactory` it travels with.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data class MedalsTableParams(
    val nocCodeFilter: String?,
    val viewManager: MedalsTableItemFactory
)
