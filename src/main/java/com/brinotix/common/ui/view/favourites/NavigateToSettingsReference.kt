/*
 * Binds openProfileFavorites on a FavouritesViewModel receiver as a zero-argument callback; the
 * constructor records the name and JVM signature.
 */
package com.brinotix.common.ui.view.favourites

import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps openProfileFavorites on a bound receiver as a zero-argument callback.
 */
internal class NavigateToSettingsReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    FavouritesViewModel::class.java,
    "openProfileFavorites",
    "openProfileFavorites()V",
    0
), Function0<Any?> {
    /**
     * Fails with ClassCastException if the receiver isn't a FavouritesViewModel.
     */
    override fun invoke() {
        (receiver as FavouritesViewModel).openProfileFavorites()
    }
}
