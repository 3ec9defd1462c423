// Stand-in for the RMA results library (not served): makes its screens, each an empty RMAFragment
// that carries the screen name and arguments it was asked for.
package library.rma.atos.com.rma.app.navigation

import android.os.Bundle
import library.rma.atos.com.rma.RMAFragment
import library.rma.atos.com.rma.RMAInstance
import library.rma.atos.com.rma.general.data.Advertising

object FragmentFactory {
    const val SCREEN_KEY = "rma.screen.name"

    @JvmStatic
    fun createFragment(screen: String, bundle: Bundle): RMAFragment =
        RMAFragment().apply { arguments = Bundle(bundle).apply { putString(SCREEN_KEY, screen) } }

    @JvmStatic
    fun createFragment(type: RMAInstance.Biography_types, bundle: Bundle): RMAFragment =
        createFragment(type.name, bundle)

    @JvmStatic
    fun createFragmentWithAdvertising(screen: String, bundle: Bundle, advertising: Advertising): RMAFragment =
        createFragment(screen, bundle)

    @JvmStatic
    fun createBundle(): Bundle = Bundle()
}
