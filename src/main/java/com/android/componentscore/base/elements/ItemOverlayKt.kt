package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.android.componentscore.base.manageRtlMirroring
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.items.StoryItem
import com.android.coreui.modelnew.items.isUpcoming
import com.android.theme.ThemeValues
import com.android.translations.translatedString

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.materials.HazeMaterials

@Composable
fun ItemOverlay(
    modifier: Modifier = Modifier,
    iconRes: Int,
    padding: Dp = ThemeValues.dimension.contentSpacing,
    text: String? = null,
    hazeState: HazeState,
    textColor: Color,
    iconTint: Color,
    backgroundColor: Color,
    isDark: Boolean = true
) {
    Row(
        modifier
            .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
            .heightIn(24.dp)
            .hazeSource(state = hazeState, zIndex = 1f)
            .hazeEffect(
                state = hazeState,
                // Blurred backdrop material, variant chosen by isDark
                style = if (isDark) HazeMaterials.thin(backgroundColor) else HazeMaterials.regular(backgroundColor)
            )
            .padding(horizontal = padding),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty description keeps screen readers from announcing the decorative icon.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.manageRtlMirroring(),
            tint = iconTint
        )
        // Null and empty text both skip the Text, leaving an icon-only overlay; blank text
        // containing spaces still renders.
        text.emptyToNull()?.let {
            Text(
                it,
                Modifier
                    .padding(end = ThemeValues.dimension.contentSpacing)
                    .semantics { contentDescription = "" },
                color = textColor,
                style = ThemeValues.typography.overlayLabel
            )
        }
    }
}

val ContentItemModel.overlayText: String?
    @Composable
    get() {
        return when {
            // Only upcoming EPG items get a badge; other EPG items fall through to null, since the
            // EPG branch is tested before the general cases.
            this is EpgItemModel && this.isUpcoming -> translatedString("event_upcoming_badge")
            this is MediaItemModel -> duration
            // A story with no reading time yields null and so shows no text.
            this is StoryItem -> readingTime?.translatedReadTime
            else -> null
        }
    }

val Int.translatedReadTime: String
    @Composable
    get() {
        // Any value below 1, including zero and negatives, shows the "less than one minute" label
        // instead of a number.
        return if (this < 1) {
            translatedString("content_list_less_than_one_min_label")
        } else {
            "$this ${translatedString("content_list_minutes_label")}"
        }
    }
