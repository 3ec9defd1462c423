package org.belratro.app.domain.watch

/** Records whether the cast button's introductory overlay is still to be shown. */
interface CastIntroOverlaySetter
