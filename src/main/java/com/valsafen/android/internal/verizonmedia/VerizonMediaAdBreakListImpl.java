/*
 * Mirrors the player's list of ad breaks on the Java side and tracks which break is playing. The
 * constructor registers this object as the JavaScript interface "verizonMediaBridge". JavaScript
 * then calls handleAddAdBreak or handleRemoveAdBreak with a serialized break, and each call is
 * forwarded to the dispatcher under this list's JS reference. The ADD and REMOVE processors
 * registered here append or drop the break. They also attach or detach the begin, end and skip
 * processors that set and clear currentAdBreak, which getCurrentAdBreak and getCurrentAds read.
 */
package com.valsafen.android.internal.verizonmedia;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEvent;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEventTypes;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakListEvent;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakListEventTypes;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreakList;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VerizonMediaAdBreakListImpl implements VerizonMediaAdBreakList, InternalEventDispatcher<VerizonMediaAdBreakListEvent> {
    private static final String PLAYER_VERIZONMEDIA_ADBREAKLIST_JS = "player.verizonMedia.ads.adBreaks";

    /**
     * Kept in the order breaks were added; removal looks breaks up by uid.
     */
    private List<VerizonMediaAdBreakImpl> adBreaks = new ArrayList<>();
    private PlayerEventDispatcher playerEventDispatcher;

    /**
     * Set by a break's begin event and cleared by its end or skip event; null when no break is
     * playing.
     */
    private VerizonMediaAdBreakImpl currentAdBreak;

    VerizonMediaAdBreakListImpl(PlayerEventDispatcher playerEventDispatcher, JavaScript javaScript) {
        this.playerEventDispatcher = playerEventDispatcher;
        // Makes the @JavascriptInterface methods handleAddAdBreak and handleRemoveAdBreak callable
        // from page JavaScript under the name verizonMediaBridge.
        javaScript.addJavaScriptInterface(this, "verizonMediaBridge");

        attachEventProcessors();
    }

    /**
     * Each of the three processors is one shared instance used for every break, so
     * removeAdBreakEventProcessors passes the very objects that attachAdBreakEventProcessors
     * added.
     */
    private EventProcessor adBreakBeginProcessor = new EventProcessor() {
        @Override
        public void handle(Event event, ExceptionPrintingJSONObject json) {
            VerizonMediaAdBreakEvent abEvent = (VerizonMediaAdBreakEvent) event;
            // Remembers the break that just began; the cast expects the impl type and throws
            // ClassCastException for any other VerizonMediaAdBreak.
            currentAdBreak = (VerizonMediaAdBreakImpl) abEvent.getAdBreak();
        }
    };

    private EventProcessor adBreakEndProcessor = new EventProcessor() {
        @Override
        public void handle(Event event, ExceptionPrintingJSONObject json) {
            // Ending clears the current break, so getCurrentAds and getCurrentAdBreak return null
            // until the next begin.
            currentAdBreak = null;
        }
    };

    private EventProcessor adBreakSkipProcessor = new EventProcessor() {
        @Override
        public void handle(Event event, ExceptionPrintingJSONObject json) {
            // A skipped break is handled the same way as an ended one.
            currentAdBreak = null;
        }
    };

    /**
     * Registers the begin, end and skip processors with the given break as target, so those events
     * on that break update currentAdBreak.
     */
    private void attachAdBreakEventProcessors(VerizonMediaAdBreakImpl adBreak) {
        this.playerEventDispatcher.addEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_BEGIN, adBreakBeginProcessor);
        this.playerEventDispatcher.addEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_END, adBreakEndProcessor);
        this.playerEventDispatcher.addEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_SKIP, adBreakSkipProcessor);
    }

    /**
     * Uses the same three instances as attachAdBreakEventProcessors, so after removal that break's
     * events no longer change currentAdBreak.
     */
    private void removeAdBreakEventProcessors(VerizonMediaAdBreakImpl adBreak) {
        this.playerEventDispatcher.removeEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_BEGIN, adBreakBeginProcessor);
        this.playerEventDispatcher.removeEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_END, adBreakEndProcessor);
        this.playerEventDispatcher.removeEventProcessor(adBreak, VerizonMediaAdBreakEventTypes.ADBREAK_SKIP, adBreakSkipProcessor);
    }

    private void attachEventProcessors() {

        this.playerEventDispatcher.addEventProcessor(this, VerizonMediaAdBreakListEventTypes.ADD_ADBREAK, new EventProcessor() {
            @Override
            public void handle(Event event, ExceptionPrintingJSONObject json) {
                VerizonMediaAdBreakListEvent adBreakListEvent = (VerizonMediaAdBreakListEvent) event;
                VerizonMediaAdBreakImpl adBreak = (VerizonMediaAdBreakImpl) adBreakListEvent.getAdBreak();

                // Processors are attached before the break joins the list.
                attachAdBreakEventProcessors(adBreak);

                adBreaks.add(adBreak);
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, VerizonMediaAdBreakListEventTypes.REMOVE_ADBREAK, new EventProcessor() {
            @Override
            public void handle(Event event, ExceptionPrintingJSONObject json) {
                VerizonMediaAdBreakListEvent adBreakListEvent = (VerizonMediaAdBreakListEvent) event;
                VerizonMediaAdBreakImpl adBreak = (VerizonMediaAdBreakImpl) adBreakListEvent.getAdBreak();

                removeAdBreakEventProcessors(adBreak);

                // Removal goes by uid, not by reference, so a different object carrying the same
                // uid still removes the stored break.
                removeAdBreak(adBreak.getUid());
            }
        });
    }

    @Override
    public int length() {
        return adBreaks.size();
    }

    @Override
    public VerizonMediaAdBreak getItem(int index) {
        // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to length() - 1.
        return adBreaks.get(index);
    }

    @Nullable
    VerizonMediaAdList getCurrentAds() {
        // Returns the playing break's ad list, or null when no break has begun since the last end
        // or skip.
        if (this.currentAdBreak != null) {
            return this.currentAdBreak.getAds();
        }
        return null;
    }

    @Nullable
    VerizonMediaAdBreak getCurrentAdBreak() {
        return currentAdBreak;
    }

    @NonNull
    @Override
    public Iterator<VerizonMediaAdBreak> iterator() {
        // Iterates over a copy, so breaks added or removed during iteration do not affect it, and
        // removing through this iterator leaves the list unchanged.
        return new ArrayList<VerizonMediaAdBreak>(adBreaks).iterator();
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public String getJsRef() {
        return PLAYER_VERIZONMEDIA_ADBREAKLIST_JS;
    }

    @Override
    public <T extends VerizonMediaAdBreakListEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
    }

    @Override
    public <T extends VerizonMediaAdBreakListEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
    }

    @JavascriptInterface
    public void handleAddAdBreak(String serializedAb) {
        // Hands the serialized break to the dispatcher tagged with this list's JS reference and
        // the ADD_ADBREAK name, the same pair the ADD processor in attachEventProcessors is
        // registered under.
        playerEventDispatcher.handleEvent(this.getJsRef(), VerizonMediaAdBreakListEventTypes.ADD_ADBREAK.getName(), serializedAb);
    }

    @JavascriptInterface
    public void handleRemoveAdBreak(String serializedAb) {
        // Same as handleAddAdBreak but tagged with REMOVE_ADBREAK, matching the removal processor.
        playerEventDispatcher.handleEvent(this.getJsRef(), VerizonMediaAdBreakListEventTypes.REMOVE_ADBREAK.getName(), serializedAb);
    }

    private void removeAdBreak(int uid) {
        for (VerizonMediaAdBreakImpl adBreak : adBreaks) {
            if (adBreak.getUid() == uid) {
                // Breaking right after the removal stops the for-each loop before its iterator
                // advances again, which would throw ConcurrentModificationException; only the
                // first break with that uid is removed, and an unknown uid changes nothing.
                adBreaks.remove(adBreak);
                break;
            }
        }
    }
}
