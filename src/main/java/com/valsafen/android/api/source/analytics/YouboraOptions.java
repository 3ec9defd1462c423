/*
 * Youbora analytics settings. The public constructor fixes the integration to YOUBORA and keeps
 * the given account code, unchecked, in a final field.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The configuration of Youbora analytics: the account it reports to.
 */
public class YouboraOptions extends AnalyticsDescription {
    private final String accountCode;

    public YouboraOptions(String accountCode) {
        super(AnalyticsIntegration.YOUBORA);
        this.accountCode = accountCode;
    }

    public String getAccountCode() {
        return accountCode;
    }
}
