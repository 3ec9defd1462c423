/*
 * Gives ViewModelProvider an AthleteDetailsViewModel built from the stored metadata through the
 * injected AthleteDetailsFactory.
 */
package org.belratro.app.more.athlete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.navigation.metadata.AthleteDetailsMetadata

class ViewModelFactory(
    private val factory: AthleteDetailsViewModel.AthleteDetailsFactory,
    private val metadata: AthleteDetailsMetadata
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so whatever factory.create returns comes back for any requested
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(metadata) as T
}
