/*
 * Holds two mutable composable lambdas, each delegating to one of the action collection content
 * objects.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable

internal object ActionCollectionItemSingletons {
    var lambda1: @Composable () -> Unit = { ActionCollectionLambda1.content() }

    var lambda2: @Composable () -> Unit = { ActionCollectionLambda2.content() }
}
