package com.priritra.olympics.components.presentation.uimodels.viewmanager

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize

// The default composables render nothing.
@Parcelize
data class ViewGenerator(
    val advInterval : Int = 0,
    val maxAdvNumber: Int = 0,
    val generateAdv: @Composable (String) -> Unit = {},
    val setupList: List<com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem> = listOf(),
    val generateView: @Composable (String) -> Unit = {}
) : Parcelable
