package com.ixsafen.blazesdk.closed_captions.models.ui

import kotlinx.parcelize.Parcelize

/** Captions in the content's default language; stored as "unknown". */
@Parcelize
internal data object DefaultLanguage : CaptionCue
