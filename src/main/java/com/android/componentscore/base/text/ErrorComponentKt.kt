/*
 * Shows a centred, clickable error text that fills the space it is given. The text is the passed
 * message, or the themed default error string when message is null, drawn in the theme's error
 * colour. Only a tap on the text itself calls onClick, not a tap on the surrounding box.
 */
package com.android.componentscore.base.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.android.componentscore.ScoreResources
import com.android.theme.ThemeValues

@Composable
fun ErrorComponent(
    modifier: Modifier = Modifier,
    message: String? = null,
    onClick: () -> Unit = { }
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message ?: stringResource(ScoreResources.Themes.error_message),
            modifier = Modifier.clickable { onClick() },
            color = ThemeValues.colors.errorText,
            textAlign = TextAlign.Center
        )
    }
}
