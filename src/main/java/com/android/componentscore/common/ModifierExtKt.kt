package com.android.componentscore.common

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.android.componentscore.R
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem

@Stable
fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
): Modifier =
    if (condition) this.then(ifTrue.invoke(Modifier)) else this

/**
 * Provides a default clickable behavior with a debounce and
 * navigation handling for a [BaseItem].
 *
 * @param model The item being clicked.
 * @param listener The navigation listener to handle the click action.
 * @param debounceMillis The time window in milliseconds to ignore rapid clicks.
 *                       Defaults to 400ms.
 * @return A [Modifier] that handles the click action.
 */
@Composable
fun Modifier.bindDefaultClick(
    model: BaseItem,
    listener: NavigationListener?,
    debounceMillis: Long = 400L,
    isTablet: Boolean = false,
): Modifier = composed {
    // Keyed on model and listener so a new item or listener gets a fresh callback instead of a
    // stale captured one.
    val onClick: () -> Unit = remember(model, listener) {
        {
            // Items without a link do nothing on click, and a null listener also swallows the
            // click silently.
            model.link?.let { link ->
                listener?.handleItemLink(itemModel = model, linkEntity = link)
            }
        }
    }

    debounceClickable(debounceMillis = debounceMillis, onClick = onClick)
}

@Composable
fun Modifier.debounceClickable(
    debounceMillis: Long = 400L,
    onClick: () -> Unit,
): Modifier = composed {

    // Starts at zero so the first click always passes the check.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    // Rebuilt when the delay or callback changes, but lastClickTime survives, so the window
    // carries over.
    val clickAction = remember(debounceMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            // A click is accepted only when at least debounceMillis have passed since the last
            // accepted one; with 400, clicks at 0, 300 and 450 ms fire at 0 and 450 only. Rejected
            // clicks do not move the window.
            if (now - lastClickTime.longValue >= debounceMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }

    this.clickable(
        onClick = clickAction,
    )
}

fun Context.isScreenReaderOn(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    // True only when accessibility is enabled and at least one spoken-feedback service is running.
    return accessibilityManager?.isEnabled == true &&
            !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty()
}

fun Context.isTablet(): Boolean =
    resources.getBoolean(R.bool.is_tablet)
