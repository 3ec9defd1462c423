/*
 * Empty sealed Parcelable root; subclasses must share its package and module.
 */
package com.priritra.olympics.results.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SealedParcelable: Parcelable {
}
