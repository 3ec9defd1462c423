/*
 * Shows a countdown card whose time values come from the state of a ProgressViewModel; nothing is
 * drawn while that state is not visible. The tablet flag picks a row layout, with text and timer
 * side by side, or a phone column layout, with the text stacked above the timer. Both layouts use
 * the same Title, Subtitle and Timer pieces. Timer shows four labelled time units joined by
 * colons, followed by a logo. Tapping the card sends the first entry of model.items to the
 * navigation listener.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.componentscore.base.viewModelByKey
import com.android.componentscore.common.debounceClickable
import com.android.componentscore.uistate.OmegaClockState
import com.android.componentscore.viewmodel.ProgressViewModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.sections.OmegaClockSection
import com.android.theme.AppResources
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun OmegaClockSection(
    model: OmegaClockSection,
    modifier: Modifier = Modifier,
    tablet:Boolean = false,
    navigationListener: NavigationListener? = null,
    viewModel: ProgressViewModel = viewModelByKey("omega-id"),
) {
    val state = viewModel.state.value

    // Returning early emits nothing at all, so the caller's modifier (padding, background, click)
    // is not applied either.
    if (!state.isVisible) return

    if (tablet) OmegaCountdownTablet(modifier, state, model, navigationListener) else OmegaCountdownPhone(model, modifier, state, navigationListener)
}

@Composable
private fun OmegaCountdownPhone(model: OmegaClockSection, modifier: Modifier, state: OmegaClockState, navigationListener: NavigationListener?) {
    // Padding comes before background and the click modifier, so the padding acts as an outer
    // margin and is neither coloured nor tappable. The click does nothing when items is empty or
    // the listener is null. An item without a link is passed with a default LinkModel().
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(ThemeValues.dimension.cardPadding)
            .background(
                ThemeValues.colors.surfaceCard,
                shape = RoundedCornerShape(12.dp)
            )
            .debounceClickable(onClick = {
                model.items.firstOrNull()?.let { item ->
                    navigationListener?.handleItemLink(item, item.link ?: LinkModel())
                }
            }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Large space above and small space below the title; Timer reverses this so the card's top
        // and bottom margins match.
        Title(
            modifier = Modifier.padding(top = ThemeValues.dimension.spacingLarge, bottom = ThemeValues.dimension.spacingSmall),
        )
        Subtitle()
        Timer(
            modifier = Modifier.padding(top = ThemeValues.dimension.spacingSmall, bottom = ThemeValues.dimension.spacingLarge),
            state = state
        )
    }
}

@Composable
@Preview
fun OmegaCountdownPreview() {
    // Uses an empty model and a null listener, so tapping the preview card does nothing.
    OmegaCountdownPhone(
        model = OmegaClockSection("", TopBottomPair(), emptyMap(), "", "", emptyList()),
        modifier = Modifier,
        state = OmegaClockState(
            daysLeft = "00",
            hoursLeft = "00",
            minutesLeft = "00",
            secondsLeft = "00",
            isVisible = true
        ),
        navigationListener = null
    )
}

@Composable
private fun OmegaCountdownTablet(
    modifier: Modifier,
    state: OmegaClockState,
    model: OmegaClockSection,
    navigationListener: NavigationListener?
) {
    // Both children get weight 1f, so the text block and the timer each take half of the row
    // width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(ThemeValues.dimension.cardPadding)
            .background(
                ThemeValues.colors.surfaceCard,
                shape = RoundedCornerShape(12.dp)
            )
            .debounceClickable(onClick = {
                model.items.firstOrNull()?.let { topItem ->
                    navigationListener?.handleItemLink(topItem, topItem.link ?: LinkModel())
                }
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // CenterEnd pushes the start-aligned text column against the middle of the card, next to
        // the timer.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
                Column(
                    modifier = Modifier.padding(
                        all = ThemeValues.dimension.spacingLarge
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Title(
                        modifier = Modifier.padding(bottom = ThemeValues.dimension.spacingSmall),
                        alignStart = true,
                    )
                    Subtitle()
                }
        }
        Timer(
            modifier = Modifier.weight(1f),
            state = state
        )
    }
}

@Composable
private fun Timer(
    modifier: Modifier,
    state: OmegaClockState
) {
    // spacedBy with CenterHorizontally keeps the countdown and the logo spacingMedium apart and
    // centres the pair within whatever width Timer is given.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingMedium, Alignment.CenterHorizontally)
    ) {
        Countdown(state)
        Image(
            painter = painterResource(AppResources.DrawableRes.omegalogo),
            contentDescription = "omega_logo",
            modifier = Modifier.size(68.dp, 44.dp),
            colorFilter = if (ThemeValues.darkMode) {
                ColorFilter.tint(Color.White)
            } else {
                null
            }
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier,
    alignStart: Boolean = false,
) {
    // The remembered flag keeps its value across recompositions. The first pass lays out the raw
    // text. If that wraps, onTextLayout sets the flag, which recomposes the title with the split
    // text. The flag is set again after every layout, so it follows the line count of whatever
    // text is currently shown.
    val isMultiLine = remember { mutableStateOf(false)  }
    val originalText: String = translatedString(id = "omega_clock_title")
    val displayedText = if(isMultiLine.value) originalText.twoLinesTextFormatted() else originalText

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // maxLines 2 with Ellipsis means any text beyond the second line is cut off with an
        // ellipsis.
        Text(
            text = displayedText,
            color = ThemeValues.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            textAlign = if(alignStart) TextAlign.Start else TextAlign.Center,
            maxLines = 2,
            onTextLayout = { textLayoutResult -> isMultiLine.value = textLayoutResult.lineCount > 1 },
            style = ThemeValues.typography.titleStyle
        )
    }
}

// Breaks the text after the first '|' so the rest goes on a second line.
private fun String.twoLinesTextFormatted(): String {
    // With limit 2, only the first '|' splits the text. For example, "A | B | C" becomes ["A ", "
    // B | C"] and returns "A|\nB | C". The pipe stays at the end of the first line. Text with no
    // '|' is only trimmed: "Title " becomes "Title".
    val parts = this.split("|", limit = 2)
    val first = parts[0].trim()
    val second = if (parts.size > 1) parts[1].trim() else ""
    return if (parts.size > 1) "$first|\n$second" else first
}

@Composable
private fun Subtitle() {
    Text(
        text = translatedString(id = "omega_clock_subtitle"),
        color = ThemeValues.colors.textSecondary,
        style = ThemeValues.typography.bodyStyle
    )
}

@Composable
private fun Countdown(state: OmegaClockState) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Units appear in the order days, hours, minutes, seconds, with three separators. Each
        // label argument is a translation key, not display text.
        TimeContainer("omega_clock_days_label", state.daysLeft)
        TimeSeparator()
        TimeContainer("omega_clock_hours_label", state.hoursLeft)
        TimeSeparator()
        TimeContainer("omega_clock_minutes_label", state.minutesLeft)
        TimeSeparator()
        TimeContainer("omega_clock_seconds_label", state.secondsLeft)
    }
}

@Composable
private fun TimeContainer(
    label: String,
    value: String?
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null value is shown as "--", so a unit with no value still takes up its place.
        Text(
            text = value ?: "--",
            color = ThemeValues.colors.textPrimary,
            style = ThemeValues.typography.counterStyle()
        )
        // The label is limited to 42dp and one line. A longer translation is clipped rather than
        // widening the column.
        Text(
            text = translatedString(id = label),
            modifier = Modifier.widthIn(max = 42.dp),
            color = ThemeValues.colors.textPrimary,
            maxLines = 1,
            style = ThemeValues.typography.labelStyle()
        )
    }
}

@Composable
private fun TimeSeparator() {
    // The separator uses the counter style so the colon matches the digits' size. The Top
    // alignment of the Countdown row places it level with the digits rather than the labels.
    Text(
        text = ":",
        modifier = Modifier.padding(horizontal = ThemeValues.dimension.spacingTiny),
        color = ThemeValues.colors.textPrimary,
        style = ThemeValues.typography.counterStyle()
    )
}
