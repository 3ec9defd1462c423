package com.ixsafen.blazesdk.players.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.ixsafen.blazesdk.players.models.enums.PlayerDismissAction

/** A player screen: shows the binding [inflate] makes; [onDismissAction] is what a dismiss of this player does. */
internal abstract class BasePlayerActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> B) : FragmentActivity() {

    private lateinit var binding: B

    var onDismissAction: ((PlayerDismissAction) -> Unit)? = null

    abstract fun isDismissAction(action: PlayerDismissAction): Boolean

    fun getBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
