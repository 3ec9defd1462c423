/*
 * Type token that lets Gson parse a JSON array as ArrayList<IntegrationResponse> despite erasure.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.api.response.IntegrationResponse

class IntegrationResponseListToken : TypeToken<ArrayList<IntegrationResponse>>()
