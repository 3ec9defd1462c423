// Stand-in for InstantSearch core's selection mode (instantsearch-android is not served).
package com.algolia.instantsearch.core.selectable.list

enum class SelectionMode {
    Single,
    Multiple,
}
