/*
 * Asynchronous source of an auth token. It reports either success with the token or failure with
 * no further detail.
 */
package com.belrorix.camerakit.extension.auth

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Supplies the token that the kit's requests are authorized with: [get] answers once through onResult;
 * closing what it returns cancels the request.
 */
interface AuthTokenProvider {
    fun get(onResult: Consumer<Result>): Closeable

    /**
     * Sealed, so a when over Result needs to cover only these two cases.
     */
    sealed class Result {
        class Success(val authToken: String) : Result()

        class Failure : Result()
    }
}
