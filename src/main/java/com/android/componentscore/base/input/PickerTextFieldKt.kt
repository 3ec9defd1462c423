/*
 * Builds a read-only, tap-to-pick text field that shows the current value or a placeholder,
 * ignores typed input and reports taps through onClick. Taps reach onClick two ways: presses on
 * the field arrive through the shared interaction source and are forwarded by
 * PressInteractionCollector, while the optional trailing arrow button calls onClick directly. The
 * field height switches between tablet and phone dimensions.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import com.android.componentscore.common.isTablet
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun PickerTextField(
    modifier: Modifier = Modifier,
    value: String?,
    enabled: Boolean = true,
    iconDescription: String? = null,
    placeholder: String? = null,
    showIcon: Boolean = true,
    label: String = translatedString("consents_input_description"),
    onClick: (() -> Unit)? = null,
    role: Role? = null
) {
    val colors = ThemeValues.colors.textFieldColors()
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the latest onClick, so the long-running collector started below calls the current
    // lambda rather than the one from the first composition.
    val currentOnClick = rememberUpdatedState(onClick)

    // Keyed on the remembered interaction source, so collection starts once and restarts only if
    // that source changes.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(PressInteractionCollector({ currentOnClick.value?.invoke() }))
    }

    // Null and empty values both fall back to the placeholder, or to an empty string if there is
    // none; for example, value "" with placeholder "Select" shows "Select".
    val text = when {
        value == null -> placeholder ?: ""
        value.isEmpty() -> placeholder ?: ""
        else -> value
    }

    val dimension = ThemeValues.dimension
    val paddingModifier = dimension.contentPadding
    // The same content padding is used horizontally and vertically.
    val paddingValues = PaddingValues(paddingModifier, paddingModifier)

    CustomTextField(
        modifier = modifier,
        value = text,
        onValueChange = ::ignoreInput,
        height = if (LocalContext.current.isTablet()) {
            dimension.tabletTextFieldHeight
        } else {
            dimension.textFieldHeight
        },
        enabled = enabled,
        readOnly = true,
        label = label,
        trailingIcon = {
            if (showIcon) {
                IconButton(
                    onClick = { onClick?.invoke() }
                ) {
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        contentDescription = iconDescription,
                        modifier = Modifier.size(ThemeValues.dimension.dropdownIconSize),
                        tint = ThemeValues.colors.iconTint
                    )
                }
            }
        },
        colors = colors,
        contentPadding = paddingValues,
        interactionSource = interactionSource,
        role = role
    )
}

/**
 * A no-op change handler; with readOnly set, the shown text changes only through value.
 */
private fun ignoreInput(it: String) {
    // Ignore all changes into this TextField
}
