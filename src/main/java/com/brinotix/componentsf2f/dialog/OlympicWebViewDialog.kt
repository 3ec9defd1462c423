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

import com.android.componentscore.base.buttons.ThemedButton
import com.android.componentscore.webview.WebViewAccompanistComponent
import com.android.coreui.model.DialogModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun OlympicWebViewDialog(
    model: DialogModel.WebViewDialogModel?,
    modifier: Modifier = Modifier,
    onCloseWebDialogClick: () -> Unit,
    buttonText: String = ""
) {
    val dimens = ThemeValues.dimens
    val componentColors = ThemeValues.componentColors
    // System back closes the dialog through the same callback as the icon and button, so every
    // dismissal path reaches one handler.
    BackHandler { onCloseWebDialogClick() }
    Box(
        modifier = Modifier
            .background(ThemeValues.colors.brandColor70)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies to this card, not the full-screen scrim; the card takes
        // 65% of the height, e.g. 520dp of an 800dp screen.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.65f)
                .padding(horizontal = dimens.dialogHorizontalPadding)
                .background(Color.White, shape = RoundedCornerShape(dimens.dialogCornerRadius)),
            horizontalAlignment = Alignment.End) {

            Image(
                painter = painterResource(id = ThemeValues.images.close),
                contentDescription = "popup_close".translatedString(),
                modifier = Modifier
                    .clickable { onCloseWebDialogClick() }
                    .padding(dimens.closeIconPadding)
            )

            // With a null model or null layout no web view is drawn, so the header close icon and
            // the button remain and the dialog can still be dismissed.
            model?.layout?.let {
                WebViewAccompanistComponent(
                    url = it,
                    userAgent = model.dialogUserAgent,
                    modifier = Modifier.weight(1f),
                )
            }

            ThemedButton(
                modifier = Modifier.padding(horizontal = dimens.buttonHorizontalPadding, vertical = dimens.buttonVerticalPadding),
                text = buttonText,
                colors = componentColors.buttonColorsA,
                outlinedButton = true,
                onClick = { onCloseWebDialogClick() }
            )
        }
    }
}
