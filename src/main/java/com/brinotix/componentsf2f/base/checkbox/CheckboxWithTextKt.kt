/*
 * Renders a checkbox followed by body text, with an optional title above the body, as one
 * full-width row that toggles as a unit. A tap anywhere on the row reports only the item's id to
 * onCheckedChange, so the caller owns the checked value and must pass the flipped state back.
 * HtmlText lays out the body, sends link taps to onLinkClick and reports a line count that decides
 * the row's vertical alignment.
 */
package com.brinotix.componentsf2f.base.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.android.componentscore.base.text.HtmlText
import com.android.theme.ThemeValues

@Composable
fun CheckboxWithText(
	modifier: Modifier = Modifier,
	checked: Boolean,
	id: String,
	title: String? = null,
	text: String,
	onCheckedChange: (id: String) -> Unit,
	onLinkClick: (url: String) -> Unit,
) {
	val colors = ThemeValues.colors
	val dimension = ThemeValues.dimension
	val typography = ThemeValues.typography
	// Starts at 0 before the first text layout, so a titled row is first composed top-aligned;
	// each layout then stores the real count and triggers recomposition if it changed.
	val lineCount = remember { mutableStateOf(0) }
	// The new Boolean passed to onValueChange is ignored and only id is forwarded, so the shown
	// state changes only when the caller recomposes with a new checked value.
	Row(
		modifier = modifier.toggleable(
				value = checked,
				onValueChange = {
					onCheckedChange(id)
				},
				role = Role.Checkbox,
			)
			.fillMaxWidth(),
		verticalAlignment =
			//NOTE: align to the top when a title is shown and the text is not laid out on a single line
			if (lineCount.value != 1 && title != null) Alignment.Top
			else Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		//NOTE: no onCheckedChange here, toggling is handled by the row's toggleable modifier
		Checkbox(
			checked = checked,
			onCheckedChange = null,
			colors = colors.checkboxColors(),
			modifier = Modifier
				.size(dimension.checkboxSize())
				.semantics(mergeDescendants = false) {
					role = Role.Button
				},
		)
		Spacer(modifier = Modifier.width(dimension.checkboxSpacing()))
		if (title != null) {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Text(
					text = title,
					color = colors.primaryTextColor,
					style = typography.titleStyle,
				)
				Spacer(modifier = Modifier.width(dimension.checkboxSpacing()))
				// Example: with a title and a one-line body, lineCount becomes 1 and the checkbox
				// centres against the column; with two lines it stays aligned to the top, beside
				// the title.
				HtmlText(
					text,
					modifier = Modifier.semantics { role = Role.Button },
					color = colors.primaryTextColor,
					style = typography.bodyStyle,
					onUrlClick = onLinkClick,
					onTextLayout = { textLayoutResult ->
						lineCount.value = textLayoutResult.lineCount
					}
				)
			}
		} else {
			// Without a title the row is always centred, so the line count stored here does not
			// change the layout.
			HtmlText(
				text,
				modifier = Modifier.semantics { role = Role.Button },
				color = colors.primaryTextColor,
				style = typography.bodyStyle,
				onUrlClick = onLinkClick,
				onTextLayout = { textLayoutResult ->
					lineCount.value = textLayoutResult.lineCount
				}
			)
		}
	}
}

@Preview
@Composable
private fun CheckboxWithTextPreview() {
	// Shows the titled, checked variant with no-op callbacks, so taps in the preview change
	// nothing.
	CheckboxWithText(
		checked = true,
		id = "id",
		title = "title",
		text = "text",
		onCheckedChange = {},
		onLinkClick = {},
	)
}
