package com.priritra.olympics.results.sdk

import android.os.Parcelable
import com.priritra.olympics.results.models.contextualmenu.ContextualMenuItem
import kotlinx.parcelize.Parcelize

/**
 * Manager for handling interaction on the Contextual Menu [ContextualMenuItem]
 *
 */
@Parcelize
open class ContextualMenuInteractionManager: Parcelable {
    /**
     * Default is a no-op; subclasses override to react to a selected menu item, since the class is
     * open.
     */
    open fun handleInteraction(interaction: ContextualMenuItem) {
        //Do nothing
    }

}
