/*
 * Inflates the subclass's view binding in onCreate and makes its root view the activity's content.
 */
package com.ixsafen.blazesdk.players.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent

/** A player screen: shows the binding [inflate] makes; [onDismissAction] is what a dismiss of this player does. */
internal abstract class BasePlayerActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> B) : FragmentActivity() {

    /**
     * Set only in onCreate; calling getBinding before then throws, because the lateinit field is
     * still unset.
     */
    private lateinit var binding: B

    /**
     * Null until some caller sets it; this class never calls it.
     */
    var onDismissAction: ((PlaybackEvent) -> Unit)? = null

    /**
     * Each subclass says which dismiss requests close it.
     */
    abstract fun isDismissAction(action: PlaybackEvent): Boolean

    fun getBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
