package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.componentscore.base.elements.Loader
import com.android.coreui.model.LinkModel
import com.android.theme.ThemeValues
import com.brinotix.common.ui.model.key
import com.brinotix.common.ui.viewmodel.FeedState
import com.brinotix.common.ui.viewmodel.LinkHandlerViewModel

/**
 * The title row of a video player link: the title of the video section of the link's feed (the
 * first section when the feed has no video section); a loader while the feed loads, nothing when
 * it fails.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    linkModel: LinkModel,
) {
    val viewModel: LinkHandlerViewModel =
        hiltViewModel<LinkHandlerViewModel, LinkHandlerViewModel.LinkHandlerViewModelFactory>(
            key = linkModel.key,
        ) { factory ->
            factory.create(linkModel = linkModel)
        }
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    when (val s = state) {
        FeedState.Loading -> Loader()
        is FeedState.Error -> Unit
        is FeedState.Loaded -> {
            val title = (s.feed.findVideoSection() ?: s.feed.sectionModels.firstOrNull())?.title.orEmpty()
            Row(modifier = modifier.fillMaxWidth().padding(horizontal = ThemeValues.dimension.horizontalPadding)) {
                Text(
                    text = title,
                    color = ThemeValues.colors.textPrimary,
                    style = ThemeValues.typography.styleTitle2(),
                )
            }
        }
    }
}
