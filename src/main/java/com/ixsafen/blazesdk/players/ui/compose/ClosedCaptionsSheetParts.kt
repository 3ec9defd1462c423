/*
 * Provides the shared colours and two building blocks of the closed-captions bottom sheet: a title
 * row with a close button, and a selectable language row. Both take all their colours from
 * CaptionStyles, so changing a colour there restyles the whole sheet.
 */
package com.ixsafen.blazesdk.players.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption

/**
 * The sheet's dark palette: primary and secondary text colours, plus a translucent white for
 * dividers.
 */
internal object CaptionStyles {
    val backgroundColor = Color(0xFF1F1F1F)
    val textPrimary = Color.White
    val textSecondary = Color(0xFF9E9E9E)
    val dividerColor = Color(0x33FFFFFF)
}

@Composable
internal fun BottomSheetHeader(title: String, onClose: () -> Unit) {
    // Only the start is padded, because the trailing icon button brings its own touch area;
    // weight(1f) lets the title take all the width the button leaves.
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = CaptionStyles.textPrimary, fontSize = 18.sp)
        // "Close" is the icon's accessibility description, read aloud by screen readers.
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "Close", tint = CaptionStyles.textPrimary) }
    }
}

/** A language row: its name (and native name), checked when selected; an unavailable recent language is greyed. */
@Composable
internal fun CaptionLangListItem(item: ClosedCaptionLanguageOption, onClick: () -> Unit) {
    // An unavailable language is drawn in the secondary colour, and the clickable modifier below
    // is disabled for it, so it cannot be chosen.
    val color = if (item.available) CaptionStyles.textPrimary else CaptionStyles.textSecondary
    Row(
        Modifier.fillMaxWidth().clickable(enabled = item.available, onClick = onClick).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(item.displayName, Modifier.weight(1f), color = color)
        // The native name appears only when it is present and differs from the display name, so a
        // language whose two names match is not shown twice.
        if (item.nativeName.isNotEmpty() && item.nativeName != item.displayName) {
            Text(item.nativeName, Modifier.padding(horizontal = 8.dp), color = CaptionStyles.textSecondary)
        }
        // The check mark takes the row's colour, so a selected but unavailable language shows a
        // grey check.
        if (item.isSelected) Icon(Icons.Filled.Check, null, tint = color)
    }
}
