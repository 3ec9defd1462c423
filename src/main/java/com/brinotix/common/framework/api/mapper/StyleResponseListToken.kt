/*
 * Type token that Gson uses to parse JSON arrays into ArrayList<StyleResponse>.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.api.response.StyleResponse

class StyleResponseListToken : TypeToken<ArrayList<StyleResponse>>()
