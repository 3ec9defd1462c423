/*
 * Defines a parcelable sealed set of setup items, each carrying an offset, a key and a scroll
 * flag. The three subclasses differ only in their default offset: 1 for the primary kind and -1
 * for the other two. Key has no default and must always be given.
 */
package com.priritra.olympics.components.presentation.uimodels.viewmanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over SetupItem can match the three nested classes without an else branch.
 */
@Parcelize
sealed class SetupItem(
    open val offset: Int,
    open val key: String,
    open val scrollFlag: Boolean
) : Parcelable {

    @Parcelize
    class PrimarySetupItem(
        override val offset: Int = 1,
        override val key: String,
        override val scrollFlag: Boolean = false
    ) : com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem(offset, key, scrollFlag)

    @Parcelize
    class SecondarySetupItem(
        override val offset: Int = -1,
        override val key: String,
        override val scrollFlag: Boolean = false
    ) : com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem(offset, key, scrollFlag)

    @Parcelize
    class TertiarySetupItem(
        override val offset: Int = -1,
        override val key: String,
        override val scrollFlag: Boolean = false
    ) : com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem(offset, key, scrollFlag)
}
