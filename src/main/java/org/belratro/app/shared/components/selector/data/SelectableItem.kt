package org.belratro.app.shared.components.selector.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An entry of the selector: [isChecked] marks the one selected when it opens. */
@Parcelize
data class SelectableItem(
    val id: String,
    val title: String,
    val isChecked: Boolean,
) : Parcelable
