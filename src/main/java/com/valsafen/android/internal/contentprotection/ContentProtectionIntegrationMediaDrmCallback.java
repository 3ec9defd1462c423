/*
 * Answers ExoPlayer's key and provisioning requests by routing key traffic through a
 * ContentProtectionIntegration and doing the HTTP work itself. requestKey wraps the player's
 * request in a Request and uses the request body to choose the certificate path or the license
 * path. On either path the integration may answer with bytes, report an error, or return a request
 * to send. When it returns a request, the callback sends it over HTTP, passes the response back to
 * the integration, and fills a SynchronizedHolder. The calling thread blocks on that holder until
 * a result or error arrives. Provisioning requests skip the integration and go straight to HTTP.
 */
package com.valsafen.android.internal.contentprotection;

import androidx.annotation.NonNull;

import com.valsafen.android.api.contentprotection.CertificateRequestCallback;
import com.valsafen.android.api.contentprotection.CertificateResponseCallback;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.LicenseRequestCallback;
import com.valsafen.android.api.contentprotection.LicenseResponseCallback;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.util.SynchronizedHolder;
import com.valsafen.android.internal.util.http.HTTPRequest;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.android.internal.exoplayer.drm.AbstractMediaDrmCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.UUID;

public class ContentProtectionIntegrationMediaDrmCallback extends AbstractMediaDrmCallback {

	/**
	 * A key request whose data equals exactly these two bytes is treated as a certificate request;
	 * any other data counts as a license request.
	 */
	private static final byte[] CERTIFICATE_REQUEST_BODY = { 0x08, 0x04 };

	@NonNull
	private final ContentProtectionIntegration contentProtectionIntegration;

	public ContentProtectionIntegrationMediaDrmCallback(@NonNull ContentProtectionIntegration contentProtectionIntegration) {
		this.contentProtectionIntegration = contentProtectionIntegration;
	}

	/**
	 * Sends the request's method, URL and headers, writes a body only when one is set, and reads
	 * the whole reply into memory. The connection is closed in finally even when opening, sending
	 * or receiving throws.
	 */
	private Response doRequest(Request request) throws IOException {
		HTTPRequest httpRequest = null;
		try {
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			httpRequest = new HTTPRequest(
					request.getMethod().toString(),
					new URL(request.getUrl()),
					request.getHeaders()
			);
			httpRequest.open();
			if (request.getBody() != null) {
				httpRequest.send(new ByteArrayInputStream(request.getBody()));
			}
			httpRequest.receive(bOut);
			return new DefaultContentProtectionResponse(
					request,
					request.getUrl(),
					httpRequest.getResponseCode(),
					httpRequest.getResponseMessage(),
					request.getHeaders(),
					bOut.toByteArray()
			);
		} finally {
			if (httpRequest != null) {
				httpRequest.close();
			}
		}
	}

	/**
	 * Blocks the calling thread until one of the callbacks below fills resultHolder, so it must
	 * not run on a thread the integration needs in order to answer.
	 */
	private byte[] executeCertificateRequest(Request request) throws Exception {
		final SynchronizedHolder<byte[]> resultHolder = new SynchronizedHolder<>();
		contentProtectionIntegration.onCertificateRequest(request, new CertificateRequestCallback() {
			@Override
			public void request(Request request) {
				try {
					Response response = doRequest(request);
					contentProtectionIntegration.onCertificateResponse(response, new CertificateResponseCallback() {
						@Override
						public void respond(byte[] responseBody) {
							resultHolder.setResult(responseBody);
						}

						@Override
						public void error(Throwable error) {
							resultHolder.setException(error);
						}
					});
					resultHolder.setResult(response.getBody());
				} catch (IOException e) {
					resultHolder.setException(e);
				}
			}

			@Override
			public void respond(byte[] responseBody) {
				resultHolder.setResult(responseBody);
			}

			@Override
			public void error(Throwable error) {
				resultHolder.setException(error);
			}

		});
		// Waits here until a callback has set a result or an exception.
		return resultHolder.waitForResult();
	}

	/**
	 * Same flow as executeCertificateRequest, but through the integration's license callbacks.
	 */
	private byte[] executeLicenseRequest(Request request) throws Exception {
		final SynchronizedHolder<byte[]> resultHolder = new SynchronizedHolder<>();
		contentProtectionIntegration.onLicenseRequest(request, new LicenseRequestCallback() {
			@Override
			public void request(Request request) {
				try {
					Response response = doRequest(request);
					contentProtectionIntegration.onLicenseResponse(response, new LicenseResponseCallback() {
						@Override
						public void respond(byte[] responseBody) {
							resultHolder.setResult(responseBody);
						}

						@Override
						public void error(Throwable error) {
							resultHolder.setException(error);
						}
					});
					resultHolder.setResult(response.getBody());
				} catch (IOException e) {
					resultHolder.setException(e);
				}
			}

			@Override
			public void respond(byte[] responseBody) {
				resultHolder.setResult(responseBody);
			}

			@Override
			public void error(Throwable error) {
				resultHolder.setException(error);
			}
		});
		return resultHolder.waitForResult();
	}

	@Override
	protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest exoRequest) throws Exception {
		// The request is aimed at the player's license server URL and carries the player's data
		// unchanged as its body.
		Request request = new Request(exoRequest.getLicenseServerUrl());
		request.setBody(exoRequest.getData());
		if (Arrays.equals(exoRequest.getData(), CERTIFICATE_REQUEST_BODY)) {
			return executeCertificateRequest(request);
		} else {
			return executeLicenseRequest(request);
		}
	}

	@Override
	protected byte[] requestProvision(UUID uuid, ExoMediaDrm.ProvisionRequest exoRequest) throws Exception {
		// The signed request bytes are converted with the platform default charset and appended to
		// the default URL as a query parameter. The bytes the server returns go straight back to
		// the player.
		Request request = new Request(exoRequest.getDefaultUrl() + "&signedRequest=" + new String(exoRequest.getData()));
		return doRequest(request).getBody();
	}

}
