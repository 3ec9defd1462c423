/*
 * Shows a full-width modal dialog with a title and description, the selected country, one checkbox
 * row for each consent entry and a pair of dismiss/save buttons. The public composable builds the
 * window and card, then hands every argument except the modifier to the private Content, which
 * lays out the scrollable body. The caller owns all state: checkbox values and the save button's
 * enabled flag come from the model list and the view state, and user actions go back only through
 * the callbacks. Saving calls onConfirm and then onDialogDismiss, in that order.
 */
package com.brinotix.common.ui.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.buttons.CircleIconButton
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.buttons.secondaryButtonStrokeLine
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles
import com.android.translations.translatedString
import com.brinotix.common.ui.model.CountryConsentModel
import com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewState
import com.brinotix.common.ui.viewmodel.isDialogContinueEnabled
import com.brinotix.componentsf2f.base.checkbox.CheckboxWithText

/**
 * The dialog stays on screen for as long as the caller keeps composing this function, so the
 * caller must stop composing it once onDialogDismiss runs. The modifier applies only to the outer
 * card Box, not to the inner Content.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun CountryConsentDialog(
    model: List<CountryConsentModel>,
    state: ProfileOverviewDetailsViewState,
    modifier: Modifier = Modifier,
    onCheckedChange: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    onConfirm: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    val colors: OlympicColors = ThemeValues.colors
    val dimensions: ThemeDimens = ThemeValues.dimension
    // Dismissal is handled only by the dialog's own buttons.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Because the platform default width is off, the Box fills the window width. Padding comes
        // before background, so the rounded background is drawn inside a margin of dialogPadding
        // on every side rather than touching the window edges.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(dimensions.dialogPadding())
                .background(colors.dialogBackground, shape = RoundedCornerShape(dimensions.dialogPadding()))
        ) {
            Content(
                state = state,
                model = model,
                onCheckedChange = onCheckedChange,
                onLinkClicked = onLinkClicked,
                onConfirm = onConfirm,
                onDialogDismiss = onDialogDismiss
            )
        }
    }
}

/**
 * Lays out the dialog body top to bottom: close button, texts, country card, consent rows, then
 * the button row.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
private fun Content(
    state: ProfileOverviewDetailsViewState,
    model: List<CountryConsentModel>,
    onCheckedChange: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    onConfirm: () -> Unit,
    onDialogDismiss: () -> Unit,
) {
    val dimensions: ThemeDimens = ThemeValues.dimension
    val colors: OlympicColors = ThemeValues.colors
    val typography: TypographyStyles = ThemeValues.typography
    // The vertical scroll keeps a long consent list reachable inside the dialog instead of cutting
    // it off at the window height.
    Column(
        modifier = Modifier
            .padding(dimensions.dialogPadding())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close button only dismisses. It never calls onConfirm, so leaving this way does not
        // confirm.
        CircleIconButton(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .size(40.dp),
            onClick = {
                onDialogDismiss()
            },
            backgroundColor = ThemeValues.colors.cardBackground
        ) {
            close()
        }
        // Padding on an empty Spacer sets its size from both sides, so it takes twice the
        // dimension value. For example, an 8.dp headerSpacing gives a 16.dp gap.
        Spacer(modifier = Modifier.padding(dimensions.headerSpacing()))
        TitleAndDescriptionOnBoarding(
            title = translatedString("profile_personal_details_popup_title"),
            description = translatedString("profile_personal_details_popup_subtitle"),
        )
        Spacer(modifier = Modifier.padding(dimensions.sectionSpacing()))
        // This card shows the country taken from the view state. The list items do not affect it.
        Box(
            modifier = Modifier
                .background(colors.cardBackground, shape = RoundedCornerShape(dimensions.sectionSpacing()))
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier.padding(dimensions.rowPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = ScoreResources.Drawables.countryIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = dimensions.innerSpacing(),
                    ),
                    colorFilter = ColorFilter.tint(colors.textPrimary)
                )
                // If no country is selected, the card shows an empty string, so the icon still
                // appears with blank text beside it.
                Text(
                    text = state.countrySelectedItem?.title ?: "",
                    modifier = Modifier.padding(
                        start = dimensions.rowPadding(),
                    ),
                    color = colors.textPrimary,
                    style = typography.bodyStyle()
                )
            }
        }
        Spacer(modifier = Modifier.padding(dimensions.sectionSpacing()))
        // One CheckboxWithText is added for each model entry, in list order, and each row's
        // checked state comes straight from its entry. Inside the two inner lambdas, `it` is the
        // String that CheckboxWithText passes in, not the model entry, so that String is what goes
        // to the callers.
        model.forEach {
            CheckboxWithText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensions.dialogPadding()),
                isChecked = it.isChecked,
                post = it.entity.postText(),
                modelContent = it.label(),
                onCheckedChange = {
                    onCheckedChange(it)
                },
                onLinkClicked = {
                    onLinkClicked(it)
                }
            )
        }
        // The footer spacer follows the same rule: its height is twice footerSpacing.
        Spacer(modifier = Modifier.padding(dimensions.footerSpacing()))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // with(colors) brings the OlympicColors members buttonColorsB and buttonColorsE into
            // scope for the two buttons.
            with(colors) {
                // Each button has weight 0.5f, so the two split the row width equally after the
                // spacer between them takes its share. This secondary button is always enabled.
                OlympicButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .secondaryButtonStrokeLine(),
                    title = translatedString("profile_personal_details_popup_secondary_button_title"),
                    isEnabled = true,
                    colors = buttonColorsB,
                    onClick = {
                        onDialogDismiss()
                    }
                )
                Spacer(modifier = Modifier.padding(dimensions.innerSpacing()))
                // The same view-state flag drives both the gradient background and isEnabled, so
                // the save button's look and its clickability stay in step. onConfirm runs before
                // onDialogDismiss, so the caller handles confirmation while the dialog is still
                // open.
                OlympicButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .buttonGradientBackground(state.isDialogContinueEnabled),
                    title = translatedString("profile_personal_details_save_button_title"),
                    isEnabled = state.isDialogContinueEnabled,
                    colors = buttonColorsE,
                    onClick = {
                        onConfirm()
                        onDialogDismiss()
                    }
                )
            }
        }
    }
}
