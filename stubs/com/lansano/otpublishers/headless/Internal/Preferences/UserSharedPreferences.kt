// Stand-in for the consent vendor's headless SDK (not served): the shared preferences it keeps per
// user profile.
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

class UserSharedPreferences(context: Context, name: String) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
