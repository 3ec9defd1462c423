/*
 * Sealed parcelable base that the medalists-by-sport action classes extend.
 */
package com.priritra.olympics.results.models.medalistsbysport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MedalistsBySportAction: Parcelable
