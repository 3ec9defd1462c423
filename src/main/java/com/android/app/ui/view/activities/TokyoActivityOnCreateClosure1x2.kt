package com.android.app.ui.view.activities

import handroix.arch.ui.model.Loading

// Observer that ignores the emitted value.
internal object TokyoActivityOnCreateClosure1x2 : (Loading) -> Unit {
    override fun invoke(it: Loading) {}
}
