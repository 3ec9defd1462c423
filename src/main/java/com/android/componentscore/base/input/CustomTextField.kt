/*
 * Defines a single-line Compose text field and previews of its default, filled, focused, disabled,
 * error and right-to-left states. On every composition the field picks its border, glow, text and
 * cursor colors from the error, enabled and focus flags. Focus is kept in a remembered state that
 * only the focus-change handler writes. Typed text goes through a length check before it reaches
 * the caller, who owns the value and must pass back what it accepts. Accessibility semantics are
 * merged or replaced depending on placeholder and role, and the height grows in steps with the
 * system font scale.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.shadowRoundedBorder
import com.android.componentscore.common.thenIf
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.theme.colors.ColorPalette
import com.android.theme.ThemeValues

/**
 * Empty, unfocused field, so only the placeholder shows; input is ignored, so typing in the
 * interactive preview leaves the text unchanged.
 */
@Composable
@Preview
fun CustomTextField_Default_Preview() {
    // Typography is read from ThemeValues so the preview uses the same caption style as the themed
    // app.
    val typography = ThemeValues.typography
    CustomTextField(
        modifier = Modifier.fillMaxWidth(),
        value = "",
        onValueChange = { /* ignore input */ },
        height = 56.dp,
        textStyle = typography.caption,
        placeholder = "Name",
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    )
}

@Composable
@Preview
fun CustomTextField_Default_Dark_Preview() {
    // Renders the default preview inside PreviewCompositionLocals with a new ColorPalette, so only
    // the provided locals differ from the plain version.
    PreviewCompositionLocals(ColorPalette()) {
        CustomTextField_Default_Preview()
    }
}

@Composable
@Preview
fun CustomTextField_Disabled_Dark_Preview() {
    PreviewCompositionLocals(ColorPalette()) {
        CustomTextField_Disabled_Preview()
    }
}

@Composable
@Preview
fun CustomTextField_Disabled_Preview() {
    // Passes errorText but leaves isError false, so the error row stays hidden. With enabled
    // false, the text takes disabledTextColor.
    val typography = ThemeValues.typography
    CustomTextField(
        modifier = Modifier.fillMaxWidth(),
        value = "robin@sample",
        onValueChange = { /* ignore input */ },
        height = 56.dp,
        textStyle = typography.caption,
        placeholder = "Disabled",
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.dp),
        enabled = false,
        errorText = "Email wrong format"
    )
}

@Composable
@Preview
fun CustomTextField_Error_Dark_Preview() {
    PreviewCompositionLocals(ColorPalette()) {
        CustomTextField_Error_Preview()
    }
}

@Composable
@Preview
fun CustomTextField_Error_Dark_Preview_RTL() {
    // Sets a right-to-left layout direction, so the error row's Arrangement.Start places the icon
    // at the right edge and the message to its left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        CustomTextField_Error_Dark_Preview()
    }
}

@Composable
@Preview
fun CustomTextField_Error_Preview() {
    val typography = ThemeValues.typography
    // The only preview with isError true, so it shows the error border color, the error cursor and
    // the icon-and-message row under the field.
    CustomTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        value = "robin@sample",
        onValueChange = { /* ignore input */ },
        height = 56.dp,
        textStyle = typography.caption,
        placeholder = "Email",
        isError = true,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.dp),
        errorText = "Email wrong format"
    )
}

@Composable
@Preview
fun CustomTextField_Filled_Dark_Preview() {
    val typography = ThemeValues.typography
    // Renders the filled field inline instead of reusing CustomTextField_Filled_Preview, with the
    // same arguments.
    PreviewCompositionLocals(ColorPalette())
    {
        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "robin@sample",
            onValueChange = { /* ignore input */ },
            height = 56.dp,
            textStyle = typography.caption,
            placeholder = "Email",
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.dp),
            errorText = "Email wrong format"
        )
    }
}

@Composable
@Preview
fun CustomTextField_Filled_Preview() {
    val typography = ThemeValues.typography

    CustomTextField(
        modifier = Modifier.fillMaxWidth(),
        value = "robin@sample",
        onValueChange = { /* ignore input */ },
        height = 56.dp,
        textStyle = typography.caption,
        placeholder = "Email",
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.dp),
        errorText = "Email wrong format"
    )
}

@Composable
@Preview
fun CustomTextField_Focused_Dark_Preview() {
    PreviewCompositionLocals(ColorPalette()) {
        CustomTextField_Focused_Preview()
    }
}

@Composable
@Preview
fun CustomTextField_Focused_Preview() {
    val typography = ThemeValues.typography
    // The remembered requester survives recomposition, so the LaunchedEffect below targets the
    // same instance that the modifier attached.
    val focusRequester = remember { FocusRequester() }
    CustomTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = "Robin",
        onValueChange = { /* ignore input */ },
        height = 56.dp,
        textStyle = typography.caption,
        placeholder = "Name",
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.dp)
    )

    // LaunchedEffect(Unit) runs once, after the first composition has been applied and the
    // requester is attached. Calling requestFocus directly in the body would run before that
    // attachment.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Merges the semantics of the descendants into this node.
 */
