package org.belratro.app.main

/** Delegates [MainViewModel.showErrorSnackbar] back to the enclosing view model. */
class MainViewModelSnackbarRef(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        // Passed to loadItems as its error callback.
        viewModel.showErrorSnackbar()
    }
}
