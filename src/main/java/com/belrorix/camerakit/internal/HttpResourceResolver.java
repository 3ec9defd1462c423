/*
 * Downloads remote content into a disk cache under a resolver key and emits status and lifecycle
 * events along the way. resolve wraps fetchToCache in a task subscribed on the IO scheduler;
 * errors go to ResolveErrorHandler and completion is delivered on the handler's callback
 * scheduler. fetchToCache makes a synchronous HTTP call and rejects non-2xx responses. It writes
 * the body, decrypted when a decryptor is set, through a hashing stream into a cache writer. It
 * then verifies the checksum when one is given and publishes the size and duration.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class HttpResourceResolver implements Mapper {
    public final StatusSubject statusSubject;
    public final Resolvable resolverPool;
    public final CachedLensRequestHandler resolver;

    public HttpResourceResolver(StatusSubject statusSubject, CachedLensRequestHandler resolver, Resolvable resolverPool) {
        this.resolver = resolver;
        this.resolverPool = resolverPool;
        this.statusSubject = statusSubject;
    }

    /**
     * The cast throws ClassCastException for input that is not RemoteContent.
     */
    @Override
    public final Object apply(Object obj) {
        return resolve((RemoteContent) obj);
    }

    public final PendingResult resolve(RemoteContent content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Resolvable resolvable = this.resolverPool;
        StatusSubject statusSubject = this.statusSubject;
        CachedLensRequestHandler resolver = this.resolver;
        // The fields are copied into locals for the lambda; ignoreElement keeps only completion or
        // failure, so the Unit3 result never reaches subscribers.
        CompletionTask task = SingleTask.fromCallable(() -> fetchToCache(resolvable, content, statusSubject, resolver)).handleErrors(new ResolveErrorHandler(content, this.statusSubject)).subscribeOn(this.resolver.schedulers.forKey(SchedulerKey.IO)).observeOn(this.resolver.callbackScheduler).ignoreElement();
        String key = this.resolverPool.key;
        return task;
    }

    /**
     * Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
     * the original exception type rather than a wrapper.
     */
    public static final Unit3 fetchToCache(Resolvable resolvable, RemoteContent content, StatusSubject statusSubject, CachedLensRequestHandler handler) throws IOException,
            InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            Intrinsics.checkNotNullParameter(resolvable, "$resolvable");
            Intrinsics.checkNotNullParameter(content, "$content");
            Intrinsics.checkNotNullParameter(statusSubject, "$statusSubject");
            Intrinsics.checkNotNullParameter(handler, "");
            Logs.DEFAULT.debug("HttpResourceResolver",
                    "Cache file for key [" + resolvable.key + "] does not exist, requesting it from [" + content.location + "]");
            // Status and start events go out before the request is built, so observers see the
            // resolving state even when the request later fails.
            statusSubject.emit(new ResolvingStatus());
            handler.events.publish(new ResolveStartedEvent(resolvable));
            handler.events.publish(new DownloadStartedEvent(content));
            HttpRequest request = new HttpRequestBuilder().url(content.location.url).build();
            long startTime = handler.clock.now(TimeUnit.MILLISECONDS);
            RequestContext requestInfo = (RequestContext) handler.requestContextProvider.get();
            HttpClient client = handler.client;
            HttpCall call = new HttpCall(client, request, false);
            // An HttpCall may execute only once; the flag flips here, and a second execution
            // throws IllegalStateException.
            if (!call.executed.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            call.timeout.enter();
            call.callStackTrace = PlatformHelper.INSTANCE.stackTraceForCloseable();
            HttpResponse response;
            // dispatcher.finished runs on both paths; on failure it runs before the throwable is
            // rethrown.
            try {
                client.dispatcher.executed(call);
                response = call.runInterceptors();
            } catch (Throwable e) {
                call.client.dispatcher.finished(call);
                throw e;
            }
            client.dispatcher.finished(call);
            LogSink log;
            long length;
            // The response, the cache writer and the hashing stream are each closed even when writing fails
            try {
                int code = response.code;
                // Any code outside 200 to 299 fails: 304 or 404, for example, publish
                // DownloadFailedEvent and throw IOException.
                if (200 > code || code >= 300) {
                    handler.events.publish(new DownloadFailedEvent(content, requestInfo, code));
                    throw new IOException("Failed to fetch [" + content.location + "], error code [" + response.code + "]");
                }
                HttpResponseBody body = response.body;
                if (body == null) {
                    throw new IllegalStateException("No response body available for [" + content.location + "]");
                }
                CacheWriter writer;
                // Retries openWriter back-to-back until it returns a writer; only a thread
                // interrupt breaks out, with InterruptedException.
                for (writer = null; writer == null; writer = handler.cache.openWriter(resolvable.key)) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException("Interrupted while trying to acquire a writer for key [" + resolvable.key + "]");
                    }
                }
                log = Logs.DEFAULT;
                log.debug("HttpResourceResolver", "Writing content for key [" + resolvable.key + "] with writer: " + writer);
                try {
                    OutputStream output = writer.output;
                    // The writer's stream is reused when it is already buffered; otherwise it is
                    // wrapped with an 8192-byte buffer.
                    BufferedOutputStream buffered = output instanceof BufferedOutputStream ? (BufferedOutputStream) output
                            : new BufferedOutputStream(output, 8192);
                    // The hash covers exactly the bytes written to the cache, which are the
                    // decrypted bytes when a decryptor is present.
                    HashingOutputStream stream = new HashingOutputStream(HashFunctions.DEFAULT, buffered);
                    try {
                        ContentDecryptor decryptor = content.decryptor;
                        if (decryptor != null) {
                            // Decryption reads the whole body into memory, and length becomes the
                            // decrypted size.
                            byte[] input = decryptor.decrypt(body.bytes());
                            length = input.length;
                            stream.write(input);
                        } else {
                            // Plain bodies are streamed; length is taken from the declared content
                            // length, not counted during the copy.
                            length = body.contentLength();
                            StreamCopy.copy(body.source().inputStream(), stream);
                        }
                        String checksum = content.checksum;
                        // Without a checksum the content is stored unverified; with one, the
                        // encoded digest is compared as a string, so the encoding must match
                        // exactly.
                        if (checksum != null) {
                            HashValue hash = stream.hasher.digest();
                            // The digest bytes are cloned before encoding, so the encoder never
                            // receives the HashValue's own array.
                            String computedHash = ByteEncoding.DIGEST_ENCODING.encode((byte[]) hash.bytes.clone());
                            if (!Intrinsics.areEqual(computedHash, checksum)) {
                                ResolverEventSink events = handler.events;
                                Intrinsics.checkNotNullExpressionValue(computedHash, "computedHash");
                                events.publish(new ChecksumMismatchEvent(content, computedHash));
                                throw new IllegalStateException("Expected checksum [" + content.checksum + "] but got [" + computedHash
                                        + "] for content from [" + content.location + "]");
                            }
                        }
                    } catch (Throwable e) {
                        // On failure, closeFinally receives the cause and the original throwable
                        // is then rethrown; the writer and the response follow the same pattern.
                        Closeables.closeFinally(stream, e);
                        throw e;
                    }
                    // The success path closes with a null cause, in order: stream, then writer,
                    // then response.
                    Closeables.closeFinally(stream, null);
                } catch (Throwable e) {
                    Closeables.closeFinally(writer, e);
                    throw e;
                }
                Closeables.closeFinally(writer, null);
            } catch (Throwable e) {
                Closeables.closeFinally(response, e);
                throw e;
            }
            Closeables.closeFinally(response, null);
            // Long.MIN_VALUE is treated as having no size; only that exact value is rejected.
            if (length == Long.MIN_VALUE) {
                throw new IllegalStateException("Expected content from [" + content.location + "] to have a size");
            }
            // elapsed spans the request, download, writing and verification, in milliseconds.
            long elapsed = handler.clock.now(TimeUnit.MILLISECONDS) - startTime;
            log.debug("HttpResourceResolver",
                    "Resolved content from [" + content.location + "}] with a size of [" + length + "] bytes in [" + elapsed
                    + "");
            // The completion event and the final status are emitted only after every resource has
            // been closed.
            handler.events.publish(new DownloadCompletedEvent(content, requestInfo, elapsed, length));
            statusSubject.emit(BufferSizeMessage.INSTANCE);
            return Unit3.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked Throwable escape without being
     * declared or wrapped; the RuntimeException return type only allows callers to write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
