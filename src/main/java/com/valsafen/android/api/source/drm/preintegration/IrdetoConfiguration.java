/*
 * Irdeto license settings: adds a ticket, an account id, a session id, a content id and a crmId to
 * the pre-integration DRM settings. Each is a private String with a getter and no setter in this
 * class, so a new instance reports null.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of an Irdeto license.
 */
public class IrdetoConfiguration extends DRMPreIntegrationConfiguration {
    private String ticket;
    private String accountId;
    private String sessionId;
    private String contentId;
    private String crmId;

    public String getTicket() {
        return ticket;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCrmId() {
        return crmId;
    }
}
