/*
 * Sealed root of the results contextual menu actions, so a when over it can be exhaustive.
 */
package com.priritra.olympics.results.models.contextualmenu

sealed class ContextualMenuItem
