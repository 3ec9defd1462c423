package org.belratro.app.mobile

import android.app.Application

/**
 * The base of the app's Application.
 */
abstract class BaseApplication : Application()
