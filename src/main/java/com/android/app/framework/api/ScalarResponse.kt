package com.android.app.framework.api

/**
 * Needs RUNTIME retention so AnnotatedConverter can see it and pick the scalar response converter.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ScalarResponse
