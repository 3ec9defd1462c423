/*
 * Shows a modal dialog for picking a month while stepping through a four-year window around the
 * current year. YearAndMonthPicker builds uppercase short month names for the given locale,
 * computes the year bounds and holds two remembered int states, which it hands to
 * YearMonthPickerContent together with the callbacks. MonthItem draws one square month cell whose
 * selection circle animates in.
 */
package com.brinotix.common.ui.view.eventsdistributive

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.theme.ThemeValues
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Locale

/**
 * LocalDate from java.time needs API 26, hence the annotation.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun YearAndMonthPicker(
    selectedYear: Int,
    displayYear: Int,
    onConfirm: (year: Int, month: Int) -> Unit,
    onCancel: () -> Unit,
    onDismiss: (() -> Unit)? = onCancel,
    localeString: String
) {
    val locale = Locale.forLanguageTag(localeString)
    // DateFormatSymbols gives thirteen short month names, the last empty for Gregorian calendars,
    // so take(12) keeps January to December; with tag en they become JAN, FEB and so on.
    val months = DateFormatSymbols(locale).shortMonths
        .take(12)
        .map { it.uppercase(locale) }

    val currentYear = LocalDate.now().year
    // The window runs from last year to two years ahead; in 2025 that is 2024 to 2027.
    val minYear = currentYear - 1
    val maxYear = currentYear + 2

    // remember has no keys, so later changes to selectedYear or displayYear do not reset either
    // state.
    val selectedMonthState = remember { mutableIntStateOf(selectedYear) }
    // Clamped into the window; in 2025 a displayYear of 2030 starts at 2027 and 2020 at 2024.
    val displayedYearState = remember { mutableIntStateOf(displayYear.coerceIn(minYear, maxYear)) }

    // Passing null for onDismiss gives back presses and outside taps an empty handler, so the
    // dialog stays open.
    Dialog(
        onDismissRequest = onDismiss ?: {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = ThemeValues.colors.dialogBackground),
            content = YearMonthPickerContent(
                months,
                minYear,
                maxYear,
                displayedYearState,
                selectedMonthState,
                onCancel,
                onConfirm
            )
        )
    }
}

/**
 * Square month cell whose taps show no ripple, since indication is null.
 */
@Composable
internal fun MonthItem(
    month: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // aspectRatio 1f with fillMaxWidth makes the height equal the column width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Size of the selection circle, grows when the month becomes selected
        val backgroundColor by animateDpAsState(
            targetValue = if (isSelected) 64.dp else 0.dp,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            ),
            label = "month_selection_animation"
        )

        // Circle size animates from 0 to 64 dp over 300 ms; the colour turns transparent at once
        // on deselection, so the shrink is not visible.
        Box(
            modifier = Modifier
                .size(backgroundColor)
                .background(
                    color =
                    if (isSelected) {
                        ThemeValues.colors.accent
                    } else {
                        Color.Transparent
                    },
                    shape = CircleShape
                )
        )

        // Label colour follows selection: onAccent over the accent circle, primaryText otherwise.
        Text(
            text = month,
            style = ThemeValues.typography.labelStyle(),
            color =
                if (isSelected) {
                    ThemeValues.colors.onAccent
                }
                else {
                    ThemeValues.colors.primaryText
                },
        )
    }
}
