/*
 * Parcelable values for one organisation's medal-table row: code, name, gold and total ranks, and
 * discipline fields and extra-data maps that may be null.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalTableCallbackValues(
    val organisationCode: String,
    val organisationName: String,
    val disciplineCode: String?,
    val disciplineName: String?,
    val organisationRankGold: Int,
    val organisationRankTotal: Int,
    val organisationExtraData: Map<String, String>?,
    val disciplineExtraData: Map<String, String>?
) : ResultsModelBase(), Parcelable
