/*
 * Renders one favourite in a lazy carousel row. Given the row's index, it picks that entry from
 * items, emits a layout node 121 dp wide with top-start alignment, and composes
 * FavouriteCarouselItem inside it. The changed bits and composer.skipping decide whether the node
 * is rebuilt or the previous output is kept.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * items is read by position, so each index passed to invoke must lie in 0 until items.size.
 */
internal class FavouriteCarouselItems(val items: List<FavoriteItem>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed2 = changed
        // Record whether the item index changed since the last composition
        if ((changed2 and 0x30) == 0) {
            // Bits 0x30 carry the index's change state: 32 marks it changed and 16 marks it the
            // same. For example, changed = 0 with an index equal to last time gives changed2 = 16.
            changed2 = changed2 or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs bits 0x80 and 0x10 set with bit 0x01 clear, giving 144, and the composer
        // must also allow skipping. With changed2 = 16 the masked value is 16, not 144, so the
        // body runs.
        if ((changed2 and 0x91) != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1170225680,
                    changed2,
                    -1,
                    "com.brinotix.common.ui.view.favourites.FavouriteCarouselMobileContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesOverviewScreen.kt:203)"
                )
            }
            // Throws IndexOutOfBoundsException when index is outside the list.
            val item = this.items.get(index)
            // Fixed-width box holding a single carousel card
            val composed = Modifier.width(121.dp)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialize = composer.materializeModifier(composed)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on later passes the existing node is
            // reused and updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The remembered value holds the last hash applied, so the node is updated only when
            // it is new or the hash differs.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialize, ComposeUiNode.SetModifier)
            val boxScopeInstance = BoxScopeInstance
            // The flags combine FavoriteItem's stability bits with 0x30.
            FavouriteCarouselItem(item, false, composer, FavoriteItem.stability or 0x30)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the earlier output of this group unchanged.
            composer.skipToGroupEnd()
        }
    }
}
