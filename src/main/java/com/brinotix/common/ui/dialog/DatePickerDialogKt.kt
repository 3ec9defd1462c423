/*
 * Shows a themed Material3 date picker dialog that is driven by a caller-owned DatePickerState. It
 * also has a check for whether an epoch-millis value lies before or after the current time.
 */
package com.brinotix.common.ui.dialog

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.translations.translatedString
import java.time.Instant

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    state: DatePickerState,
    onDismiss: (DatePickerState) -> Unit,
) {
    val dimens: ThemeDimens = ThemeValues.dimension
    val themeColors: OlympicColors = ThemeValues.colors
    val dialogShape = RoundedCornerShape(dimens.mediumPadding)
    val colors: DatePickerColors = themeColors.defaultDatePickerColors()

    // onDismiss receives the same state both on a dismiss request and on a tap of the confirm
    // text, so the callback alone can't tell the two apart.
    DatePickerDialog(
        onDismissRequest = { onDismiss.invoke(state) },
        confirmButton = {
            Text(
                text = translatedString("profile_personal_details_picker_button_title"),
                modifier =
                    Modifier
                        .padding(dimens.mediumPadding)
                        .clickable(onClick = { onDismiss.invoke(state) }),
                color = themeColors.actionText,
                style = ThemeValues.typography.bodyLarge,
            )
        },
        shape = dialogShape,
        colors = colors,
        content = {
            DatePicker(
                state = state,
                colors = themeColors.defaultDatePickerColors(),
            )
        },
    )
}

// True when this epoch-millis value lies in the past (isPast) or in the future (!isPast).
fun Long.isSelectableDate(isPast: Boolean) =
    if (isPast) {
        // Instant.now() needs API 26, so older devices read System.currentTimeMillis(), which
        // gives the same epoch millis. The comparison is strict: with now at 1_000, 999 passes and
        // 1_000 fails.
        if (Build.VERSION.SDK_INT >= 26) this < Instant.now().toEpochMilli() else this < System.currentTimeMillis()
    } else {
        // This branch is also strict, so a value equal to now is neither past nor future. With now
        // at 1_000, 1_001 passes and 1_000 fails.
        if (Build.VERSION.SDK_INT >= 26) this > Instant.now().toEpochMilli() else this > System.currentTimeMillis()
    }
