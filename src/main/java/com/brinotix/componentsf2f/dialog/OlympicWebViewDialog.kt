/*
 * Shows a web page in a white panel over a full-screen tinted backdrop, with a close icon above
 * the page and a button below it. System back, the icon and the button all call the same
 * onCloseWebDialogClick callback. The composable keeps no state, so the caller must remove it from
 * composition to dismiss it.
 */
package com.brinotix.componentsf2f.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.secondaryButtonStrokeLine
import com.android.componentscore.webview.WebViewAccompanistComponent
import com.android.coreui.model.DialogModel
import com.android.theme.AppResources
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun OlympicWebViewDialog(
    model: DialogModel.WebViewDialogModel?,
    modifier: Modifier = Modifier,
    onCloseWebDialogClick: () -> Unit,
    buttonText: String = ""
) {
    val dimens = ThemeValues.dimension
    // While this is composed, the system back press closes the dialog instead of leaving the
    // screen.
    BackHandler { onCloseWebDialogClick() }
    Box(
        modifier = Modifier
            .background(ThemeValues.colors.brandColor70)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies to this panel, not the backdrop. The panel takes 65% of
        // the backdrop's height, and padding comes before background, so the rounded white area is
        // inset from the screen edges.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.65f)
                .padding(horizontal = dimens.paddingHorizontal)
                .background(Color.White, shape = RoundedCornerShape(dimens.cornerRadius)),
            horizontalAlignment = Alignment.End) {

            // The column's End alignment puts this icon at the panel's top right.
            Image(
                painter = painterResource(id = AppResources.Drawables.ic_close),
                contentDescription = translatedString("popup_close"),
                modifier = Modifier
                    .clickable { onCloseWebDialogClick() }
                    .padding(dimens.paddingSmall)
            )

            // If the model or its link is null, no web view is shown and the panel holds only the
            // icon and the button.
            model?.linkToLoad?.let {
                WebViewAccompanistComponent(
                    url = it,
                    userAgent = model.userAgent,
                    modifier = Modifier.weight(1f),
                )
            }

            // The button does the same thing as the close icon.
            OlympicButton(
                modifier = Modifier.padding(horizontal = dimens.paddingSmall, vertical = dimens.paddingVertical).secondaryButtonStrokeLine(),
                text = buttonText,
                enabled = true,
                colors = ThemeValues.colors.secondaryButtonColors(),
                onClick = { onCloseWebDialogClick() }
            )
        }
    }
}
