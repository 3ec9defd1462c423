package com.ixsafen.blazesdk.features.videos.players.viewmodels

/** Brings the overlay back without touching the CTA and seek bar. */
internal data object RestoreOverlay : VideosPlayerViewModel.OverlayState()
