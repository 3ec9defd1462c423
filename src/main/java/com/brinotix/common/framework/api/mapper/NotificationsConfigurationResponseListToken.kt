/*
 * Type token that lets Gson parse a JSON array as ArrayList<NotificationsConfigurationResponse>,
 * keeping the element type erasure drops.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.api.response.NotificationsConfigurationResponse

class NotificationsConfigurationResponseListToken : TypeToken<ArrayList<NotificationsConfigurationResponse>>()
