/*
 * Sealed parcelable root of every model that the daily schedule mapper returns for interactions.
 */
package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable

sealed class DailyScheduleModel : Parcelable
