/*
 * Keeps consent status and derives from it whether consent is still required and which anonymous
 * id state applies.
 */
package com.android.app.entity

data class ConsentTrackingEntity(
    val isSpecialTerritory: Boolean = false,
    val isConsentsPending: Boolean = true,
    val currentTrackingState: ConsentEntity? = null
) {

    // Only available once consents are no longer pending
    val stateValue: String? =
        if (isConsentsPending || currentTrackingState == null) null
        else currentTrackingState.anonymousIdDefinition

    /**
     * True only while consents are pending outside a special territory.
     */
    val isConsentsRequired: Boolean = isConsentsPending && !isSpecialTerritory

    /**
     * Passes a duplicate() of the tracking state, and the constructor recomputes both derived
     * values.
     */
    fun deepCopy() = ConsentTrackingEntity(isSpecialTerritory, isConsentsPending, currentTrackingState?.duplicate())

    /**
     * Leaves out isSpecialTerritory and both derived values.
     */
    override fun toString(): String =
        "isConsentsPending:$isConsentsPending, trackingState: $currentTrackingState "
}
