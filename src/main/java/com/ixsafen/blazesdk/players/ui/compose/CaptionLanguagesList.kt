/*
 * Renders the caption language options as a lazily built vertical list. The public composable
 * wraps the options and the selection callback in a row helper, and the list calls that helper
 * once for each index. Each row passes its option's language model, which may be null, to the
 * callback when tapped, and some rows draw a divider beneath them.
 */
package com.ixsafen.blazesdk.players.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption

private class CaptionLanguagesList(
    private val languages: List<ClosedCaptionLanguageOption>,
    private val onLanguageSelected: (languageModel: CaptionCue?) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from items(languages.size), so it always lies within the list.
        val item = languages[index]

        // getLanguageModel() runs only when the row is clicked, not while the row is composed.
        val invokeSelection = {
            onLanguageSelected(item.getLanguageModel())
        }

        CaptionLangListItem(
            item = item,
            onClick = invokeSelection,
        )

        // Divider only below the "off" and recently used rows, never after the last row
        if (((item is ClosedCaptionLanguageOption.OffLanguage) ||
                (item is ClosedCaptionLanguageOption.RecentlyUsedLanguage)) &&
            index != languages.lastIndex
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = CaptionStyles.dividerColor,
            )
        }
    }
}

@Composable
internal fun CaptionLanguagesList(
    modifier: Modifier,
    languages: List<ClosedCaptionLanguageOption>,
    onLanguageSelected: (languageModel: CaptionCue?) -> Unit,
) {
    // No remember is used, so each recomposition builds a new helper with the current list and
    // callback.
    val row = CaptionLanguagesList(languages, onLanguageSelected)
    LazyColumn(modifier) { items(languages.size) { index -> row.invoke(this, index) } }
}
