package com.android.app

import java.lang.reflect.Proxy

/** A stand-in for the members a test does not reach: any call on it fails the test. */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call: ${method.name}")
    } as T
