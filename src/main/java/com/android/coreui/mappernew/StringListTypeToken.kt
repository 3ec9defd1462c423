/*
 * Gives Gson the full generic type ArrayList<String> for deserializing string lists.
 */
package com.android.coreui.mappernew

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken : TypeToken<ArrayList<String>>()
