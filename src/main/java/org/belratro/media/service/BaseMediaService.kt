package org.belratro.media.service

import android.app.Service

/** The base of the player's foreground service. */
abstract class BaseMediaService : Service()
