/*
 * Carries the favourites step's account and tab through navigation: toBundle writes them under
 * fixed keys, and fromBundle reads the same keys back and fails if either is absent.
 */
package org.belratro.app.onboarding.setup.favourites

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import java.io.Serializable
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab

/**
 * The favourites step's arguments, in the keys that OnboardingNavigation's directions to it write.
 */
data class FavouritesArgs(
    val accountIdentifier: AccountIdentifier,
    val favouritesTab: FavouritesTab,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("accountIdentifier", accountIdentifier)
        putSerializable("favouritesTab", favouritesTab as Serializable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavouritesArgs {
            // Set first so the Parcelable account class can be resolved when the bundle is
            // unparcelled.
            bundle.classLoader = FavouritesArgs::class.java.classLoader
            // A missing key or a value of another type reads as null, which requireNotNull turns
            // into an IllegalArgumentException.
            val accountIdentifier = requireNotNull(
                BundleCompat.getParcelable(bundle, "accountIdentifier", AccountIdentifier::class.java)
            ) { "Required argument \"accountIdentifier\" is missing" }
            val favouritesTab = requireNotNull(
                BundleCompat.getSerializable(bundle, "favouritesTab", FavouritesTab::class.java)
            ) { "Required argument \"favouritesTab\" is missing" }
            return FavouritesArgs(accountIdentifier, favouritesTab)
        }
    }
}
