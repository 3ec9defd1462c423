/*
 * Read-only view of the reply to a certificate or license request, linked back to the request that
 * produced it.
 */
package com.valsafen.android.api.contentprotection;

import java.util.Map;

/**
 * The response to a certificate or license request.
 */
public interface Response {
    Request getRequest();

    String getUrl();

    int getStatus();

    String getStatusText();

    Map<String, String> getHeaders();

    byte[] getBody();
}
