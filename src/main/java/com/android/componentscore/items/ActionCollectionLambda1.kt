/*
 * Draws a fixed title text in the theme's primary text color and item title style. The second
 * action collection lambda passes it to the renderer as the more-button reporting content.
 */
package com.android.componentscore.items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.android.theme.ThemeValues

internal object ActionCollectionLambda1 {
    @Composable
    fun content() {
        // Long text wraps to at most two lines and then ends in an ellipsis, and the semantics
        // block replaces the text's content description.
        Text(
            text = "Action Collection Item",
            modifier = Modifier.semantics {
                contentDescription = ""
            },
            color = ThemeValues.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeValues.typography.itemTitleStyle(),
        )
    }
}
