package com.android.theme.colors

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Palette contract for one theme. The composable helpers map these roles onto Material 3 component
 * color sets, so every implementation gets matching buttons, fields, checkboxes and date pickers.
 */
interface OlympicColors {
    val olympicColor1: Color
    val olympicColor2: Color
    val olympicColor3: Color
    val live: Color
    val olympicColor5: Color
    val olympicColor6: Color
    val olympicColor7: Color
    val olympicColor8: Color
    val onPrimary: Color
    val primaryDisabled: Color
    val olympicColor11: Color
    val olympicColor12: Color
    val olympicColor13: Color
    val primary: Color
    val fieldContainer: Color
    val muted: Color
    val olympicColor17: Color
    val olympicColor18: Color
    val olympicColor19: Color
    val olympicColor20: Color
    val olympicColor21: Color
    val secondary: Color
    val olympicColor23: Color
    val fieldText: Color
    val olympicColor25: Color
    val olympicColor26: Color
    val olympicColor27: Color
    val olympicColor28: Color
    val olympicColor29: Color
    val olympicColor30: Color
    val olympicColor31: Color
    val olympicColor32: Color
    val olympicColor33: Color
    val olympicColor34: Color
    val olympicColor35: Color
    val olympicColor36: Color
    val olympicColor37: Color
    val olympicColor38: Color
    val olympicColor39: Color
    val olympicColor40: Color
    val olympicColor41: Color
    val olympicColor42: Color
    val olympicColor43: Color
    val olympicColor44: Color
    val olympicColor45: Color
    val olympicColor46: Color
    val olympicColor47: Color
    val disabledContent: Color
    val onImageContainer: Color
    val olympicColor50: Color
    val olympicColor51: Color
    val olympicColor52: Color
    val olympicColor53: Color
    val olympicColor54: Color
    val onPrimaryDisabled: Color
    val olympicColor56: Color
    val olympicColor57: Color
    val olympicColor58: Color
    val onSurfaceButton: Color
    val surfaceButton: Color
    val olympicColor61: Color
    val onSecondary: Color
    val olympicColor63: Color
    val olympicColor64: Color
    val olympicColor65: Color
    val olympicColor66: Color
    val olympicColor67: Color
    val olympicColor68: Color
    val secondaryText: Color
    val olympicColor70: Color
    val disabledContainer: Color
    val olympicColor72: Color
    val olympicColor73: Color
    val olympicColor74: Color
    val olympicColor75: Color
    val olympicColor76: Color
    val olympicColor77: Color
    val olympicColor78: Color
    val olympicColor79: Color
    val olympicColor80: Color
    val onLive: Color
    val olympicColor82: Color
    val selected: Color
    val error: Color

    /**
     * For buttons that sit on a surface. The disabled state uses the shared disabled roles.
     */
    @Composable
    fun buttonOnSurfaceColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = surfaceButton,
            contentColor = onSurfaceButton,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContent
        )
    }

    /**
     * The checkmark and the unchecked box both use muted. Disabled boxes use the disabled
     * container color whether they are checked or not.
     */
    @Composable
    fun checkboxColors(): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = selected,
            checkmarkColor = muted,
            uncheckedColor = muted,
            disabledCheckedColor = disabledContainer,
            disabledUncheckedColor = disabledContainer
        )
    }

    /**
     * Selected days and years draw surfaceButton text on selected. Every disabled state, and the
     * in-range days, collapse to muted.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun defaultDatePickerColors(): DatePickerColors {
        return DatePickerDefaults.colors(
            containerColor = fieldContainer,
            titleContentColor = surfaceButton,
            headlineContentColor = secondaryText,
            weekdayContentColor = secondaryText,
            subheadContentColor = secondaryText,
            navigationContentColor = selected,
            yearContentColor = fieldText,
            selectedYearContentColor = surfaceButton,
            selectedYearContainerColor = selected,
            dayContentColor = fieldText,
            selectedDayContentColor = surfaceButton,
            selectedDayContainerColor = selected,
            dividerColor = muted,
            todayContentColor = fieldText,
            todayDateBorderColor = secondaryText,
            dayInSelectionRangeContentColor = muted,
            currentYearContentColor = fieldText,
            disabledYearContentColor = muted,
            disabledSelectedYearContentColor = muted,
            disabledSelectedYearContainerColor = muted,
            disabledDayContentColor = muted,
            disabledSelectedDayContentColor = muted,
            disabledSelectedDayContainerColor = muted,
            dayInSelectionRangeContainerColor = muted
        )
    }

    /**
     * Live buttons pair live with onLive. When disabled they look like any other disabled button.
     */
    @Composable
    fun liveButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = live,
            contentColor = onLive,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContent
        )
    }

    /**
     * The disabled colors are the primary disabled roles, swapped: the container takes
     * onPrimaryDisabled and the content takes primaryDisabled, mirroring the enabled pairing of
     * onImageContainer and primary.
     */
    @Composable
    fun onImageButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = onImageContainer,
            contentColor = primary,
            disabledContainerColor = onPrimaryDisabled,
            disabledContentColor = primaryDisabled
        )
    }

    /**
     * Disabled colors are the primary roles' own disabled counterparts, not the shared disabled
     * roles.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = primary,
            contentColor = onPrimary,
            disabledContainerColor = primaryDisabled,
            disabledContentColor = onPrimaryDisabled
        )
    }

    /**
     * The container stays transparent in both states, so whatever is drawn behind the button, such
     * as a gradient, shows through. Only the content color changes when the button is disabled.
     */
    @Composable
    fun primaryGradientButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = onPrimary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = onPrimaryDisabled
        )
    }

    /**
     * The disabled content and the disabled container use the same color, so a disabled button's
     * label blends into its background.
     */
    @Composable
    fun secondaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = secondary,
            contentColor = onSecondary,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContainer
        )
    }

    /**
     * All indicator lines are transparent, so focus and error show only through the label and
     * cursor colors. In the error state the container is also transparent rather than
     * fieldContainer.
     */
    @Composable
    fun textFieldColors(): TextFieldColors {
        return TextFieldDefaults.colors(
            cursorColor = selected,
            focusedTextColor = fieldText,
            unfocusedTextColor = fieldText,
            disabledTextColor = disabledContent,
            focusedLabelColor = selected,
            unfocusedLabelColor = secondaryText,
            disabledLabelColor = disabledContent,
            unfocusedContainerColor = fieldContainer,
            focusedContainerColor = fieldContainer,
            disabledContainerColor = disabledContainer,
            errorLabelColor = error,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            errorContainerColor = Color.Transparent
        )
    }
}
