/*
 * Shows a full-screen tinted backdrop with a centred rounded panel that holds a close icon, an
 * optional web page and a button. The back press, the icon and the button all call the same
 * dismiss callback, so the caller decides what closing means.
 */
package com.android.components.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.android.components.ComponentsResources
import com.android.components.base.button.OlympicButtons
import com.android.componentscore.webview.WebViewAccompanistComponent
import com.android.coreui.model.DialogModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * The modifier parameter is applied to the inner panel, not the outer backdrop, so callers can
 * size or offset only the panel.
 */
@Composable
@Deprecated("Use Olympic WebView Dialog", level = DeprecationLevel.WARNING)
public fun WebViewDialog(
    dialogModal: DialogModel.WebViewDialogModel?,
    modifier: Modifier = Modifier,
    onCloseWebDialogClick: () -> Unit,
    buttonText: String = "",
) {
    // Intercepts system back so it closes the dialog instead of leaving the screen.
    BackHandler {
        onCloseWebDialogClick()
    }
    Box(
        modifier = Modifier
            .background(colorResource(ComponentsResources.Colors.background))
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The panel takes 65% of the available height (520dp of an 800dp screen). Padding comes
        // before background, so the fill is inset from the screen edges.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.65f)
                .padding(
                    horizontal = ThemeValues.dimension.paddingHorizontal,
                    vertical = 0.dp
                )
                .background(
                    color = ThemeValues.colors.olympicColor39(),
                    shape = RoundedCornerShape(size = ThemeValues.dimension.cornerRadius)
                ),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // End alignment of the column places this icon at the top right corner.
            Image(
                painter = painterResource(id = ThemeValues.staticImages.closeIcon),
                contentDescription = translatedString(key = "popup_close"),
                modifier = Modifier
                    .clickable { onCloseWebDialogClick() }
                    .padding(all = ThemeValues.dimension.paddingSmall)
            )
            // If the model or its link is null, no web view is shown and the button sits right
            // under the icon; inside the block, dialogModal is smart-cast to non-null.
            dialogModal?.dialogLinkToLoad?.let {
                // Weight 1f makes the page fill the height left between the icon and the button.
                WebViewAccompanistComponent(
                    link = it,
                    userAgentString = dialogModal.dialogUserAgent,
                    modifier = Modifier.weight(weight = 1f)
                )
            }
            // This button only dismisses, the same as the icon and back press.
            OlympicButtons.PrimaryOlympicButton(
                modifier = Modifier.padding(
                    horizontal = ThemeValues.dimension.paddingSmall,
                    vertical = ThemeValues.dimension.paddingVertical
                ),
                text = buttonText,
                colorScheme = ThemeValues.colors,
                onClick = { onCloseWebDialogClick() }
            )
        }
    }
}
