/*
 * Two enums: StartScreen pairs each start screen with a fixed string, and Screenset names two
 * screen sets.
 */
package com.android.app.framework.models

object Gigya {

    enum class StartScreen(val value: String) {
        INITIAL_SCREEN("gdfr-initial-screen"),
        REGISTER_SCREEN("gigya-register-screen"),
        LOGIN_SCREEN("gigya-login-screen")
    }

    enum class Screenset {
        REGISTRATION, PROFILE
    }
}
