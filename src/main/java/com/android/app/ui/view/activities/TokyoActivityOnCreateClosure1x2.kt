package com.android.app.ui.view.activities

import handroix.arch.ui.model.a_2

// Observer that ignores the emitted value.
internal object TokyoActivityOnCreateClosure1x2 : (a_2) -> Unit {
    override fun invoke(it: a_2) {}
}
