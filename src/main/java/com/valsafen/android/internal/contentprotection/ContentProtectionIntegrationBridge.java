/*
 * Connects calls made from JavaScript in a WebView to a ContentProtectionIntegration. Each of the
 * four entry points parses its JSON argument into a Request or Response and passes it to the
 * integration along with a callback. That callback sends the integration's answer back to the
 * script through the shared JavaScriptCallbackHandler, under the same callbackId the script
 * supplied. Byte results are sent Base64-encoded, and failures are reported only as their
 * exception message with the UNKNOWN code. The request entry points can answer with either a
 * rewritten request tagged "request" or a final body; the response entry points answer with bytes
 * only.
 */
package com.valsafen.android.internal.contentprotection;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.contentprotection.CertificateRequestCallback;
import com.valsafen.android.api.contentprotection.CertificateResponseCallback;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.LicenseRequestCallback;
import com.valsafen.android.api.contentprotection.LicenseResponseCallback;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.bridge.InternalErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class ContentProtectionIntegrationBridge {

	/**
	 * Built by the factory bridge for one DRM configuration and shared by all four entry points.
	 */
	private final ContentProtectionIntegration integration;
	/**
	 * Shared with the factory bridge, so the callbackId alone tells the script which pending call
	 * an answer belongs to.
	 */
	private final JavaScriptCallbackHandler callbackHandler;

	public ContentProtectionIntegrationBridge(
			ContentProtectionIntegration integration,
			JavaScriptCallbackHandler callbackHandler
	) {
		this.integration = integration;
		this.callbackHandler = callbackHandler;
	}

	/**
	 * Exposed to the WebView script, which must pass an id it can match when the handler calls
	 * back.
	 */
	@JavascriptInterface
	public void onCertificateRequest(String requestJson, final int callbackId) {
		Request request = ValsaFenSerializer.fromJson(requestJson, Request.class);
		integration.onCertificateRequest(request, new CertificateRequestCallback() {

			@Override
			public void request(Request request) {
				// The integration wants this request sent over the network, so it goes back to the
				// script as JSON instead of as a finished certificate.
				callbackHandler.handle(callbackId, "request", ValsaFenSerializer.toJson(request));
			}

			@Override
			public void respond(byte[] responseBody) {
				// Android's Base64.DEFAULT inserts line breaks in long output, so the script side
				// must accept wrapped Base64.
				callbackHandler.handle(callbackId, "certificate", Base64.encodeToString(responseBody, Base64.DEFAULT));
			}

			@Override
			public void error(Throwable exception) {
				// getMessage() may be null, in which case the script receives no text with the
				// error.
				callbackHandler.error(callbackId, InternalErrorCode.UNKNOWN, exception.getMessage());
			}

		});
	}

	/**
	 * Passes the server's response for a certificate request to the integration, which turns it
	 * into certificate bytes.
	 */
	@JavascriptInterface
	public void onCertificateResponse(String responseJson, final int callbackId) {
		Response response = ValsaFenSerializer.fromJson(responseJson, Response.class);
		integration.onCertificateResponse(response, new CertificateResponseCallback() {

			@Override
			public void respond(byte[] certificate) {
				// Unlike the request path, this answer carries no tag, because only bytes can come
				// back here.
				callbackHandler.handle(callbackId, Base64.encodeToString(certificate, Base64.DEFAULT));
			}

			@Override
			public void error(Throwable exception) {
				callbackHandler.error(callbackId, InternalErrorCode.UNKNOWN, exception.getMessage());
			}

		});
	}

	/**
	 * Mirrors onCertificateRequest, but a final answer is tagged "license".
	 */
	@JavascriptInterface
	public void onLicenseRequest(String requestJson, final int callbackId) {
		Request request = ValsaFenSerializer.fromJson(requestJson, Request.class);
		integration.onLicenseRequest(request, new LicenseRequestCallback() {

			@Override
			public void request(Request request) {
				callbackHandler.handle(callbackId, "request", ValsaFenSerializer.toJson(request));
			}

			@Override
			public void respond(byte[] responseBody) {
				callbackHandler.handle(callbackId, "license", Base64.encodeToString(responseBody, Base64.DEFAULT));
			}

			@Override
			public void error(Throwable exception) {
				callbackHandler.error(callbackId, InternalErrorCode.UNKNOWN, exception.getMessage());
			}
		});
	}

	/**
	 * Mirrors onCertificateResponse and hands the script the license bytes the integration
	 * extracted.
	 */
	@JavascriptInterface
	public void onLicenseResponse(String responseJson, final int callbackId) {
		Response response = ValsaFenSerializer.fromJson(responseJson, Response.class);
		integration.onLicenseResponse(response, new LicenseResponseCallback() {

			@Override
			public void respond(byte[] license) {
				callbackHandler.handle(callbackId, Base64.encodeToString(license, Base64.DEFAULT));
			}

			@Override
			public void error(Throwable exception) {
				callbackHandler.error(callbackId, InternalErrorCode.UNKNOWN, exception.getMessage());
			}
		});
	}

}
