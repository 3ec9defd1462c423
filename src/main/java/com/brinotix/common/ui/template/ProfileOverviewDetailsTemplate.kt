/*
 * Shows the account details from ProfileOverviewDetailsViewModel as plain lines of text inside
 * MainScaffold, which shows loading while isLoading is true. The template only reads the state and
 * hands it to a private content function, so any loading or change happens in the view model. Each
 * value becomes a display string first, and empty ones drop out before rendering.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.model.GenderModel
import com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewModel
import com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewState
import dev.chrisbanes.haze.HazeState

/**
 * The user's profile details: name, email, birth date, gender and country of the signed-in account,
 * each on its own line; details the account lacks are left out.
 */
@Composable
fun ProfileOverviewDetailsTemplate(
    modifier: Modifier = Modifier,
    viewModel: ProfileOverviewDetailsViewModel = hiltViewModel(),
) {
    ProfileOverviewDetailsContent(modifier = modifier, state = viewModel.state.value)
}

@Composable
private fun ProfileOverviewDetailsContent(
    modifier: Modifier = Modifier,
    state: ProfileOverviewDetailsViewState,
) {
    val colors = ThemeValues.colors
    val dimensions = ThemeValues.dimension
    // Remembered so that the top bar keeps one HazeState across recompositions.
    val hazeState = remember { HazeState() }
    // Looks up the stored gender code in GenderModel.All and translates its label key; an unknown
    // or missing code gives null, which the filter below removes.
    val gender = GenderModel.All.firstOrNull { it.genderCode == state.userEntity.gender }
        ?.let { translatedString(it.genderLabelKey) }
    // With only a first name, the join gives just that name with no trailing space; with neither
    // name it gives an empty string, which filterNot drops just as it drops a null email.
    val details = listOf(
        listOfNotNull(state.firstName, state.lastName).joinToString(" "),
        state.email,
        state.formattedBirthDate,
        gender,
        state.userEntity.countryCode,
    ).filterNot { it.isNullOrBlank() }

    MainScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        topBar = {
            TopNavigationBar(
                TopNavigationBarState(
                    model = TopNavigationSection(title = ""),
                    showBackButton = true,
                    hazeState = hazeState
                )
            )
        },
        backgroundColor = colors.olympicColor22,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(dimensions.contentSpacing),
            ) {
                // orEmpty only satisfies the nullable type, since blank entries were already
                // filtered out.
                details.forEach { detail ->
                    Text(
                        text = detail.orEmpty(),
                        color = colors.textPrimary,
                        style = ThemeValues.typography.styleBodyRegular(),
                    )
                }
            }
        }
    )
}
