/*
 * Sealed parcelable root of the standalone component types that ComponentsProvider.Standalone
 * switches on.
 */
package com.priritra.olympics.results.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OlympicsComponent : Parcelable
