/*
 * Sealed base pairing an id with a name; subclasses may override both.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

sealed class IdNamedItem(open val id: String, open val name: String)
