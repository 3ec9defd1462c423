/*
 * Holds optional phone and tablet ad sizes with a field-by-field copy.
 */
package com.android.app.entity

data class AdvSizesEntity(
    val phone: AdParamsEntity? = null, val tablet: AdParamsEntity? = null
) {
    /**
     * A null phone or tablet comes back as an entity with null width and height.
     */
    fun deepCopy() = AdvSizesEntity(
        phone = AdParamsEntity(width = phone?.width, height = phone?.height),
        tablet = AdParamsEntity(width = tablet?.width, height = tablet?.height),
    )
}
