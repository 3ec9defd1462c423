/*
 * Typed key for view-model creation extras; it does not override equals, so each instance is a
 * distinct key.
 */
package com.priritra.olympics.components.injection

import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasKey<T> : CreationExtras.Key<T>
