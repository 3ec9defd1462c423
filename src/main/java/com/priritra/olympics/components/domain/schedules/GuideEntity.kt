/*
 * A Parcelable pair of code and name, whose parcel code is generated by @Parcelize.
 */
package com.priritra.olympics.components.domain.schedules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideEntity(
    val code: String,
    val name: String,
) : Parcelable
