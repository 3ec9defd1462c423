/*
 * A closed set of scroll events: start, scrolling up and scrolling down.
 */
package com.brinotix.componentsgames.sections

sealed class ScrollEvent {
    data object OnStart : ScrollEvent()
    data object OnScrollUp : ScrollEvent()
    data object OnScrollDown : ScrollEvent()
}
