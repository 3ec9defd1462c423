/*
 * Xstream license settings: adds a session id, a ticket acquisition URL and a stream id to the
 * pre-integration DRM settings. Each is a private String with only a getter.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of an Xstream license: the ticket of its session and stream.
 */
public class XstreamConfiguration extends DRMPreIntegrationConfiguration {
    private String sessionId;
    private String ticketAcquisitionUrl;
    private String streamId;

    public String getSessionId() {
        return sessionId;
    }

    public String getTicketAcquisitionUrl() {
        return ticketAcquisitionUrl;
    }

    public String getStreamId() {
        return streamId;
    }
}
