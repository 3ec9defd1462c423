/*
 * Sits in front of a remote call and answers it from an on-disk cache when it can, otherwise
 * forwards it through the dispatcher. onStart must run before onMessage, because the stored
 * listener and headers are read there and their absence throws. onMessage takes one of three
 * paths: a forced network call for a method marked for invalidation, a cache hit replayed straight
 * to the listener, or a plain forwarded call. A status code seen before forwarding is held and
 * replayed. After forwarding starts, completion, failure and status go to the dispatcher.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CachingResponseObserver extends if0 {

    public final ResponseCache cache;

    public final au3 request;

    public final vc1 dispatcher;
    /**
     * Set once the call is handed to the dispatcher; until then onComplete, onFailure and
     * setStatusCode do not reach it.
     */
    public boolean forwarding;
    public v40 responseListener;
    public xi1 headers;
    /**
     * Status code received before forwarding, replayed to dispatcher.a.b when the call starts.
     */
    public int statusCode;

    public CachingResponseObserver(ResponseCache cache, au3 request, vc1 dispatcher) {
        super();
        this.cache = cache;
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onComplete() {
        if (forwarding) {
            dispatcher.a.a();
        }
    }

    @Override
    public void setStatusCode(int code) {
        if (forwarding) {
            dispatcher.f().b(code);
        } else {
            statusCode = code;
        }
    }

    @Override
    public void onStart(v40 responseListener, xi1 headers) {
        this.responseListener = responseListener;
        this.headers = headers;
    }

    @Override
    public void onMessage(Object message) {
        Preconditions2.checkNotNullParameter(message, "message");
        boolean useCache = ((Boolean) cache.invalidationEnabled.a()).booleanValue();
        // Invalidation applies only when the cache flag is on and this request's method is in
        // invalidatedMethods.
        if (useCache && cache.invalidatedMethods.contains(request)) {
            ResponseCache cache = this.cache;
            Set<String> ongoingInvalidations = cache.ongoingInvalidations;
            au3 request = this.request;
            xi1 headers = this.headers;
            if (headers == null) {
                Preconditions2.throwUninitialized("headers");
                throw null;
            }
            // Set.add returns false for a key already being invalidated, so a repeat of the same
            // message falls through to the cache lookup below.
            if (ongoingInvalidations.add(ResponseCache.cacheKey(cache, request, message, headers))) {
                Logger.INSTANCE.debug("RemoteServices", "Attempting to invalidate cached response to request method [" + this.request.b + "] with message [" + message + "]");
                forwarding = true;
                vc1 dispatcher = this.dispatcher;
                v40 responseListener = this.responseListener;
                if (responseListener == null) {
                    Preconditions2.throwUninitialized("responseListener");
                    throw null;
                }
                // The forced call reports to a ConditionalCloseListener wrapping the real
                // listener, not to the listener itself.
                ConditionalCloseListener closeListener = new ConditionalCloseListener(
                        this,
                        this.request,
                        message,
                        useCache,
                        responseListener);
                xi1 headers1 = this.headers;
                if (headers1 == null) {
                    Preconditions2.throwUninitialized("headers");
                    throw null;
                }
                t21 call = new t21(dispatcher.d, closeListener, dispatcher, dispatcher.e, headers1);
                // Starts the call, then replays the held status code, then stores the message in
                // dispatcher.b and sends it, in the same order as the plain path below.
                dispatcher.f().c(call, headers1);
                vc1 dispatcher2 = this.dispatcher;
                int code = this.statusCode;
                dispatcher2.a.b(code);
                dispatcher2 = this.dispatcher;
                dispatcher2.b = message;
                dispatcher2.a.d(message);
                return;
            }
        }
        if (loadFromCache(this.request, message, useCache)) {
            return;
        }
        forwarding = true;
        vc1 dispatcher = this.dispatcher;
        v40 responseListener = this.responseListener;
        if (responseListener == null) {
            Preconditions2.throwUninitialized("responseListener");
            throw null;
        }
        xi1 headers = this.headers;
        if (headers == null) {
            Preconditions2.throwUninitialized("headers");
            throw null;
        }
        t21 call2 = new t21(dispatcher.d, responseListener, dispatcher, dispatcher.e, headers);
        dispatcher.f().c(call2, headers);
        vc1 dispatcher2 = this.dispatcher;
        int code = this.statusCode;
        dispatcher2.a.b(code);
        dispatcher2 = this.dispatcher;
        dispatcher2.b = message;
        dispatcher2.a.d(message);
    }

    @Override
    public void onFailure(String reason, Throwable cause) {
        if (forwarding) {
            dispatcher.a.e(reason, cause);
        }
    }

    /**
     * Looks up the file named by the cache key in cacheDirectory. On a hit it replays a response
     * to the listener and returns true. On a miss, an unreadable file or a stale entry it returns
     * false so the caller forwards. The lookup time is logged either way.
     */
    public final boolean loadFromCache(au3 request, Object message, boolean useCache) {

        long startMs = ((Number) cache.clock.a(TimeUnit.MILLISECONDS)).longValue();

        xi1 headers = this.headers;
        if (headers == null) {
            Preconditions2.throwUninitialized("headers");
            throw null;
        }
        String key = ResponseCache.cacheKey(cache, request, message, headers);
        File cacheFile = new File((File) cache.cacheDirectory.getValue(), key);
        dc6 response = null;

        if (cacheFile.exists()) {
            // The file is used when its last-modified time is later than expiryTime in
            // milliseconds, or whenever useCache is false; otherwise it is deleted and counts as a
            // miss.
            if (((Number) cache.expiryTime.a(TimeUnit.MILLISECONDS)).longValue() < cacheFile.lastModified() || !useCache) {
                try {
                    Object data = CachedResponses.read(request, cacheFile);
                    // A file that reads back as null still counts as a hit; it answers with no
                    // body and ErrorInfo.EMPTY.
                    if (data == null) {
                        response = new dc6(null, ErrorInfo.EMPTY);
                    } else {
                        response = new dc6(data, ErrorInfo.OK);
                    }
                } catch (re5 cause) {
                    Logger.INSTANCE.error(
                        "RemoteServices",
                        cause,
                        "Failure while parsing cached response from [" + cacheFile + "] for request [" + request.b +
                        "] with body [" + message + "]");
                } catch (IOException cause) {
                    Logger.INSTANCE.error(
                        "RemoteServices",
                        cause,
                        "Failure while reading cached response from [" + cacheFile + "]");
                }
            } else {
                if (!cacheFile.delete()) {
                    Logger.INSTANCE.warn("RemoteServices", "Failed to delete cache response in [" + cacheFile + "], ignoring it");
                }
            }
        }

        long endMs = ((Number) cache.clock.a(TimeUnit.MILLISECONDS)).longValue();
        long durationMs = endMs - startMs;
        Logger.INSTANCE.debug("RemoteServices", "Cache lookup for key [" + key + "] took [" + durationMs + "ms] with response hit: " + (response != null));

        if (response != null) {
            if (responseListener == null) {
                Preconditions2.throwUninitialized("responseListener");
                throw null;
            }
            xi1 cachedHeaders = CachedResponses.HEADERS;
            // Replays the headers first, then the body when present, then the close with the error
            // info, all using CachedResponses.HEADERS.
            responseListener.b(cachedHeaders);

            Object body = response.a;
            ErrorInfo errorInfo = (ErrorInfo) response.b;

            if (body != null) {
                if (responseListener == null) {
                    Preconditions2.throwUninitialized("responseListener");
                    throw null;
                }
                responseListener.d(body);
            }
            if (responseListener == null) {
                Preconditions2.throwUninitialized("responseListener");
                throw null;
            }
            responseListener.c(errorInfo, cachedHeaders);
            return true;
        }
        return false;
    }
}
