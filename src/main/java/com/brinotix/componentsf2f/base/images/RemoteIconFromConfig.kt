/*
 * Shows a remote image whose URL comes from a ResourceViewModel built for the given resource name.
 * The image fits inside the caller's modifier and uses a square-oriented placeholder.
 */
package com.brinotix.componentsf2f.base.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.viewmodel.ResourceViewModel

@Deprecated("can probably be removed")
@Composable
internal fun RemoteIconFromConfig(
    modifier: Modifier = Modifier,
    resourceName: String,
    viewModel: ResourceViewModel =
        viewModelWithFactory<ResourceViewModel, ResourceViewModel.Factory>(
            key = resourceName,
        ) {
            // resourceName serves both as the view model key and as the argument to the factory's
            // create.
            create(resourceName)
        },
) {
    // When configurableUrl is null nothing is emitted, so the icon takes no space at all.
    viewModel.state.value.configurableUrl?.let { imageUrl ->
        AsyncImageWithPlaceholder(
            modifier = modifier,
            imageUrl = imageUrl,
            placeholder = {
                orientation = ImageOrientation.Square
            },
            contentDescription = "emblem",
            contentScale = ContentScale.Fit,
        )
    }
}
