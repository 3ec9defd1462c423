/*
 * Two optional strings, oly and paras, read by Gson from keys of the same names.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

class AlgoliaContextResponse(

    @SerializedName("oly")
    val oly: String? = null,

    @SerializedName("paras")
    val paras: String? = null,
)
