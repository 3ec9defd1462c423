/*
 * CopyOnWriteArraySet lets adds and removes run while readers iterate a snapshot; Ticker keeps
 * identity equality, so duplicates are judged by identity.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The tickers handed out to subscribers (SubscriptionHandler adds each one; TickerRemoval takes it back
 * when its subscriber goes).
 */
public final class TickerRegistry {
    public final Set<Ticker> tickers = new CopyOnWriteArraySet<>();
}
