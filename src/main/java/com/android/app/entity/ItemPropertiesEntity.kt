package com.android.app.entity

/**
 * Item properties for block customization.
 */
data class ItemProperties(
    /**
     * Condizione based on user permissions/login to show this comma separated list
     * e.g. (login,!DE_ADMIN)
     */
    val showIf: String? = null,

    /**
     * Ads properties if provided by the endpoint.
     */
    val ads: AdsProperties? = null,
    ) {
    /**
     * ads is copied when present, so the result holds its own AdsProperties instance; a null ads
     * stays null.
     */
    fun duplicate(): ItemProperties = ItemProperties(showIf, ads?.copy())
}
