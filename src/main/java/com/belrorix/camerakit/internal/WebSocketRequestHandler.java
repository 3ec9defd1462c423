/*
 * Serves URI data requests over a WebSocket client. Requests pushed into requestConsumer flow
 * through requestSubject, are mapped, filtered and sent by SendRequestFunction, and the results
 * are shared as stateObservable. sendRequest makes a cold Observable that converts and sends the
 * request on the request scheduler. It emits one response from the client's callback, or an error
 * response if that throws. A separate subscription watches lifecycle events for TurnedOffEvent,
 * and dispose ends only that subscription.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.common.Consumer;

import java.util.Map;

public final class WebSocketRequestHandler implements UriDataHandler {
  public final WebSocketClient webSocketClient;
  public final CameraKitComponent config;
  public final EventSubject requestSubject;
  public final Consumer requestConsumer;
  public final SharedEventStream stateObservable;
  public final Disposable connection;

  @Override
  public final boolean isSecure(UriRequest uriRequest) {
    // Only URIs starting with "wss:" count as secure, so plain "ws:" requests do not.
    return StringsExt.startsWith(uriRequest.uri, "wss:", false);
  }

  @Override
  public final Consumer getRequestConsumer() {
    return requestConsumer;
  }

  public WebSocketRequestHandler(WebSocketClient webSocketClient, CameraKitComponent cameraKitComponent, Observable events) {
    this.webSocketClient = webSocketClient;
    this.config = cameraKitComponent;
    requestSubject = new EventSubject();
    requestConsumer = (uriRequest) -> requestSubject.onNext((UriRequest) uriRequest);
    // share() lets every observer of stateObservable reuse one upstream chain, so each pushed
    // request is mapped and sent once however many observers listen.
    stateObservable = requestSubject.map(RequestMapper.INSTANCE).filter(RequestPredicate.INSTANCE).flatMap(new SendRequestFunction(this)).share();
    // Next values are ignored because only the doOnNext side effect matters. The returned
    // Disposable is what dispose and isDisposed act on.
    connection = events.transform(EventTransformer.INSTANCE).ofType(TurnedOffEvent.class).doOnNext(new TurnOffListener(this)).subscribe(StreamCallbacks.IGNORE_NEXT, StreamCallbacks.ON_ERROR, StreamCallbacks.EMPTY_ACTION);
  }

  @Override
  public final void dispose() {
    DisposableUtils.dispose(connection);
  }

  public final Observable sendRequest(UriRequest uriRequest) {
    Intrinsics.checkNotNullParameter(uriRequest, "request");
    // Nothing is sent until subscription, and subscribeOn runs performRequest on
    // config.requestScheduler.
    return Observable.create(emitter -> performRequest(uriRequest, this, emitter)).subscribeOn(config.requestScheduler);
  }

  @Override
  public final Observable getStateObservable() {
    return stateObservable;
  }

  @Override
  public final boolean isDisposed() {
    return connection.isDisposed();
  }

  public static final void performRequest(UriRequest request, WebSocketRequestHandler handler, ObservableEmitter emitter) {
    try {
      String id = request.requestId.value;
      String method = request.method.toString();
      String uri = request.uri;
      byte[] body = request.body;
      String contentType = request.contentType;
      Map headers = request.headers;
      boolean keepAlive = request.keepAlive;
      WebSocketRequest webSocketRequest = new WebSocketRequest(id, method, uri, body, contentType, headers, keepAlive);
      CameraKitLog.INSTANCE.debug("WebSocketRequestUriDataHandler", "Request: " + webSocketRequest);
      WebSocketClient client = handler.webSocketClient;
      // The client's reply goes to emitResponse. Neither path here calls onComplete, so a
      // subscriber gets one value and no completion signal.
      Consumer<WebSocketResponse> callback = response -> emitResponse(request, emitter, response);
      ((WebSocketClientImpl) client).send(webSocketRequest, callback);
    } catch (Exception e) {
      // Failures are reported back as a plain-text error response.
      CameraKitLog.INSTANCE.error("WebSocketRequestUriDataHandler", e, "WebSocketHandlerError error");
      // The body is the exception message in UTF-8, or empty when the message is null. The
      // x-camera-kit-error-type header marks the response as WebSocketHandlerError.
      String message = e.getMessage();
      byte[] bytes;
      if (message != null) {
        bytes = message.getBytes(TextCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      } else {
        bytes = ByteArrays.EMPTY;
      }
      Map errorHeaders = MapUtils.mapOf(new KeyValuePair("x-camera-kit-error-type", "WebSocketHandlerError"));
      RequestResponse errorResponse = new RequestResponse(request, "", bytes, errorHeaders, "text/plain");
      ((StreamEmitterImpl) emitter).emit(errorResponse);
    }
  }

  public static final void emitResponse(UriRequest request, ObservableEmitter emitter, WebSocketResponse response) {
    CameraKitLog.INSTANCE.debug("WebSocketRequestUriDataHandler", "Response: " + response);
    byte[] body = response.body;
    // A null body becomes the empty byte array. The message, content type, headers and status code
    // are taken straight from the WebSocket reply.
    WebSocketUriResponse uriResponse = new WebSocketUriResponse(request.requestId, request.uri, response.message, body == null ? ByteArrays.EMPTY : body, response.contentType, (Map) response.headers, response.code);
    ((StreamEmitterImpl) emitter).emit(uriResponse);
  }

}
