package com.priritra.olympics.results.models.medalist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A type of action related to the medalist list page
 */
@Parcelize
sealed class MedalistAction: Parcelable