private fun Modifier.withEmptySemantics(): Modifier {
    // The empty block adds no properties of its own. Only the merge flag matters, so screen
    // readers treat the field and its label and placeholder as one node.
    return this.semantics(mergeDescendants = true) {
    }
}

private fun invokeIfWithinMaxLength(maxLength: Int, onValueChange: (String) -> Unit, it: String) {
    // With maxLength 5, "hello" is passed on but "hello!" is dropped, and the field keeps showing
    // the caller's old value. The default Int.MAX_VALUE never rejects anything.
    if (it.length <= maxLength) {
        onValueChange(it)
    }
}

private fun onFocusChangedHandler(onFocusChanged: (Boolean) -> Unit, isFocused: MutableState<Boolean>, state: FocusState) {
    // The stored flag uses isFocused, which is true only for this node. The callback gets
    // hasFocus, which is also true when a child holds focus.
    isFocused.writeFocusState(state.isFocused)
    onFocusChanged(state.hasFocus)
}

internal fun MutableState<Boolean>.readFocusState(): Boolean {
    // Reading the state's value during composition subscribes the caller, so a focus change
    // recomposes the colors derived from it.
    return this.value
}

private fun MutableState<Boolean>.writeFocusState(value: Boolean) {
    this.value = value
}

private fun Modifier.clearAndSetLabelSemantics(label: String?, value: String?, role: Role?): Modifier {
    // clearAndSetSemantics drops the semantics of all descendants, so only the description built
    // below is exposed.
    return this.clearAndSetSemantics {
        setLabelSemantics(role, label, value, this)
    }
}

private fun setLabelSemantics(role: Role?, label: String?, value: String?, semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // With label "Email" and value "robin@sample", the builder yields "Email. robin@sample. ". A
    // null part is skipped.
    val result = StringBuilder()
    if (label != null) {
        result.append("$label. ")
    }
    if (value != null) {
        result.append("$value. ")
    }

    semanticsPropertyReceiver.apply {
        // The visible value is folded into contentDescription, so it is announced even though the
        // descendant semantics were cleared.
        contentDescription = result.toString()
        if (role != null) {
            this.role = role
        }
        // Text is set to an empty AnnotatedString so the text property carries no content of its
        // own besides the description.
        text = AnnotatedString("")
    }
}

fun Float.fontScaleHeightPadding(): Dp{
    // The branches are checked in order, so each threshold is an exclusive upper bound. 1.0 gives
    // 0.dp, 1.2 gives 2.dp, 1.4 gives 6.dp, exactly 1.5 gives 22.dp, and 2.0 or more gives 30.dp.
    return when {
        this < 1.1f -> 0.dp
        this < 1.3f -> 2.dp
        this < 1.5f -> 6.dp
        this < 1.9f -> 22.dp
        else -> 30.dp
    }
}

