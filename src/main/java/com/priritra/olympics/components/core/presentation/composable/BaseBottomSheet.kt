/*
 * Wraps ModalBottomSheet with a fixed drag handle, and passes the dismiss callback, sheet state
 * and content straight through from the caller.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** The SDK's modal sheet: the shared handle on top, the caller's content below. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = BaseBottomSheetSingletons.content,
        content = content,
    )
}

/**
 * Draws Material's default drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShowHandle() {
    BottomSheetDefaults.DragHandle()
}
