/*
 * Function object that calls viewModel.refreshData() each time it is invoked.
 */
package org.belratro.app.more.favourites

class ReloadAction(val viewModel: FavouritesViewModel) : () -> Unit {
    override fun invoke() = reload()

    fun reload() = viewModel.refreshData()
}
