/*
 * Type token that Gson uses to parse JSON arrays into ArrayList<ThemeResponse>.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.api.response.ThemeResponse

class ThemeResponseListToken : TypeToken<ArrayList<ThemeResponse>>()
