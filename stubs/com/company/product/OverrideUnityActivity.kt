// Stand-in for the engine host activity (com.company.product.OverrideUnityActivity), which comes with
// the game engine's player and is not served. It shows an empty player view and reports the player
// as initialised and ready once the activity is created, as the engine does after loading.
package com.company.product

import android.app.Activity
import android.os.Bundle
import com.unity3d.player.UnityPlayer

abstract class OverrideUnityActivity : Activity() {

    @JvmField
    protected var mUnityPlayer: UnityPlayer? = null

    protected abstract fun showMainActivity(uriString: String?)

    protected abstract fun OnUnityInit()

    protected abstract fun OnUnityReady()

    protected abstract fun OnUnityMessage(message: String?)

    protected abstract fun OnTrackingPage(pageName: String?, data: String?)

    protected abstract fun OnTrackingEvent(eventName: String?, data: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUnityPlayer = UnityPlayer(this)
        setContentView(mUnityPlayer)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        OnUnityInit()
        OnUnityReady()
    }

    // Without the engine, back closes the player the way the engine's own quit does.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onUnityPlayerQuitted()
    }

    open fun onUnityPlayerQuitted() {
        finish()
    }

    override fun onDestroy() {
        mUnityPlayer = null
        super.onDestroy()
    }
}
