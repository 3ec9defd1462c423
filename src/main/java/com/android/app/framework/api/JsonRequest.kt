/*
 * Runtime-retained marker telling AnnotatedConverter to encode the request body with Gson.
 */
package com.android.app.framework.api

@Retention(AnnotationRetention.RUNTIME)
annotation class JsonRequest
