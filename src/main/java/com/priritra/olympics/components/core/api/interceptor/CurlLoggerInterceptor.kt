/*
 * Logs each OkHttp request as a curl command line and each response as a one-line summary in
 * Android's debug log. intercept logs the request, times chain.proceed, then logs the response, so
 * the reported time covers everything further down the chain. The Builder's flags are copied once
 * at construction: enabled gates both log calls, while logHeaders and logBody only shape the
 * response line.
 */
package com.priritra.olympics.components.core.api.interceptor

import android.text.TextUtils
import android.util.Log
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink

/**
 * Interceptor to send logs in console like in Curl format for rebuilding request
 */
class CurlLoggerInterceptor(builder : Builder) : Interceptor {

    private val enabled: Boolean = builder.isEnabled
    private val logBody: Boolean = builder.isLogBody
    private val logHeaders: Boolean = builder.isLogHeaders
    private val tag: String? = builder.tag

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logRequest(request)
        // The timestamp is taken after the request is logged, so building the curl text is not
        // counted in the duration.
        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        logResponse(response, t1)
        return response
    }

    /**
     * Find value for key Content-Encoding in header
     * @param headers
     * @return true if value exist and not equals identity else false
     */
    private fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        // A missing header or "identity" means the body is plain; any other value, such as gzip,
        // counts as encoded.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    /**
     * Get value of request body
     * @param request
     * @return body of request else null
     */
    private fun readRequestBody(request: Request): String? {
        val method = request.method
        // Only these three methods are read for a body; GET or DELETE give null even when a body
        // is present.
        if (!(TextUtils.equals(method, "POST") || TextUtils.equals(method, "PUT") || TextUtils.equals(
                method,
                "PATCH"
            ))
        ) {
            return null
        }
        // Multipart bodies give null, so they never appear in the -d argument.
        if (isMultipartRequest(request)) return null
        val buffer: BufferedSink = Buffer()
        try {
            val requestBody = request.body
            // The body is written into an in-memory buffer and read back as UTF-8 whatever its
            // declared charset; an IOException gives null.
            requestBody!!.writeTo(buffer)
            return buffer.buffer.readUtf8()
        } catch (e: IOException) {
        }
        return null
    }

    /**
     * Determine if parameter of request is JSON
     * @param request
     * @return true if data are in JSON type else false
     */
    private fun isJsonRequest(request: Request): Boolean {
        val body = request.body
        val contentType = body?.contentType()
        return contentType != null && contentType.toString().contains(JSON_TYPE)
    }

    /**
     * Determine if request have multipart data
     * @param request
     * @return true if multipart data
     */
    private fun isMultipartRequest(request: Request): Boolean {
        val body = request.body
        val type = body?.contentType()
        return type != null && type.toString().contains(MULTIPART_TYPE)
    }

    /**
     * Check whether the first code points of the buffer look like readable text
     */
    private fun isPrintable(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes and at most 16 code points from them, copying so the
            // caller's buffer is not consumed.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters fail the check unless they are whitespace, so newlines and
                // tabs in JSON still pass while a NUL byte marks the body as binary.
                if (Character.isISOControl(codePoint) &&
                    !Character.isWhitespace(codePoint)
                ) return false
            }
            return true
        } catch (e: EOFException) {
            // Running out of bytes in the middle of a code point, e.g. a multi-byte character cut
            // at the 64-byte limit, is treated as binary.
            return false
        }
    }

    /**
     * Format request and print it
     * @param request
     */
    private fun logRequest(request: Request) {
        if (!enabled) {
            return
        }
        // For a JSON POST the result reads: curl -v, the optional tag, -X POST, the quoted URL,
        // one -H per header, a -H for Content-Type, then -d with the body.
        val builder = StringBuilder("curl -v ")
        if (tag != null) {
            builder.append("$tag ")
        }
        val method = request.method
        builder.append("-X ").append(method).append("  ")
        val url = request.url
        builder.append("\"").append(url).append("\"").append("  ")
        // Each header name becomes one -H argument with all its values joined by spaces, so a
        // header x with values a and b gives -H "x: a b".
        for ((key, value) in request.headers.toMultimap()) {
            builder.append("-H ").append("\"").append(key).append(":")
            for (headerValue in value) {
                builder.append(" ").append(headerValue)
            }
            builder.append("\"").append(" ")
        }
        val body = request.body
        val contentType = body?.contentType()
        // Content-Type is taken from the body rather than the header list and is appended as its
        // own -H when present.
        if (contentType != null) {
            builder.append(" -H ").append("\"")
                .append("Content-Type: ").append(contentType.toString())
                .append("\"").append(" ")
        }
        var postBody = readRequestBody(request)
        if (!TextUtils.isEmpty(postBody)) {
            if (isJsonRequest(request)) {
                // Inner quotes are escaped so the JSON stays inside the double-quoted -d argument:
                // {"a":1} becomes {\"a\":1}; non-JSON bodies are appended unescaped.
                postBody = postBody!!.replace("\"", "\\\"")
            }
            builder.append("-d ").append("\"").append(postBody).append("\"")
        }
        Log.d(TAG, builder.toString())
    }

    /**
     * Format response and print it, if logging is not enabled return immediately
     * @param response
     * @param t1
     */
    private fun logResponse(response: Response, t1: Long) {
        if (!enabled) {
            return
        }
        val builder = StringBuilder()
        val t2 = System.nanoTime()
        // Milliseconds from just before chain.proceed until now, so the network round trip is
        // included.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
        val responseBody = response.body
        val contentLength = responseBody!!.contentLength()
        val bodySize =
            if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        val code = response.code
        builder.append(code)
            .append(SEPARATOR)
            .append(response.message)
            .append(SEPARATOR)
            .append(response.request.url)
        if (logHeaders) {
            val headers = response.headers
            if (headers.size > 0) {
                builder.append(SEPARATOR).append(headers.toMultimap().toString())
            }
        }
        builder.append(SEPARATOR).append(tookMs).append("ms")
        // With logBody off only the size is shown; encoded bodies are never decoded, so their
        // content is skipped as well.
        if (!logBody) {
            builder.append(SEPARATOR).append(bodySize).append(" body.")
        } else if (isEncoded(response.headers)) {
            builder.append(SEPARATOR).append("encoded body omitted.")
        } else {
            val source = responseBody.source()
            // Pulls the whole body into the source's buffer; reading a clone later leaves those
            // bytes for the real consumer of the response.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = UTF_8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // Uses the content type's charset, falling back to UTF-8 when none is
                    // declared; an unsupported one ends logging with a note.
                    charset = contentType.charset(UTF_8)
                } catch (e: UnsupportedCharsetException) {
                    Log.d(
                        TAG,
                        builder.append(SEPARATOR).append("couldn't decode the response " +
                                    "body; charset is likely malformed.")
                            .toString()
                    )
                    return
                }
            }
            // Bodies that look binary are reported by size only, and the method returns early.
            if (!isPrintable(buffer)) {
                Log.d(
                    TAG,
                    builder.append(SEPARATOR).append("binary ").append(buffer.size)
                        .append("-byte body omitted.").toString()
                )
                return
            }
            builder.append(SEPARATOR).append(buffer.size).append("-byte body")
            // A declared length of 0 prints only the size, while -1 (unknown) still prints the
            // text.
            if (contentLength != 0L) {
                builder.append(SEPARATOR).append(buffer.clone().readString(charset!!))
            }
            builder.append(".")
        }
        Log.d(TAG, builder.toString())
    }

    /**
     * Every flag starts false, so nothing is logged until withEnabled(true); each with* setter
     * returns the Builder for chaining.
     */
    class Builder {
        var tag: String? = null
        var isEnabled = false
        var isLogBody = false
        var isLogHeaders = false
        var verbose = false
            private set

        fun withEnabled(enable: Boolean): Builder {
            isEnabled = enable
            return this
        }

        fun withLogHeaders(enable: Boolean): Builder {
            isLogHeaders = enable
            return this
        }

        fun withLogBody(enable: Boolean): Builder {
            isLogBody = enable
            return this
        }

        fun withTag(opt: String?): Builder {
            tag = opt
            return this
        }

        fun build() : CurlLoggerInterceptor {
            return CurlLoggerInterceptor(this)
        }
    }

    companion object {
        private val UTF_8 = Charset.forName("UTF-8")
        private const val SEPARATOR = "  |  "
        private const val TAG = "CurlLoggerInterceptor"
        private const val JSON_TYPE = "application/json"
        private const val MULTIPART_TYPE = "multipart/form-data"
    }
}
