/*
 * Draws a one-time-code entry as a row of six bordered boxes on top of a BasicTextField that holds
 * the typed string. The decoration box never calls the inner text field, so only the boxes are
 * drawn. Focus is requested once when the field enters composition. Every edit is trimmed and cut
 * to maxLength before it reaches onValueChange, and the Done key is offered only when the code is
 * full. The shake flag both animates the field and marks the empty slots after the cursor as
 * errors, and the previews render it light, dark and dark right-to-left.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.animation.shakeIf
import com.android.componentscore.base.input.CodeInputStateProvider.CodeInputState
import com.android.componentscore.base.shadowRoundedBorder
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorPalette
import com.android.theme.colors.ColorScheme
import com.android.translations.translatedString

@Composable
fun CodeField(
    modifier: Modifier = Modifier,
    value: String,
    shake: Boolean = false,
    onValueChange: (String) -> Unit = { ignoreText(it) },
    onDone: () -> Unit = { doNothing() },
    maxLength: Int = 6,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below targets the
    // same requester that the modifier attaches to this field.
    val focusRequester = remember { FocusRequester() }
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension

    // Keyed on the constant true, the effect runs only when CodeField first enters composition and
    // does not run again when value changes.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }
    // Screen readers hear the digit label followed by the raw code, so value "12" reads as the
    // "verify_email_digit" text plus "12"; an empty value uses a separate empty-state text.
    val contentDescription =
        if (value.isNotEmpty()) translatedString("verify_email_digit") + value else translatedString(
            "verify_email_digit_empty"
        )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        BasicTextField(
            value = value,
            onValueChange = { emitTrimmedCode(onValueChange, maxLength, it) },
            modifier = modifier
                .focusRequester(focusRequester)
                .shakeIf(shake)
                .semantics { applyContentDescription(contentDescription, this) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (value.length == maxLength) ImeAction.Done else ImeAction.None
            ),
            keyboardActions = KeyboardActions(onDone = { invokeOnDone(onDone, this) }),
            decorationBox = {
                Row(
                    modifier = Modifier.padding(3.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(
                        dimension.spacing,
                        alignment = Alignment.Start
                    )
                ) {
                    // The slot count is fixed at 6, independent of maxLength.
                    repeat(6) { index ->
                        // Entered digits first, then the cursor slot, then the empty slots.
                        val digitState = when {
                            index < value.length -> {
                                DigitState(
                                    digit = value[index].toString()
                                )
                            }

                            // The first unfilled index is the single cursor slot; once the value
                            // has 6 or more characters, no slot takes this branch and none looks
                            // focused.
                            index == value.length -> {
                                DigitState(
                                    isFocused = true
                                )
                            }

                            else -> {
                                // Only the empty slots after the cursor show the error border
                                // while shake is true; filled slots and the cursor slot keep their
                                // usual colours.
                                DigitState(
                                    isError = shake
                                )
                            }
                        }

                        // weight(1f) shares the row width evenly among the six boxes after the
                        // spacing is taken out.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            SingleDigitInput(digitState)
                        }
                    }
                }
            }
        )
    }
}

private fun ignoreText(it: String) {}

private fun emitTrimmedCode(
    onValueChange: (String) -> Unit,
    maxLength: Int,
    code: String
) {
    // trim runs before take, so " 123 " becomes "123"; take returns a shorter string unchanged.
    onValueChange(code.trim().take(maxLength))
}

private fun applyContentDescription(
    contentDescription: String,
    semantics: SemanticsPropertyReceiver
) {
    semantics.contentDescription = contentDescription
}

private fun invokeOnDone(
    onDone: () -> Unit,
    scope: KeyboardActionScope
) {
    // The keyboard action scope is not used; onDone runs each time the Done action fires.
    onDone()
}

private fun doNothing() {}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewCodeInput(
    @PreviewParameter(CodeInputStateProvider::class)
    state: CodeInputState
) {
    PreviewCompositionLocals(
        colors = ColorScheme()
    ) {
        CodeField(
            value = state.code,
            shake = state.isError
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewCodeInputDark(
    @PreviewParameter(CodeInputStateProvider::class)
    state: CodeInputState
) {
    PreviewCompositionLocals(
        colors = ColorPalette()
    ) {
        CodeField(
            value = state.code,
            shake = state.isError
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewCodeInputDarkRtl(
    @PreviewParameter(CodeInputStateProvider::class)
    state: CodeInputState
) {
    // Providing Rtl here lays the six slots out from the right edge inside the preview.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        PreviewCompositionLocals(
            colors = ColorPalette()
        ) {
            CodeInputDarkRtlPreviewContent(state)()
        }
    }
}

@Composable
private fun SingleDigitInput(
    digitState: DigitState
) {
    val colors    = ThemeValues.colors
    val typography = ThemeValues.typography

    // Error is checked before focus, so a state with both flags set would get the error colour.
    val borderColor = when {
        digitState.isError  -> colors.onSurfaceButton
        digitState.isFocused -> colors.selected
        else                     -> colors.olympicColor46
    }
    val borderWidth = 1.dp
    val cornerRadius = 12f.dp
    val elevationLight = 3.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(65.dp)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .shadowRoundedBorder(
                color = if (digitState.isFocused)
                    borderColor.copy(alpha = 0.2f)
                else
                    Color.Transparent,
                borderRadius = cornerRadius,
                strokeWidth = elevationLight,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = digitState.digit ?: "",
            style = typography.textStyle.copy(color = colors.fieldText),
        )
    }
}
