/*
 * Carries the result of one HTTP exchange made for a content protection request as a Response.
 * Callers fill it once through the constructor, and the getters return the stored values. The
 * original Request is kept so an integration can match a response to the request it issued.
 */
package com.valsafen.android.internal.contentprotection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;

import java.util.Map;

public class DefaultContentProtectionResponse implements Response {

	@NonNull
	private final Request request;
	@NonNull
	private final String url;
	private int status;
	@NonNull
	private final String statusText;
	@NonNull
	private final Map<String, String> headers;
	/**
	 * The array is stored and returned as the same reference, so changing the caller's array also
	 * changes this response's body.
	 */
	@NonNull
	private final byte[] body;

	public DefaultContentProtectionResponse(
			@NonNull Request request,
			@NonNull String url,
			int status,
			@NonNull String statusText,
			@NonNull Map<String, String> headers,
			@NonNull byte[] body) {
		this.request = request;
		this.url = url;
		this.status = status;
		this.statusText = statusText;
		this.headers = headers;
		this.body = body;
	}

	@Nullable
	public byte[] getBody() {
		return body;
	}

	@NonNull
	public Map<String, String> getHeaders() {
		return headers;
	}

	@NonNull
	public Request getRequest() {
		return request;
	}

	/**
	 * Holds the HTTP status code as the connection reported it, for example 200 for success.
	 */
	public int getStatus() {
		return status;
	}

	@NonNull
	public String getStatusText() {
		return statusText;
	}

	@NonNull
	public String getUrl() {
		return url;
	}

}
