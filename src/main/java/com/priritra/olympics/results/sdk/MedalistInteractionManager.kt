package com.priritra.olympics.results.sdk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.priritra.olympics.results.models.medalist.MedalistAction

/**
 * Interaction manager is a default base class that allows the user to define what actions are
 * triggered when certain item type is clicked in SDK.
 *
 * By default  it does nothing, but it allows for clicks to be processed by client app internally.
 */
@Parcelize
public open class MedalistInteractionManager : Parcelable {

    /**
     * Method that is called when certain click is performed in Medalist widget in SDK.
     * Base version does nothing.
     *
     * @param interaction A [MedalistAction] that describes what item type was clicked.
     */
    public open fun handleInteraction(interaction: MedalistAction) {
        // open function, doing nothing by default
    }
}
