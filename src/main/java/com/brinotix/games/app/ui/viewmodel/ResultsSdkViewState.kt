/*
 * Holds the scroll position for the results screen, starting at 0.
 */
package com.brinotix.games.app.ui.viewmodel

data class ResultsSdkViewState(val scrollPosition: Int = 0)
