package com.ixsafen.blazesdk.closed_captions.models.ui

import android.os.Parcelable

/** A caption choice: a concrete [Language], or [DefaultLanguage] (the content's own default). */
internal sealed interface CaptionCue : Parcelable
