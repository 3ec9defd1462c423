/*
 * Retrofit converter factory that picks Gson or scalars conversion for each method from marker
 * annotations. For request bodies it looks for JsonRequest or ScalarRequest among the method
 * annotations, and for responses it looks for JsonResponse or ScalarResponse, then hands the type
 * to the matching wrapped factory.
 */
package com.android.app.framework.api

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class AnnotatedConverter(
    val gson: GsonConverterFactory,
    val scalar: ScalarsConverterFactory
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The first marker found in the array wins, so a method carrying both request markers uses
        // whichever appears earlier.
        methodAnnotations.forEach {
            if (it.annotationClass == JsonRequest::class)
                return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            if (it.annotationClass == ScalarRequest::class)
                return scalar.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }
        // With no marker, the base factory returns null, so Retrofit moves on to the next
        // registered factory.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        annotations.forEach {
            if (it.annotationClass == JsonResponse::class)
                return gson.responseBodyConverter(type, annotations, retrofit)
            if (it.annotationClass == ScalarResponse::class)
                return scalar.responseBodyConverter(type, annotations, retrofit)
        }
        return super.responseBodyConverter(type, annotations, retrofit)
    }

}
