// Stand-in for the RMA results library (not served): the callbacks the app hands it.
package library.rma.atos.com.rma

import android.content.Context
import library.rma.atos.com.rma.favourites.FavouriteDisciplinesFragment

/** Told when the library has cleared its data ([RMAInstance.systemReset]). */
interface ResetCallback {
    fun clearEnded()
}

/** Hands the library the app's favourite-disciplines screen. */
interface FavouriteCallback {
    fun getFavouriteDisciplinesFragment(): FavouriteDisciplinesFragment
}

/** The app's side of the library: its start, its errors and the screens it loaded. */
interface RMAAplicationInterface {
    fun RMAStart(language: String, endPoint: String, context: Context, project: RMAInstance.Projects)
    fun RMAError(errorJson: String?)
    fun RMAScreenLoadOk(screen: String?)
}
