/*
 * Declares a tag string that only this file can reference.
 */
package com.android.coreui.usecase

private const val gltTag = "glt"
