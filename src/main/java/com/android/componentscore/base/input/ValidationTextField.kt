/*
 * Wraps a shared custom text field as a form input whose trailing icon and keyboard action depend
 * on focus and on whether it is the form's last field. The caller owns the text: typed text goes
 * to onValueChange, and a tap on the clear icon only calls onClearTextClick, so the caller must
 * reset value itself. Focus is kept locally and read back while drawing the trailing icon.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import com.android.componentscore.ScoreResources
import com.android.componentscore.common.isTablet
import com.android.theme.ThemeValues

@Composable
fun ValidationTextField(
    value: String,
    label: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    isLastField: Boolean,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    onClearTextClick: () -> Unit,
    onActionDone: () -> Unit,
) {
    // Set only by onFocusChanged and read only by trailingIcon; it starts false, so no trailing
    // icon shows until the field first gains focus.
    var hasFocus by remember { mutableStateOf(false) }
    val modifier =
        Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeValues.dimension.textFieldBottomPadding)
    // onDone runs only when the keyboard reports a Done action, and imeAction below asks for Done
    // only on the last field.
    val keyboardActions = KeyboardActions(
        onDone = {
            onActionDone.invoke()
        }
    )
    // For example, with isLastField false the keyboard gets no Done action, so the keyboard never
    // triggers onActionDone for that field.
    val imeAction = if (isLastField) ImeAction.Done else ImeAction.None
    val keyboardOptions =
        KeyboardOptions(
            autoCorrectEnabled = false, keyboardType = keyboardType, imeAction = imeAction
        )
    // Height is chosen per device: the tablet dimension when the context reports a tablet, the
    // standard text field height otherwise.
    CustomTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        height = if (LocalContext.current.isTablet()) ThemeValues.dimension.tabletTextFieldHeight else ThemeValues.dimension.textFieldHeight,
        trailingIcon = {
            // While focused: a plain icon on the last field, a clear-text button on the others
            if (hasFocus) {
                // Tint Color.Unspecified keeps the drawable's own colours; this icon has no click
                // handler.
                if (isLastField) {
                    Icon(
                        painter = painterResource(id = ScoreResources.Drawables.lastFieldIcon),
                        contentDescription = "",
                        tint = Color.Unspecified,
                    )
                } else {
                    // Clicking only notifies the caller; the field's text changes only when the
                    // caller passes a new value.
                    Icon(
                        painter = painterResource(id = ThemeValues.icons.clearIcon),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            onClearTextClick.invoke()
                        },
                        tint = ThemeValues.colors.clearIconTint
                    )
                }
            }
        },
        onFocusChanged = {
            hasFocus = it
        },
        placeholder = label,
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * The preview starts unfocused, so hasFocus is false and no trailing icon is drawn.
 */
@Preview
@Composable
private fun ValidationTextFieldPreview() {
    ValidationTextField(
        value = "test@gmail.co",
        label = "Email",
        isLastField = true,
        keyboardType = KeyboardType.Email,
        onValueChange = {},
        onClearTextClick = {},
        onActionDone = {}
    )
}

@Preview
@Composable
private fun ValidationTextFieldPreview_RTL() {
    // Overrides the layout direction for its content so the same field is shown right to left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ValidationTextField(
            value = "test@gmail.co",
            label = "Email",
            isLastField = true,
            keyboardType = KeyboardType.Email,
            onValueChange = {},
            onClearTextClick = {},
            onActionDone = {}
        )
    }
}
