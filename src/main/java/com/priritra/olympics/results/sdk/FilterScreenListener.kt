/*
 * Callbacks receiving a filter screen or contextual menu to show, or a dismissal.
 */
package com.priritra.olympics.results.sdk

public interface FilterScreenListener {

  public fun onFilterScreen(filterScreen: SealedParcelable)
  public fun onContextualMenu(contextualMenu: ContextualMenuScreen)
  public fun onDismiss()
}
