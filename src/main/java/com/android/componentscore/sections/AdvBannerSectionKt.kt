/*
 * Renders an advertising banner section in Compose from the state of a SectionViewModel bound to
 * this section. AdvBannerSection reads the ad size, the ad view, the error message and the debug
 * flag from that state and picks what to show. AdvContainer wraps the content in a full-width box
 * at least as tall as the ad, announced as one accessibility element. AdvBannerDebugInfoItem lists
 * the ad size and ad unit, plus any error. Without an ad size nothing is drawn at all.
 */
package com.android.componentscore.sections

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.base.debug.DebugInfoItem
import com.android.componentscore.viewmodel.SectionViewModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.sections.AdContainerSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Displays an AdvBannerSection model and optionally debugging information within a box
 */
@SuppressLint("VisibleForTests")
@Composable
fun AdvBannerSection(
    modifier: Modifier = Modifier,
    model: AdContainerSection,
    viewModel: SectionViewModel = viewModelWithFactory<SectionViewModel, SectionViewModel.Factory>(model.getQualifiedId()) {
        // The factory lambda builds the view model from this model, and the section's qualified id
        // is passed along with it.
        create(model)
    }
) {
    val uiState = viewModel.state.value
    val advertisingText = translatedString("advertising")
    val adSize = uiState.adSize
    // A null size hides everything, including the debug info, because no height can be reserved.
    if (adSize != null) {
        // The live ad is shown only when a view exists and there is no error; any other case falls
        // to the else branch.
        if (uiState.adView != null && uiState.errorMessage == null) {
            AdvContainer(modifier, adSize.height.dp, advertisingText) {
                // adView is read again through let because the property is not smart cast inside
                // this lambda.
                uiState.adView?.let {
                    AndroidView(
                        factory = { context ->
                            (it.parent as? ViewGroup)?.run {
                                // An Android View can have only one parent, so detaching it from
                                // an earlier parent avoids an exception when AndroidView adds it
                                // again; its own contentDescription is cleared so that only the
                                // container's description is announced.
                                removeView(it)
                            }
                            it.contentDescription = null
                            it
                        }
                    )
                }
                // The debug panel is stacked under the ad; the error argument is null because this
                // branch requires no error.
                if (uiState.showDebugInfo) {
                    AdvBannerDebugInfoItem(
                        model,
                        null,
                        adSize.width.toFloat(),
                        adSize.height.toFloat()
                    )
                }
            }
        } else {
            // Without a usable ad, the container appears only in debug mode; otherwise the section
            // takes no space.
            if (uiState.showDebugInfo) {
                AdvContainer(modifier, adSize.height.dp, advertisingText) {
                    AdvBannerDebugInfoItem(
                        model,
                        uiState.errorMessage,
                        adSize.width.toFloat(),
                        adSize.height.toFloat()
                    )
                }
            }
        }
    }
}

/**
 * Renders the ad container with merged semantics and the advertising content description
 */
@Composable
private fun AdvContainer(
    modifier: Modifier,
    height: Dp,
    descriptor: String,
    content: @Composable () -> Unit
) {
    // heightIn sets a minimum equal to the ad height, for example 50 becomes at least 50.dp, so
    // taller content can still grow the box.
    Box(
        modifier = modifier
            .heightIn(min = height)
            .semantics(mergeDescendants = true) { contentDescription = descriptor }
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The 16.dp spacing separates the ad from the debug panel when both are shown.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}

/**
 * This is a Composable function that displays debug information for the Adv_BANNER section. It is
 * intended to be displayed in a debugging interface.
 * If there is an error message, it will displays it in red text with an additional header.
 */
@Composable
private fun AdvBannerDebugInfoItem(
    model: AdContainerSection, errorMessage: String? = null, dfpWidth: Float, dfpHeight: Float
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sizes are floats, so 320 and 50 print as "w320.0 - h50.0".
        val debugInfoItems = listOf(
            "DFP Size:" to "w${dfpWidth} - h${dfpHeight}",
            "adUnitId:" to model.adUnit,
        )

        debugInfoItems.forEach { pair ->
            DebugInfoItem(pair)
        }
        errorMessage?.let {
            // A Spacer with only top padding leaves an 8.dp gap before the error header.
            Spacer(modifier = Modifier.padding(top = 8.dp))
            Text(
                text = "Error Message", color = Color.Red, style = ThemeValues.typography.labelStyle()
            )
            Text(text = errorMessage, color = Color.Red, style = ThemeValues.typography.valueStyle())
        }

    }
}

@Composable
@Preview
fun AdvBannerDebugInfoItemPreview() {
    // The preview passes an error message so that the red error block is rendered.
    AdvBannerDebugInfoItem(
        model = AdContainerSection(
            layout = OlySectionLayout.UnknownSectionLayout(""),
            marginModel = TopBottomPair(),
            analytics = mapOf(),
            id = "ID",
            adUnit = "AD_UNIT_ID",
            keyValuePairs = mapOf()
        ),
        errorMessage = "Banner loading failed",
        dfpWidth = 320f,
        dfpHeight = 50f
    )
}
