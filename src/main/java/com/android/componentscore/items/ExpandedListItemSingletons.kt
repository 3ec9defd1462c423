package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState

// Empty composable slots shared by the expanded list item.
internal object ExpandedListItemSingletons {
  /**
   * Shared instances, so callers can pass empty slots without building a new lambda for each item.
   */
  val emptyScopedContent: @Composable (HazeState) -> Unit = { _ -> }

  val emptyContent: @Composable () -> Unit = {}

  val otherEmptyScopedContent: @Composable (HazeState) -> Unit = { _ -> }
}
