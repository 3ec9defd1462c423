package com.brinotix.common.ui.view.favourites

import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds completeOnBoarding to a receiver so it can be passed as a zero-argument callback.
 */
internal class ConfirmButtonClickReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    FavouritesViewModel::class.java,
    "completeOnBoarding",
    "completeOnBoarding()V",
    0
), Function0<Any?> {
    /**
     * Receiver must be a FavouritesViewModel; any other type throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as FavouritesViewModel).completeOnBoarding()
    }
}
