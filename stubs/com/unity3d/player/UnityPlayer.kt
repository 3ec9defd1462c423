// Stand-in for the game engine's player view (com.unity3d.player.UnityPlayer), which is not served.
// It draws nothing; messages sent to the engine are logged instead of delivered.
package com.unity3d.player

import android.content.Context
import android.util.Log
import android.widget.FrameLayout

open class UnityPlayer(context: Context) : FrameLayout(context) {

    companion object {
        @JvmStatic
        fun UnitySendMessage(gameObject: String, method: String, message: String) {
            Log.i("UnityPlayer", "$gameObject.$method($message)")
        }
    }
}
