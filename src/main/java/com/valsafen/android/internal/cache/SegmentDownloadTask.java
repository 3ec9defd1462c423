/*
 * Downloads one segment in the background and reports the outcome to JavaScript. doInBackground
 * parses the JSON request and passes it to fetchAndCache. That method opens an output stream from
 * the SegmentStorage chosen for the reference, streams the response body into it, records the
 * stored length on the reference and returns a response carrying the reference's JSON. A failure
 * yields an error response and discards the segment. onPostExecute then hands the response JSON to
 * the callback handler.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.SegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.StreamUtils;
import com.valsafen.android.internal.util.http.HTTPRequest;
import com.valsafen.android.internal.util.http.HTTPResponse;

import java.io.IOException;
import java.io.OutputStream;

public class SegmentDownloadTask extends AsyncTask<Void, Void, HTTPResponse> {
    private final String jsonRequest;
    private int callbackId;
    private final JavaScriptCallbackHandler callbackHandler;
    private final ArrayBufferRef arrayBufferRef;

    SegmentDownloadTask(String jsonRequest, int callbackId, ArrayBufferRef arrayBufferRef, JavaScriptCallbackHandler callbackHandler) {
        this.jsonRequest = jsonRequest;
        this.callbackId = callbackId;
        this.callbackHandler = callbackHandler;
        this.arrayBufferRef = arrayBufferRef;
    }

    private void closeRequest(HTTPRequest request, OutputStream output) {
        StreamUtils.closeQuietly(output);

        if (request != null) {
            request.close();
        }
    }

    @NonNull
    private HTTPResponse fetchAndCache(HTTPRequest request) {
        String metadata = null;
        OutputStream output = null;

        // The output is prepared before the request is opened. A failure to create the
        // directories, or to open or write the stream, returns a server error and discards the
        // segment without any network traffic.
        try {
            arrayBufferRef.getFile().getParentFile().mkdirs();
            output = SegmentStorage.getSegmentStorage(arrayBufferRef).getOutputStream(arrayBufferRef);
            output.write(new byte[0]);
        } catch (Exception e) {
            if (output != null) {
                StreamUtils.closeQuietly(output);
            }
            SegmentStorage.getSegmentStorage(arrayBufferRef).onSegmentDiscarded(arrayBufferRef);

            return HTTPResponse.createServerError(e.toString());
        }

        try {
            request.open();
            request.receive(output);
            closeRequest(request, output);

            // The length is read from the storage, not from the response, after the stream has
            // been closed.
            arrayBufferRef.setByteLength(SegmentStorage.getSegmentStorage(arrayBufferRef).getSegmentLength(arrayBufferRef));

            metadata = arrayBufferRef.toJson();

            return request.createResponse(metadata);
        } catch (IOException e) {
            // An I/O failure during the transfer still yields a response built from the request,
            // only without metadata.
            return request.createResponse(null);
        } catch (Exception e) {
            return HTTPResponse.createServerError(e.toString());
        } finally {
            closeRequest(request, output);

            // metadata is set only once the transfer and length update have succeeded, so the
            // exception paths discard the segment here after closing.
            if (metadata == null) {
                SegmentStorage.getSegmentStorage(arrayBufferRef).onSegmentDiscarded(arrayBufferRef);
            }
        }
    }

    @Override
    protected HTTPResponse doInBackground(Void... voids) {
        try {
            return fetchAndCache(HTTPRequest.parse(jsonRequest));

        } catch (Exception e) {
            // A request that cannot be parsed becomes a client error carrying the exception
            // message.
            return HTTPResponse.createClientError(e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(HTTPResponse response) {
        callbackHandler.handle(callbackId, response.toJson());
    }
}
