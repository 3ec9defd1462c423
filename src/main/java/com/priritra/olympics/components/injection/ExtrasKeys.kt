/*
 * Declares one shared typed key per kind of view-model parameter, plus a helper that wraps one
 * value into mutable creation extras. Keys match by instance, so a factory must read with the same
 * top-level val that the caller wrote with.
 */
package com.priritra.olympics.components.injection

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParamsExtras
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.SessionScheduleExtras
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParamsExtras
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams

val dailyScheduleKey = ExtrasKey<DailyScheduleParamsExtras>()
val scheduleDayKey = ExtrasKey<SessionScheduleExtras>()
val medalsTableKey = ExtrasKey<MedalsTableParams>()
val medalistKey = ExtrasKey<MedalistParams>()
val medalsTableRowKey = ExtrasKey<MedalsTableWidgetParams>()
/**
 * Both timestampKey and eventIdKey hold a Long, but they are separate instances, so a value stored
 * under one is not found under the other.
 */
val timestampKey = ExtrasKey<Long>()
val medalistsBySportKey = ExtrasKey<MedalistsBySportParamsExtras>()
val eventIdKey = ExtrasKey<Long>()

// Builds creation extras holding the value under the key; a null value leaves the extras empty
fun <T> withExtra(key: ExtrasKey<T>, value: T?): MutableCreationExtras {
    // A fresh extras object is built on each call, so callers never share one.
    val mutableExtras = MutableCreationExtras()
    value?.let { mutableExtras[key] = it }
    return mutableExtras
}
