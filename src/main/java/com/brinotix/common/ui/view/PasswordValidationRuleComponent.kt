/*
 * Renders a password's validation rules as a vertical column with one validation row per
 * requirement, each showing its translated text and marked valid from that requirement's
 * isRequired flag.
 */
package com.brinotix.common.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.input.PasswordValidationComponent
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.model.PasswordRequirement

/**
 * Validation rule list for password
 *
 * @param list list of validation rules to be displayed.
 */
@Composable
fun PasswordValidationRuleComponent(
    modifier: Modifier = Modifier,
    list: List<PasswordRequirement> = PasswordRequirement.defaultRequirements()
) {
    val dimens = ThemeValues.dimension

    // Rows are separated by the theme spacing, and each row also adds its own top padding, so the
    // two gaps add up.
    Column(
        verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacing),
        modifier = modifier
    ) {
        // An empty list renders an empty column with no rows.
        list.forEach {
            PasswordValidationComponent(
                modifier = Modifier
                    .padding(top = dimens.topPadding),
                text = translatedString(id = it.translationId),
                isValid = it.isRequired,
            )
        }
    }
}
