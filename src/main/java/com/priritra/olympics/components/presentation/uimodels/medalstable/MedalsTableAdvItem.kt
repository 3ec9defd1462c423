/*
 * Medals table item known only by its id, with an empty name.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data class MedalsTableAdvItem(
    override val id: String
) : IdNamedItem(id, "") {

    override fun toString(): String =
        "MedalsTableAdvItem(id=$id)"
}