/**
 * Single line text field built on [BasicTextField] with a border, a focus highlight and an optional error row.
 *
 * @param modifier [Modifier] applied to the column holding the text field and the error row.
 * @param value The input [String] text to be shown in the text field.
 * @param onValueChange The callback that is triggered when the input service updates the text.
 * Text longer than [maxLength] is not passed on.
 * @param height The height of the text field, increased for larger font scales.
 * @param enabled controls the enabled state of this text field. When false, this component will not respond to user input,
 * and it will appear visually disabled and disabled to accessibility services.
 * @param readOnly controls the editable state of the text field. When true, the text field cannot be modified.
 * @param textStyle The style configuration for text content
 * @param label Optional text shown in the placeholder slot of the decoration box.
 * @param onFocusChanged Optional callback to capture focus state
 * @param placeholder Optional text shown in the label slot of the decoration box; also used for the content description.
 * @param leadingIcon The optional leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon The optional trailing icon to be displayed at the end of the text field container
 * @param isError The error state of the text fields
 * @param visualTransformation Transforms the visual representation of the input value
 * @param keyboardOptions Software keyboard options
 * @param keyboardActions When the input service emits an IME action, the corresponding callback is called.
 * @param shape Defines the [Shape] of this text field's border
 * @param interactionSource the [MutableInteractionSource] representing the stream of interactions for this text field.
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text field in different states.
 * @param contentPadding Padding of the decoration box content.
 * @param maxLength The maximum accepted length of the text.
 * @param errorText Text shown below the field while [isError] is true.
 * @param role Optional role; when set, the field's semantics are replaced by a description made of [placeholder] and [value].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    height: Dp,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = ThemeValues.typography.body,
    label: String? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    placeholder: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = RoundedCornerShape(12.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = ThemeValues.colors.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(),
    maxLength: Int = Int.MAX_VALUE,
    errorText: String? = null,
    role: Role? = null,
) {
    val typography = ThemeValues.typography
    val spacing = ThemeValues.dimension
    val colorPalette = ThemeValues.colors
    val staticImages = ThemeValues.icons
    // fontScale comes from LocalDensity, so changing the system text size recomposes the field
    // with a new extra height.
    val fontScale = LocalDensity.current.fontScale
    val heightFontModifier = fontScale.fontScaleHeightPadding()
    // The flag is remembered per call site and starts false. Only onFocusChangedHandler writes it,
    // and the color choices below read it.
    val isFocused = remember { mutableStateOf(false) }


    // The precedence is error, then focus, then neutral. An errored field keeps errorLabelColor
    // while focused, and an idle valid one uses colorPalette.muted. The result is a color and
    // colors both the border and the focus glow.
    val errorLabelAlpha = if (isError) {
        colors.errorLabelColor
    } else if (isFocused.readFocusState()) {
        colors.focusedLabelColor
    } else {
        colorPalette.muted
    }

    // A disabled field uses disabledTextColor even when focused, because the enabled check comes
    // first.
    val textColor = if (!enabled) {
        colors.disabledTextColor
    } else if (isFocused.readFocusState()) {
        colors.focusedTextColor
    } else {
        colors.unfocusedTextColor
    }


    // merge lets the new TextStyle's non-default values win. The caller's textStyle therefore
    // keeps its other attributes, but its color and font size are always replaced by textColor and
    // the body font size.
    val mergedStyle = textStyle.merge(
        TextStyle(
            color = textColor,
            fontSize = typography.body.fontSize,
        )
    )

    // The caller's modifier goes on this column, not on the text field, so size or focus modifiers
    // apply to the field and the error row together.
    Column(modifier = modifier) {
        // The field is controlled: value is always the caller's string, and edits only show up
        // once the caller feeds them back through value.
        BasicTextField(
            value = value,
            onValueChange = {
                invokeIfWithinMaxLength(maxLength, onValueChange, it)
            },
            modifier = Modifier
                .height(height + heightFontModifier)
                .onFocusChanged {
                    // The handler updates isFocused before calling the caller's callback, so the
                    // recomposition it triggers recolors the border and glow.
                    onFocusChangedHandler(onFocusChanged, isFocused, it)
                }
                .thenIf(placeholder != null && role == null) {
                    // Runs only when a placeholder exists and no role is given, so the merged node
                    // reads the placeholder along with the input.
                    withEmptySemantics()
                }
                .thenIf(role != null) {
                    // Runs whenever a role is given and excludes the merge branch above. With
                    // neither a placeholder nor a role, the semantics are left as BasicTextField
                    // sets them.
                    clearAndSetLabelSemantics(placeholder, value, role)
                }
                .fillMaxWidth()
                .shadowRoundedBorder(
                    color = if (isFocused.readFocusState()) errorLabelAlpha.copy(alpha = 0.2f) else Color.Transparent,
                    strokeWidth = 3.dp,
                    borderRadius = 12.dp
                )
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                )
                .border(BorderStroke(1.dp, errorLabelAlpha), shape),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(
                if (isError) colors.errorCursorColor else colors.cursorColor
            ),
            decorationBox = @Composable { innerTextField ->
                val labelContent: (@Composable () -> Unit)? = if (label != null) {
                    { LabelContent(colors, typography, label).Content() }
                } else null
                // Both slot lambdas are null when their text is null, so DecorationBox leaves that
                // slot empty. PlaceholderContent also gets value and the focus state.
                val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
                    { PlaceholderContent(placeholder, value, typography, isFocused).Content() }
                } else null
                // the placeholder text fills the label slot and the label text fills the placeholder slot
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = placeholderContent,
                    placeholder = labelContent,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    shape = shape,
                    colors = colors,
                    contentPadding = contentPadding
                )
            }
        )
        // The row appears only when isError is true and errorText is non-null, so errorText alone
        // does nothing, as in the disabled preview.
        if (isError && errorText != null) {
            // The row is padded by spacingSmall below the field and fills the width, so
            // Arrangement.Start follows the layout direction.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.spacingSmall)
            ) {
                // The icon has a null contentDescription. The message text next to it carries the
                // meaning for accessibility, and both use errorLabelColor.
                Icon(
                    painter = painterResource(id = staticImages.errorIcon()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(spacing.iconSize)
                        .align(Alignment.CenterVertically),
                    tint = colors.errorLabelColor
                )
                // The message uses the caption style and is inset by spacingSmall from the icon.
                Text(
                    text = errorText,
                    modifier = Modifier.padding(start = spacing.spacingSmall),
                    color = colors.errorLabelColor,
                    style = typography.caption
                )
            }
        }
    }
}
