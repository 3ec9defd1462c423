/*
 * Draws a confirm dialog from a ConfirmDialogModel: a rounded, themed card centered in a box with
 * a full background, holding an optional close icon, an optional type icon, the title and
 * description, and the action buttons. Each callback controls its own element: a non-null onResult
 * adds a confirm button that reports true, and a non-null onCancel adds a cancel button. onClose
 * runs only from the close icon, which appears only when the model's flag asks for it.
 * StandardContent draws the text block, and the previews pass sample models to StandardDialog and
 * StandardAlertDialog.
 */
package com.android.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.components.ComponentsResources
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.buttons.OlympicButton
import com.android.coreui.model.ActionStyle
import com.android.coreui.model.DialogModel.ConfirmDialogModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Layers an outer Box that fills the modifier's area with the background color and centers its
 * content, a card Column with the themed corner radius and padding, and a nested button Column.
 * The card's spacedBy puts itemSpacing between the icon, the text and the button group.
 */
@Composable
public fun StandardDialogContent(
    model: ConfirmDialogModel,
    modifier: Modifier = Modifier,
    onResult: ((Boolean) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val dimension = ThemeValues.dimension
    val colors = ThemeValues.colors
    Box(
        modifier =
            modifier.background(
                colorResource(id = ComponentsResources.Colors.background),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // contentColor tints both the close icon and the type icon, so the icons match the text
        // color used in StandardContent.
        val background = colors.olympicColor34()
        val contentColor = colors.olympicColor24()
        Column(
            modifier =
                Modifier
                    .background(
                        color = background,
                        shape = RoundedCornerShape(dimension.cornerRadius()),
                    ).padding(dimension.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(dimension.itemSpacing()),
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon's visibility depends only on dialogShowCloseButton. If onClose is null, the
            // icon still shows and a tap does nothing because of the safe call. Alignment.End
            // moves it to the card's trailing edge, while the rest of the card stays
            // start-aligned.
            if (model.dialogShowCloseButton) {
                Icon(
                    painter = painterResource(id = ThemeValues.staticImages.closeIcon()),
                    contentDescription = translatedString(key = "popup_close"),
                    modifier =
                        Modifier.align(Alignment.End).clickable {
                            onClose?.invoke()
                        },
                    tint = contentColor,
                )
            }

            // Only the Primary and Ghost styles get a 40 dp icon, with contentPadding spacers
            // above and below it. Any other style, such as Secondary in the first preview, skips
            // the icon and both spacers, and the title follows the close icon or the top padding.
            if (model.dialogType == ActionStyle.Primary || model.dialogType == ActionStyle.Ghost) {
                Spacer(modifier = Modifier.size(dimension.contentPadding()))

                // Ghost maps to the ghost drawable and Primary to the primary one. The else branch
                // falls back to the primary drawable.
                val painter =
                    painterResource(
                        id =
                            when (model.dialogType) {
                                is ActionStyle.Ghost -> ScoreResources.Drawables.ghostDialogIcon
                                is ActionStyle.Primary -> ScoreResources.Drawables.primaryDialogIcon
                                else -> ScoreResources.Drawables.primaryDialogIcon
                            },
                    )

                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(40.dp).align(Alignment.CenterHorizontally),
                    tint = contentColor,
                )
                Spacer(modifier = Modifier.size(dimension.contentPadding()))
            }

            StandardContent(model)

            // fillMaxWidth together with CenterHorizontally centers the buttons across the card.
            // The top padding adds itemSpacing to the gap the outer spacedBy already gives.
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = dimension.itemSpacing()),
                verticalArrangement = Arrangement.spacedBy(dimension.itemSpacing()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null dialogButtonConfirm gives the button an empty label rather than hiding
                // it. The button always reports true, and nothing in this file reports false
                // through onResult.
                onResult?.let { result ->
                    OlympicButton(
                        modifier = Modifier,
                        text = model.dialogButtonConfirm ?: "",
                        enabled = true,
                        style = ThemeValues.colors.onImageButtonColors(),
                        onClick = { result.invoke(true) },
                    )
                }

                // The cancel button uses a different color set from the confirm button. Its label
                // falls back to empty the same way when dialogButtonCancel is null.
                onCancel?.let { cancel ->
                    OlympicButton(
                        modifier = Modifier,
                        text = model.dialogButtonCancel ?: "",
                        enabled = true,
                        style = ThemeValues.colors.buttonColorsB(),
                        onClick = { cancel.invoke() },
                    )
                }
            }
        }
    }
}

/**
 * Draws the title above the description, with a contentPadding gap between them. Both use
 * olympicColor24 and fill the available width, so long text wraps inside the card.
 */
@Composable
public fun StandardContent(model: ConfirmDialogModel) {
    val dimension = ThemeValues.dimension
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeValues.colors.olympicColor24(),
            style = ThemeValues.typography.titleStyle(),
        )

        Spacer(modifier = Modifier.size(dimension.contentPadding()))

        Text(
            text = model.description,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeValues.colors.olympicColor24(),
            style = ThemeValues.typography.bodyStyle(),
        )
    }
}

@Preview
@Composable
private fun TestStandardDialog() {
    // With the Secondary style and no close flag, this preview shows only the text and both
    // buttons.
    StandardDialog(
        model =
            ConfirmDialogModel(
                dialogType = ActionStyle.Secondary,
                dialogButtonConfirm = "Ok",
                dialogButtonCancel = "Cancel",
                title = "Title",
                description = "Description",
            ),
        onResult = {},
        onCancel = {},
    )
}

@Preview
@Composable
private fun TestAlertDialog() {
    // With the Primary style, this preview adds the centered type icon above the text.
    StandardDialog(
        model =
            ConfirmDialogModel(
                title = "Are you sure you want to leave?",
                dialogButtonConfirm = "Leave",
                dialogButtonCancel = "Cancel",
                dialogType = ActionStyle.Primary,
                description = "If you leave this screen, all changes you have made will not be saved.",
            ),
        onCancel = {},
        onResult = {},
    )
}

@Preview
@Composable
private fun MapsNoResultAlertDialogPreview() {
    // The two null callbacks are passed by position. Only the close flag adds an element, so this
    // preview has a close icon and no buttons.
    StandardAlertDialog(
        ConfirmDialogModel(
            dialogType = ActionStyle.Secondary,
            dialogButtonConfirm = null,
            dialogButtonCancel = null,
            dialogShowCloseButton = true,
            title = "No Results",
            description = "Please zoom out or adjust your filters",
        ),
        null,
        null,
    )
}
