package com.android.coreui.model

/**
 * A section of the older feed lists of [FeedModel] (listModels, fixedModels); the feed mapper
 * leaves both lists empty, the page is carried by its section models.
 */
sealed class FeedSection {
    /** A section pinned above the list. */
    class PushSection : FeedSection()
}
