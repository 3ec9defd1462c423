/*
 * Renders a single-line search field that keeps its own text, reports edits to the caller only
 * after a 250 ms pause, and draws an outlined container whose border color and thickness change
 * once any text is present. The text lives in one MutableState that is also handed to the clear
 * button and container content. Each keystroke cancels the pending report job and starts a new one
 * on the composition's coroutine scope, and clearing cancels any pending job before calling
 * onRemove. A preview binds the box to a local query string.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledOutlinedSearchBox(
    initialValue: String,
    label: VocabularyKey?,
    onValueChange: (String) -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    style: FiltersSearchBarStyleParams =
        FiltersSearchBarStyleParams(
            valueStyle = OlympicsResultsTheme.typography.searchBar,
            placeholderStyle = OlympicsResultsTheme.typography.searchBar,
            defaultBorderColor = OlympicsResultsTheme.colors.neutral._300,
            activeBorderColor = OlympicsResultsTheme.colors.primaryIconOrText,
            placeholderColor = OlympicsResultsTheme.colors.neutral._500,
            valueColor = OlympicsResultsTheme.colors.primaryIconOrText,
            backgroundColor = OlympicsResultsTheme.colors.neutral._100,
        ),
) {
    // Remembered without keys, so initialValue is read only on first composition and later changes
    // to it do not reset the field.
    val textState = remember { mutableStateOf(initialValue) }
    // The delegate gives plain reads and writes, while textState itself is passed to the clear
    // button and container so they share this same state.
    var text by textState
    // Jobs launched here are cancelled when the composable leaves composition, so a pending report
    // is then dropped.
    val scope = rememberCoroutineScope()
    // Holds the one pending debounced report, remembered so recomposition does not lose the handle
    // needed to cancel it.
    var searchJob by remember { mutableStateOf<Job?>(null) }
    val interactionSource = remember { MutableInteractionSource() }
    // Used as the focused border thickness of the container: the thick width while text is
    // non-empty, the regular width when it is empty.
    val fontSize: Dp =
        if (text.isNotEmpty()) {
            OlympicsResultsTheme.sizes.thickBorderWidth
        } else {
            OlympicsResultsTheme.sizes.borderWidth
        }
    // The active color marks a field holding text, and the default color is used once it is empty
    // again.
    val borderColor =
        if (text.isNotEmpty()) {
            style.activeBorderColor
        } else {
            style.defaultBorderColor
        }

    // The text updates locally at once on each edit, while the caller hears about it only through
    // the debounced job. The placeholder gets the label only while the text is empty, and null
    // otherwise. The zero top and bottom content padding keeps the text inside the fixed 40 dp
    // height.
    BasicTextField(
        value = text,
        onValueChange = { newValue ->
            text = newValue
            // Debounce: only report the value after 250 ms without further input.
            searchJob?.cancel()
            searchJob =
                scope.launch {
                    delay(250L)
                    // If "r" and then "ru" arrive 100 ms apart, the first job is cancelled during
                    // its delay, so only "ru" reaches onValueChange, 250 ms after the second
                    // keystroke.
                    onValueChange(newValue)
                }
        },
        singleLine = true,
        textStyle =
            TextStyle(
                color = style.valueColor,
                fontSize = style.valueStyle.fontSize,
                fontWeight = style.valueStyle.fontWeight,
                fontStyle = style.valueStyle.fontStyle,
                fontFamily = style.valueStyle.fontFamily,
                letterSpacing = style.valueStyle.letterSpacing,
                textDecoration = style.valueStyle.textDecoration,
                textAlign = style.valueStyle.textAlign ?: TextAlign.Start,
                lineHeight = style.valueStyle.lineHeight,
            ),
        modifier =
            modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(style.backgroundColor),
        cursorBrush = SolidColor(style.valueColor),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    StyledText(
                        label = label.takeIf { text.length <= 0 },
                        style =
                            style.placeholderStyle.copy(
                                color = style.placeholderColor,
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                trailingIcon = {
                    ClearButtonContent(
                        onClear = {
                            searchJob?.cancel()
                            onRemove()
                        },
                        textState = textState,
                    )
                },
                contentPadding =
                    TextFieldDefaults.contentPaddingWithoutLabel(
                        top = 0.dp,
                        bottom = 0.dp,
                    ),
                container = {
                    OutlinedContainerContent(
                        source = interactionSource,
                        color = borderColor,
                        focusedBorderThickness = fontSize,
                        textState = textState,
                    )
                },
            )
        },
    )
}

/**
 * Preview of the search box with the filters title as its placeholder label.
 */
@MultiPreview
@Composable
fun StyledOutlinedSearchBoxPreview() {
    // Because the box remembers initialValue only once, updates to query here do not flow back
    // into the field's text.
    var query by remember { mutableStateOf("") }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier
                .padding(8.dp),
    ) {
        // Debounced values and clears are written into query, which stands in for caller-held
        // search state.
        StyledOutlinedSearchBox(
            initialValue = query,
            label = UiLabelKey.LABEL_FILTERS_TITLE,
            onValueChange = { query = it },
            onRemove = { query = "" },
        )
    }
}
