/*
 * Empty marker type for the items in BaseViewModel's panel stack.
 */
package com.priritra.olympics.components.core.presentation.base

interface Panel
