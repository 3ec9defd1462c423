/*
 * Renders a portrait video tile in Compose: an async image fills a rounded, clickable box, a
 * gradient darkens its lower part, and a text line sits at the bottom. Taps go through
 * dispatchClick, and the private semantics helpers label the image and give the text a button
 * role. The shimmer variant uses the same height choice and corner clip, so loading and loaded
 * tiles line up.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.android.componentscore.base.elements.ShimmerEffectShape
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.VodItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun VerticalVideoItem(
    modifier: Modifier,
    itemModel: VodItemModel,
    navigationListener: NavigationListener? = null,
    isTablet: Boolean = false,
) {
    val accessibleImage = translatedString("accessibility_image")

    // Only a minimum height is set, so a caller's modifier can still make the tile taller;
    // VerticalVideoItemShimmer repeats this choice and must change with it.
    val height = if (isTablet) {
        ThemeValues.dimension.B3()
    } else {
        ThemeValues.dimension.A3()
    }

    // Clip comes before background and clickable so both the fill and the press ripple follow the
    // rounded corners.
    Box(
        modifier = modifier
            .heightIn(min = height)
            .clip(RoundedCornerShape(ThemeValues.dimension.j3()))
        .background(ThemeValues.colors.I0())
        .clickable {  dispatchClick(itemModel, navigationListener) }
    )
    {
        AsyncImageWithPlaceholder(
            Modifier
                .fillMaxSize()
                .semantics { contentDescriptionSemantics(itemModel, accessibleImage) },
            itemModel.l(),
            { orientation = ImageOrientation.Portrait },
            itemModel.i(),
            SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, so it lies on top; the top 70% stays transparent, then it fades
        // to black at 0.7 alpha at the bottom edge so the white text stays readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.00f to Color.Transparent,
                        0.70f to Color.Transparent,
                        1.00f to Color.Black.copy(alpha = 0.7f),
                    )
                )
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.F2()),
            horizontalAlignment = Alignment.Start
        ) {
            // The weighted spacer takes all leftover height and pushes the text to the bottom;
            // spacedBy still adds the F2 gap between spacer and text.
            Spacer(Modifier.weight(1f))
            // A null C() shows no text, and longer text is cut to two lines with an ellipsis.
            Text(
                modifier = Modifier.padding(ThemeValues.dimension.N2())
                    .semantics { buttonSemantics() },
                text = itemModel.C().orEmpty(),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ThemeValues.typography.s(),
            )
        }
    }
}

private fun SemanticsPropertyReceiver.contentDescriptionSemantics(
    itemModel: VodItemModel,
    accessibleImage: String
) {
    // A non-empty i() is used as is; otherwise g() is joined to the translated suffix with no
    // separator.
    contentDescription = itemModel.i().takeIf { it.isNotEmpty() }
        ?: (itemModel.g() + accessibleImage)
}

private fun SemanticsPropertyReceiver.buttonSemantics() {
    role = Role.Button
}

private fun dispatchClick(
    itemModel: VodItemModel,
    uiListener: NavigationListener?,
) {
    // The listener is called only when d() is non-null and a listener was passed; otherwise the
    // tap does nothing.
    itemModel.d()?.let { action ->
        uiListener?.d(itemModel, action)
    }
}

@Composable
fun VerticalVideoItemShimmer(
    modifier: Modifier,
    isTablet: Boolean = false,
) {
    val height = if (isTablet) {
        ThemeValues.dimension.B3()
    } else {
        ThemeValues.dimension.A3()
    }

    // Takes no item model and has no click handler.
    ShimmerEffectShape(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeValues.dimension.j3()))
            .heightIn(min = height),
    )
}

@Preview
@Composable
internal fun VerticalVideoItemPreview() = PreviewCompositionLocals {

}
