/*
 * Draws the medalists-by-sport table header by wrapping the shared header lambda in
 * TableHeaderOverlay.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.priritra.olympics.components.presentation.views.common.TableHeaderOverlay

@Composable
fun MedalistsBySportHeader() {
        // The empty clearAndSetSemantics block hides the card and its children from accessibility
        // services.
        TableHeaderOverlay(
            cardModifier = Modifier.clearAndSetSemantics {},
            content = HeaderComposables.headerLambda,
        )
}
