/*
 * Sealed Parcelable root; its closed subclass set lets when checks be exhaustive.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable

sealed class ResultsModelBase : Parcelable
