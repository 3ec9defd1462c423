/*
 * Sealed parcelable root of the medal table actions, so that when-expressions over it can be
 * exhaustive.
 */
package com.priritra.olympics.results.models.medaltable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MedalTableAction : Parcelable
