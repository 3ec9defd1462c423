/*
 * Reports whether the application's active network uses Wi-Fi, cellular, Ethernet or Bluetooth
 * transport, reading the connectivity service through the view model's application.
 */
package com.brinotix.common.ui.view.connection

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.isNetworkConnected(): Boolean {
    val connectivityManager = getApplication<Application>()
        .getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager

    // A missing system service, or one of another type, yields false instead of throwing.
    connectivityManager ?: return false

    val activeNetwork = connectivityManager.activeNetwork
    // With no active network this block is skipped and control reaches the final false.
    activeNetwork?.let {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        networkCapabilities ?: return false
        // Only the transport type is checked, so any listed transport returns true whatever its
        // other capabilities.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }
    return false
}
