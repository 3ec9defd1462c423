/*
 * Lays out the closed-caption sheet: a header with a close action above a scrollable list of
 * language options, all capped at a caller-given height. When the composable sits inside a dialog
 * window, it also asks for light system bar icons so they stay readable over a dark sheet. Closing
 * and language selection are left entirely to the caller's callbacks, which are passed straight
 * through.
 */
package com.ixsafen.blazesdk.players.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption

@Composable
internal fun ColumnScope.ClosedCaptionsBottomSheet(
    maxHeight: Dp,
    onClose: () -> Unit,
    languages: List<ClosedCaptionLanguageOption>,
    onLanguageSelected: (languageModel: CaptionCue?) -> Unit
) {
    // The bar change applies only when the view's parent provides a dialog window; otherwise the
    // block is skipped. It runs again on every recomposition.
    val view = LocalView.current
    (view.parent as? DialogWindowProvider)?.let { dialogWindowProvider ->
        val window = dialogWindowProvider.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // Setting this to false requests light icons, meant for a dark background behind the bars.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    Column(
        modifier = Modifier
            .heightIn(max = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /* —— header —— */
        BottomSheetHeader("Closed Captions", onClose = onClose)

        // scrollable list
        val fillMaxWidth = Modifier.fillMaxWidth()
        // weight(1f, false) lets the list use only the height it needs, up to what is left under
        // the header. A long list then scrolls inside maxHeight instead of pushing the sheet
        // taller.
        CaptionLanguagesList(
            modifier = Modifier.weight(1f, false).then(fillMaxWidth),
            languages = languages,
            onLanguageSelected = onLanguageSelected
        )
    }
}
