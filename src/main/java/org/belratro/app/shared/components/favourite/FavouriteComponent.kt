package org.belratro.app.shared.components.favourite

import android.content.Context
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import org.belratro.app.shared.R

/**
 * Shows a [FavouriteHelper]'s state on a toolbar menu item and toggles it on a click. A failed
 * toggle goes to the retry handler that the screen set.
 */
class FavouriteComponent(
    private val context: Context,
    private val helper: FavouriteHelper<*>,
) {
    private var retryHandler: ((retry: () -> Unit) -> Unit)? = null

    fun attach(owner: LifecycleOwner, menuItem: MenuItem) {
        helper.isFavourite.asLiveData().observe(owner) { isFavourite ->
            menuItem.isVisible = isFavourite != null
            menuItem.icon = ContextCompat.getDrawable(
                context,
                if (isFavourite == true) R.drawable.belratro_favourite_selected else R.drawable.belratro_favourite_unselected
            )
        }
        menuItem.setOnMenuItemClickListener {
            helper.toggle { retry -> retryHandler?.invoke(retry) }
            // Not consumed, so the screen's onOptionsItemSelected sees the click too.
            false
        }
    }

    fun setRetryHandler(handler: (retry: () -> Unit) -> Unit) {
        retryHandler = handler
    }
}
