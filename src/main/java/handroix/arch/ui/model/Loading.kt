package handroix.arch.ui.model

/** The loading state of a [b_2]. */
enum class Loading { SHOW, HIDE }
