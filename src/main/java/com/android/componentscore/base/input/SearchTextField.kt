/*
 * Shows a search input built on InputField, with a bottom padding and a width taken from
 * ThemeValues that depends on whether the current context is a tablet. The keyboard shows a search
 * action, and pressing it calls the optional onSearch callback before the keyboard is hidden. The
 * preview functions render the field as empty, filled and disabled, each also wrapped in
 * PreviewCompositionLocals with a new ColorPalette, and the disabled wrapped version also in
 * right-to-left layout.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.android.componentscore.common.isTablet
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorPalette
import com.android.translations.translatedString

/**
 * A null value is shown as an empty string, and enabled is passed on as isEditable. The default
 * placeholder is looked up by translation key each time the function is composed.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    value: String?,
    enabled: Boolean = true,
    placeholder: String? = translatedString("consents_search_placeholder"),
    onValueChange: (String) -> Unit,
    onSearch: (() -> Unit)? = null,
    tag: String? = "search"
) {

    // Read during composition because the onSearch lambda runs later, outside composition; the
    // controller may be null, so hiding uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    InputField(
        modifier = modifier.padding(
            bottom = ThemeValues.dimension.searchFieldBottomPadding
        ).width(
            if (LocalContext.current.isTablet()) {
                ThemeValues.dimension.tabletSearchFieldWidth
            } else {
                ThemeValues.dimension.searchFieldWidth
            }
        ),
        value = value.orEmpty(),
        placeholder = placeholder,
        onValueChange = onValueChange,
        isEditable = enabled,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        // The IME search action runs the search and then hides the keyboard
        keyboardActions = KeyboardActions(onSearch = {
            if (onSearch != null) {
                // When onSearch is null, pressing the search key only hides the keyboard.
                onSearch()
            }

            keyboardController?.hide()
        }),
    )
}

@Preview
@Composable
fun emptyPreview() {
    SearchTextField(
        value = "" ,
        onValueChange = {}
    )
}

@Preview
@Composable
fun emptyDarkPreview() {
    // Provides a new ColorPalette around the empty preview so it renders with those colors.
    PreviewCompositionLocals(
        colors = ColorPalette()
    ) {
        emptyPreview()
    }
}

@Preview
@Composable
fun preview() {
    SearchTextField(
        value = "user@mail.example" ,
        onValueChange = {}
    )
}

@Preview
@Composable
fun darkPreview() {
    PreviewCompositionLocals(
        colors = ColorPalette()
    ) {
        preview()
    }
}

@Preview
@Composable
fun disabledPreview() {
    SearchTextField(
        value = "user@mail.example",
        enabled = false,
        onValueChange = {}
    )
}

@Preview
@Composable
fun disabledDarkPreview() {
    PreviewCompositionLocals(
        colors = ColorPalette()
    ) {
        disabledPreview()
    }
}

@Preview
@Composable
fun disabledDarkPreviewRtl() {
    // Combines right-to-left layout with the palette wrapper and disabled state from
    // disabledDarkPreview.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        disabledDarkPreview()
    }
}
