package handroix.arch.ui.model

/** The loading state of a [Resource]. */
enum class Loading { SHOW, HIDE }
