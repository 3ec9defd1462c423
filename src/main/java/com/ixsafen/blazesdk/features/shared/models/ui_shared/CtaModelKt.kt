/*
 * Reports whether the CTA text has any non-whitespace character.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal fun CtaModel.hasText() = text.isNotBlank()
