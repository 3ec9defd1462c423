package org.belratro.app.domain.watch

/** Whether the cast button's introductory overlay is still to be shown. */
interface CastOverlayPolicy
