/*
 * Turns ad settings and a map of injected sections, keyed by id, into ViewGenerator instances. A
 * shared base generator carries the ad interval and maximum, plus two builder lambdas. One wraps
 * an ad id in a banner AdContainerSection, and the other looks an id up in injectedViews and draws
 * that section as a bordered, rounded card. Each public getter copies that base and fills
 * setupList with one entry per injected view, keyed by the same id the view lambda looks up. The
 * buttons variant uses SecondarySetupItem, and the other two use TertiarySetupItem.
 */
package com.brinotix.games.app.results

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.android.app.entity.ResultsAdvEntity
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.AdContainerSection
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.theme.ThemeValues
import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem.SecondarySetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem.TertiarySetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.brinotix.common.ui.components.SectionHeader

/**
 * Every generator built here shares these inputs, and a null listener is passed straight to each
 * SectionHeader.
 */
class ViewGeneratorManager
(
    private val advProperties: ResultsAdvEntity,
    private val injectedViews: Map<String, PositionedSection>,
    private val listener: NavigationListener? = null
) {

    // A new base is built on each call. The view lambda emits nothing for an id missing from
    // injectedViews, because the lookup returns null.
    private fun buildCommonViewGenerator() = ViewGenerator(
        advInterval = advProperties.advInterval,
        maxAdvNumber = advProperties.advMax,
        generateAdv = { adId: String ->
            SectionHeader(
                modifier = Modifier,
                section = AdContainerSection(
                    layout = OlySectionLayout.AdvBannerSectionLayout,
                    id = adId,
                    adUnit = advProperties.adUnit,
                    keyValuePairs = emptyMap()
                ),
                listener = listener
            )
        },
        generateView = { id: String ->
            injectedViews[id]?.let { section ->
                SectionHeader(
                    section = section,
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
                        .border(
                            0.5.dp,
                            ThemeValues.colors.sectionBorderColor,
                            RoundedCornerShape(ThemeValues.dimension.cornerRadius)
                        )
                        .background(ThemeValues.colors.backgroundColor),
                    listener = listener
                )
                LaunchedEffect(Unit) {
                    listener?.handleSectionClick(section)
                }
            }
        }
    )

    // Each map entry becomes one item; for example, id "medals" with positionIndex 3 gives offset
    // 3 and key "medals", which generateView resolves back to that section.
    fun getViewManager(): ViewGenerator {
        return buildCommonViewGenerator().copy(
            setupList = injectedViews.map { (id, section) ->
                TertiarySetupItem(
                    offset = section.positionIndex,
                    key = id
                )
            }
        )
    }

    fun getViewManagerForList(): ViewGenerator {
        return buildCommonViewGenerator().copy(
            setupList = injectedViews.map { (id, section) ->
                TertiarySetupItem(
                    offset = section.positionIndex,
                    key = id
                )
            }
        )
    }

    // This uses the same mapping wrapped in SecondarySetupItem, and an empty map yields an empty
    // setupList.
    fun getViewManagerForButtons(): ViewGenerator {
        return buildCommonViewGenerator().copy(
            setupList = injectedViews.map { (id, section) ->
                SecondarySetupItem(
                    offset = section.positionIndex,
                    key = id
                )
            }
        )
    }
}
