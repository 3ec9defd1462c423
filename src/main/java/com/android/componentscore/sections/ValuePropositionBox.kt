/*
 * Fills its space with a cropped remote image, then a semi-transparent black layer, then the
 * actions column at the bottom centre, wrapped by mainContentWrapper. Its placeholder asks for
 * portrait orientation. The padding values given to invoke go only into ValuePropositionActions,
 * which uses just their bottom part. The two click callbacks pass through to the actions
 * unchanged.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.android.componentscore.base.mainContentWrapper
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import com.android.theme.ThemeDimens

/** Composable body rendering the box content. */
internal class ValuePropositionBox(
    private val sectionModel: ValuePropositionBoxSection,
    private val themeDimens: ThemeDimens,
    private val primaryClick: (BaseItem, LinkModel) -> Unit,
    private val secondaryClick: (BaseItem, LinkModel) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .hideContentDescription(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The children of a Box are drawn in order. The image comes first, so every later
            // child paints over it.
            AsyncImageWithPlaceholder(
                modifier = Modifier.fillMaxSize(),
                imageUrl = sectionModel.image,
                contentDescription = sectionModel.altText,
                surfaceStyle = SurfaceStyle.Remote,
                placeholder = { configureImage(this) },
                contentScale = ContentScale.Crop
            )

            // Placed between the image and the actions, so the 40% black layer darkens only the
            // picture and not the text or buttons above it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
            )

            mainContentWrapper(
                // Called, not handed over: the class's compiled invoke does not fit the function type.
                mainContent = { ValuePropositionActions(
                    themeDimens = themeDimens,
                    paddingValues = paddingValues,
                    sectionModel = sectionModel,
                    primaryClick = primaryClick,
                    secondaryClick = secondaryClick
                )() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Because mergeDescendants is false, the children's semantics, including the image's altText,
     * stay as separate nodes instead of being merged into this box.
     */
    private fun Modifier.hideContentDescription(): Modifier =
        semantics(mergeDescendants = false) { contentDescription = "" }

    /**
     * Runs as the placeholder's block with the options as receiver. Only the orientation is set,
     * and all other options are left as they are.
     */
    private fun configureImage(imageUrlOptions: ImageUrlOptions) {
        imageUrlOptions.orientation = ImageOrientation.Portrait
    }
}
