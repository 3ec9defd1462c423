package org.belratro.app.onboarding.setup.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves an owner from [ownerProducer] and returns that owner's [ViewModelStore].
 */
class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is resolved on every call rather than cached, so each invocation reflects the
     * current owner.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
