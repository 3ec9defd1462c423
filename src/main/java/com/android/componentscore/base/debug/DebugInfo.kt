/*
 * Draws one label and value pair as a single row of black text, with the label and value styled
 * differently by the theme's typography.
 */
package com.android.componentscore.base.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.android.theme.ThemeValues

/**
 * Top alignment keeps the label level with the first line of the value if the value wraps; the
 * vertical padding adds 4dp above and below the row.
 */
@Composable
fun DebugInfoItem(item: Pair<String, String>) = Row(
    modifier = Modifier.padding(vertical = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    Text(
        text = item.first,
        color = Color.Black,
        style = ThemeValues.typography.labelStyle()
    )
    // The 4dp start padding is the only gap between the label and the value.
    Text(
        text = item.second,
        modifier = Modifier.padding(start = 4.dp),
        color = Color.Black,
        style = ThemeValues.typography.valueStyle()
    )
}
