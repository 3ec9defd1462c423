/*
 * Shows a card centered on the screen that lists the options of a SelectionDialogModel and reports
 * a tap on a non-current option through onSelect. The card stacks the title, an optional
 * description, a divider, and then one row per entry in selectionItems, with a divider after each
 * row. The semantics block on the card uses applyContentDescription to set the model's
 * accessibility label. The preview builds a two-entry model in which "key1" is current.
 */
package com.android.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.coreui.model.DialogModel.SelectionDialogModel
import com.android.theme.ThemeValues
import kotlin.collections.hashMapOf

@Composable
fun SelectionDialog(model: SelectionDialogModel, onSelect: (String) -> Unit) {
    // A click on the row that is already current does nothing, so onSelect only receives keys that
    // differ from model.selectionKey.
    fun selectIfNotCurrent(isCurrent: Boolean, select: (String) -> Unit, item: String) {
        if (isCurrent) return
        select(item)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The semantics modifier comes before fillMaxWidth(0.7f), so the content description
        // covers a card that spans 70% of the parent's width.
        Card(
            modifier = Modifier.semantics { applyContentDescription(model, this) }.fillMaxWidth(0.7f),
            shape = RoundedCornerShape(8.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ThemeValues.dimension.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    model.title,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // isBlank also treats whitespace-only text as empty, so a description of "  "
                // draws no second Text.
                if (!model.description.isBlank())
                    Text(
                        model.description,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ThemeValues.dimension.contentPadding)
                        .background(Color.LightGray)
                        .height(1.dp)
                )

                // Rows follow the map's iteration order, so with the hashMapOf used in the preview
                // the order on screen is not guaranteed to match insertion order.
                model.selectionItems.entries.forEach { (key, value) ->
                    val isCurrent = key == model.selectionKey
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = ThemeValues.dimension.itemPadding
                        )
                        .clickable(
                            onClick = { selectIfNotCurrent(isCurrent, onSelect, key) }
                        )
                    // For the preview model, the "key1" row reads "value1 (current)" and the
                    // "key2" row reads "value2".
                    Text(
                        value + if (isCurrent) " (current)" else "",
                        modifier = modifier,
                        textAlign = TextAlign.Center
                    )
                    // The divider is drawn after every row, including the last, so the list also
                    // ends with a line.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.LightGray)
                            .height(1.dp)
                    )
                }
            }
        }
    }
}

/**
 * A null accessibilityLabel becomes an empty content description.
 */
private fun applyContentDescription(
    model: SelectionDialogModel,
    receiver: SemanticsPropertyReceiver
) {
    with(receiver) {
        contentDescription = model.accessibilityLabel ?: ""
    }
}

@Composable
@Preview
private fun SelectionDialogPreview() {
    // The map is declared as MutableMap, which is the type the SelectionDialogModel constructor
    // call here is given.
    val options: MutableMap<String, String> = hashMapOf("key1" to "value1", "key2" to "value2")
    val model = SelectionDialogModel("id", "key1", options, title = "Title")
    SelectionDialog(model, ::onPreviewSelect)
}

/**
 * This handler does nothing, so clicks in the preview have no effect.
 */
private fun onPreviewSelect(selected: String) {

}
