/*
 * Shows a password rule as an icon followed by text, both colored positive when the rule is met
 * and negative otherwise. The text's line count lives in remembered state. The text layout
 * callback writes it, and the row reads it to choose its vertical alignment, so a change in line
 * count brings a recomposition with the new alignment. Previews cover the met, unmet and
 * right-to-left unmet cases.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.android.componentscore.R
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun PasswordValidationComponent(modifier: Modifier = Modifier, text: String, isValid: Boolean) {
  var isMultiline:  MutableIntState
  val colors = ThemeValues.colors
  val dimen = ThemeValues.dimension
  val typography = ThemeValues.typography
  // Starts at 0 lines, which is not 1, so the row aligns to the top until the text first reports
  // its layout.
  isMultiline = remember() { mutableIntStateOf(0) }
  // Single-line text is centered next to the icon, otherwise aligned to the top
  Row(modifier = modifier.fillMaxWidth(), verticalAlignment = if (readLineCount(isMultiline)!=1) Alignment.Top else Alignment.CenterVertically) {
    // Both icons are 16dp. Only the drawable, the description key and the tint change with
    // isValid.
    if (isValid) {
      Icon(painterResource(R.drawable.ic_password_valid), contentDescription = translatedString("create_password_icon_correct"), modifier = Modifier.size(16.dp), tint = colors.iconPositive)
    }
    else {
        Icon(painterResource(R.drawable.ic_password_invalid), contentDescription = translatedString("create_password_icon_error"), modifier = Modifier.size(16.dp), tint = colors.negative)
    }
    // Each layout writes the line count. Writing an unchanged count does not trigger a new
    // recomposition, so the row settles once the count stops changing.
    Text(text, modifier = Modifier.padding(start = dimen.startPadding), style = typography.body, color = if (isValid) colors.textPositive else colors.negative, onTextLayout = {
      textLayoutResult: TextLayoutResult -> writeLineCount(isMultiline, textLayoutResult.lineCount)
  }
    )
  }
}
/**
 * Reading through this helper during composition subscribes the row to the line count.
 */
private fun readLineCount(state: MutableIntState): Int = state.intValue
private fun writeLineCount(state: MutableIntState, value: Int) {
  state.intValue = value
}
@Preview
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun PasswordValidationComponent_Validated() {
  PasswordValidationComponent(text = "Text Validated", isValid = true)
}
@Preview
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun PasswordValidationComponent_Not_Validated() {
  PasswordValidationComponent(text = "Text Not Validated", isValid = false)
}
@Preview
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun PasswordValidationComponent_Not_Validated_RTL() {
  // Reuses the shared unmet-rule content from PasswordValidationSingletons under a right-to-left
  // layout direction.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl, content = PasswordValidationSingletons.lambda1)
}
