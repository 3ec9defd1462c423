/*
 * Shows subtitle track choices in a modal bottom sheet with rounded top corners and the theme's
 * sheet color. The view state, dimensions, coroutine scope and sheet state go to
 * SubtitleTrackSelectorContent, which builds the sheet body. onTrackSelected is passed on as
 * onSelect. onDismiss handles only the sheet's own dismiss requests.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.android.media.subtitle.Track
import com.android.media.viewmodel.TrackSelectorViewState
import com.android.theme.ThemeValues

@Composable
fun SubtitleTrackSelectorBottomSheet(
    state: TrackSelectorViewState,
    onTrackSelected: (String, Track) -> Unit,
    onDismiss: () -> Unit,
) {

    val colors = ThemeValues.colors
    val dimens = ThemeValues.dimension

    // The remembered scope lives as long as this composable stays in composition, so hide
    // animations launched from it are cancelled when the sheet leaves.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to false, the sheet can rest half-open as well as fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = dimens.q3(), topEnd = dimens.q3()),
        containerColor = colors.sheetColor,
        content = SubtitleTrackSelectorContent(
            selector = state,
            theme = dimens,
            scope = coroutineScope,
            sheetState = sheetState,
            onSelect = onTrackSelected)
    )
}
