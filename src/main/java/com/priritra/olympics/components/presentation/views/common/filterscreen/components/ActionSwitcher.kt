/*
 * Renders one settings row with an optional icon, a label that takes up the free width and a
 * fixed-size switch, and makes the whole row act as a single toggle. The state is controlled from
 * outside: the row never stores `checked` itself, and both tapping the row and tapping the switch
 * only call `onSwitch`, leaving the caller to flip the value and recompose.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledSwitch
import com.priritra.olympics.components.core.presentation.composable.StyledSwitchColors
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

@Composable
fun ActionSwitcher(
    icon: OlympicsIcon? = null,
    label: UiLabelKey? = null,
    text: String? = null,
    checked: Boolean,
    onSwitch: () -> Unit,
) {
	// Remembered so that the toggleable modifier keeps the same interaction source across
	// recompositions instead of getting a new one each time.
	val interactionSource = remember { MutableInteractionSource() }
	// Making the row itself toggleable gives it a tap target larger than the small switch, and
	// `indication = null` suppresses the press ripple. Because the padding comes after
	// `toggleable`, the 12dp vertical padding still counts as part of the touchable area.
	val accessibilityModifier = Modifier
		.toggleable(
			value = checked,
			interactionSource = interactionSource,
			indication = null,
			onValueChange = { onSwitch() },
		)
		.clearAndSetSemantics {
			// Children's semantics are cleared, so accessibility services see one switch node. Its
			// description is resolved from the translation key or the raw text, whichever the
			// caller passed.
			contentDescription = AccessibilityLabels.resolveLabel(
				translation = label,
				text = text
			)
			// Spoken state and toggle state both come from the same `checked` flag, so they always
			// agree with the drawn switch.
			stateDescription = AccessibilityLabels.toggleLabel(checked)
			toggleableState = ToggleableState(checked)
			role = Role.Switch
		}
		.padding(vertical = 12.dp)

	Row(
		modifier = accessibilityModifier,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(8.dp),
	) {
		icon?.let { StyledIcon(icon = it, modifier = Modifier.size(20.dp)) }
		// Weight 1f lets the label fill the space left by the icon and the spacing, which pushes
		// the switch to the row's end.
		StyledText(
			text = text,
			label = label,
			style = OlympicsResultsTheme.typography.body,
			modifier = Modifier.weight(1f),
		)
		val colors = OlympicsResultsTheme.colors

		// `onCheckedChange` ignores the new value it receives and calls `onSwitch`, just like the
		// row does. The thumb uses `controlOn` in both states, and the tick is transparent only
		// when the switch is off.
		StyledSwitch(
			modifier = Modifier
				.height(24.dp)
				.width(44.dp),
			colors = StyledSwitchColors(
				checkedTrackColor = colors.primaryButton,
				checkedThumbColor = colors.controlOn,
				checkedBorderColor = colors.primaryButton,
				checkedTickColor = colors.primaryIconOrText,
				uncheckedTrackColor = colors.controlOff,
				uncheckedThumbColor = colors.controlOn,
				uncheckedBorderColor = colors.controlOff,
				uncheckedTickColor = Color.Transparent,
			),
			checked = checked,
			onCheckedChange = { onSwitch() },
		)
	}
}
