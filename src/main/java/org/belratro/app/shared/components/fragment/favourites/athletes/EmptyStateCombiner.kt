package org.belratro.app.shared.components.fragment.favourites.athletes

import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem

/**
 * Tells the empty state when it should be active.
 * Empty state appears only when the state is Success and there are no items to display.
 */
class EmptyStateCombiner : suspend (Resource<ContentPage<Athlete>>, List<ListItem>) -> Boolean {
    /**
     * A Loading or EmptyResource state with no items leaves this false, so the empty state never
     * shows while loading or failing.
     */
    override suspend fun invoke(
        state: Resource<ContentPage<Athlete>>,
        items: List<ListItem>,
    ): Boolean = state is Resource.Success && items.isEmpty()
}
