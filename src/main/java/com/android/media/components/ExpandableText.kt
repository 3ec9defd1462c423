/*
 * Shows text clipped to two lines, with an underlined see-more label beside it when the collapsed
 * layout overflows. Tapping the row switches to the full text, which ends with an underlined
 * see-less suffix, and tapping again collapses it. The collapsed layout's overflow result enables
 * the click and shows the label. The expanded flag sets maxLines and picks which annotated string
 * is built. Size changes of both the row and the text animate with one shared spec.
 */
package com.android.media.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import com.android.translations.translatedString

/**
 * onExpandAction defaults to a no-op, and passing null skips the callback entirely.
 */
@Composable
fun ExpandableText(
    modifier: Modifier,
    text: String?,
    style: TextStyle,
    onExpandAction: (() -> Unit)? = {},
) {
    // The flag only flips through the row's click, which is enabled only once overflow has been
    // seen.
    var isExpanded by remember { mutableStateOf(false) }
    // This keeps the last collapsed result, so it stays true while expanded and the row can still
    // be tapped to collapse.
    var hasOverflow by remember { mutableStateOf(false) }
    val seeMore = translatedString("video_description_see_more")
    val seeLess = translatedString("video_description_see_less")
    // This is rebuilt only when isExpanded or text changes, so onExpandAction fires when expanded
    // text is built, not on every recomposition.
    val annotatedText = remember(isExpanded, text) {
        buildAnnotatedString {
            // Null text renders as an empty string.
            append(text ?: "")
            if (isExpanded) {
                append(" ")
                pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
                append(seeLess)
                pop()
                // Notifies the caller whenever the expanded text is built.
                onExpandAction?.invoke()
            }
        }
    }
    // The row and the text share this 350 ms spec so their size changes stay in step.
    val animSpec = tween<IntSize>(
        durationMillis = 350,
        easing = LinearOutSlowInEasing,
    )
    // The row excludes its bounds from system gestures, so taps near screen edges reach the
    // toggle.
    Row(
        modifier =
        modifier
            .animateContentSize(animSpec)
            .systemGestureExclusion()
            .clickable(
                enabled = hasOverflow,
                onClick = { isExpanded = !isExpanded },
            ),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = annotatedText,
                modifier =
                Modifier
                    .weight(1f)
                    .alignBy(LastBaseline)
                    .animateContentSize(animSpec),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 2,
                onTextLayout = { layout ->
                    // Overflow is only measured while collapsed.
                    if (!isExpanded) {
                        hasOverflow = layout.hasVisualOverflow
                    }
                },
                style = style,
            )
            if (hasOverflow && !isExpanded) {
                // The label is aligned to the clipped text's last baseline, so it sits level with
                // the final visible line.
                Text(
                    text = seeMore,
                    modifier = Modifier.alignBy(LastBaseline),
                    textDecoration = TextDecoration.Underline,
                    style = style,
                )
            }
        },
    )
}
