/*
 * Holds three identical Composable lambdas that each render a Cta with a fixed sample image,
 * title, description and subtitle, plus an empty ColumnScope lambda used as its custom element.
 */
package com.brinotix.componentsf2f.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.android.app.entity.ConfigurableImageUrl

private object CtaSectionLambdas {
    /**
     * columnLambda1 is declared below but is read only when this lambda runs, after the object has
     * finished initialising, so the declaration order does not leave it null.
     */
    val lambda2: @Composable () -> Unit = { Cta(
        image = ConfigurableImageUrl(url = "https://picsum.photos/200/300", alt = ""),
        title = "Picture title",
        description = "Paralympic games lorem ipsum dolor",
        subtitle = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
        customElement = columnLambda1
    ) }
    /**
     * The empty body means the Cta gets no extra content in its column.
     */
    val columnLambda1: @Composable (ColumnScope.() -> Unit) = {}
    val lambda4: @Composable () -> Unit = { Cta(
        image = ConfigurableImageUrl(url = "https://picsum.photos/200/300", alt = ""),
        title = "Picture title",
        description = "Paralympic games lorem ipsum dolor",
        subtitle = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
        customElement = columnLambda3
    ) }
    val columnLambda3: @Composable (ColumnScope.() -> Unit) = {}
    val lambda6: @Composable () -> Unit = { Cta(
        image = ConfigurableImageUrl(url = "https://picsum.photos/200/300", alt = ""),
        title = "Picture title",
        description = "Paralympic games lorem ipsum dolor",
        subtitle = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
        customElement = columnLambda5
    ) }
    val columnLambda5: @Composable (ColumnScope.() -> Unit) = {}
}
