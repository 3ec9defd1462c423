/*
 * Renders a small white 12 sp label on a pill with 4 dp rounded corners. The pill's colour comes
 * from localOlympicColors: LiveColor normally, DisabledLiveColor when isDisabled is true.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.theme.localOlympicColors
import com.android.translations.translatedString

/**
 * The badge over a live item: the live label on the live colour, or on the disabled colour when
 * the stream is not playable.
 */
@Composable
fun LiveBadge(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    text: String? = null,
) {
    val colors = localOlympicColors.current
    // With no text given, the translated string for the blaze_label_live key is shown. Background
    // is applied before padding, so the coloured pill reaches 6 dp beyond the text on either side
    // and 2 dp above and below it.
    Text(
        text = text ?: translatedString("blaze_label_live"),
        color = Color.White,
        fontSize = 12.sp,
        modifier = modifier
            .background(
                if (isDisabled) colors.DisabledLiveColor else colors.LiveColor,
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
