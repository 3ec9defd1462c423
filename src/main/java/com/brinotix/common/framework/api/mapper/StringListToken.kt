/*
 * Type token that Gson uses to parse a JSON array into ArrayList<String>.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<ArrayList<String>>()
