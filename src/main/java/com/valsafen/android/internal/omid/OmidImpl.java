/*
 * Holds the app's friendly obstructions and sends each add or clear out to the registered
 * listeners. addListener replays the current list so that a late listener catches up.
 */
package com.valsafen.android.internal.omid;

import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.ads.OmidFriendlyObstruction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the friendly obstructions the app adds and tells the ad integrations (its listeners)
 * of each change; a listener added later is told of the obstructions already there.
 */
public class OmidImpl implements Omid {

    private final List<OmidFriendlyObstruction> friendlyObstructions = new ArrayList<>();
    private final List<OmidListener> listeners = new ArrayList<>();

    /** The IMA purpose of an obstruction purpose. */
    public static FriendlyObstructionPurpose transformObstructionPurpose(
            OmidFriendlyObstruction.Purpose purpose) {
        // Maps purposes by name. Any purpose without a matching IMA purpose becomes OTHER.
        switch (purpose) {
            case VIDEO_CONTROLS:
                return FriendlyObstructionPurpose.VIDEO_CONTROLS;
            case CLOSE_AD:
                return FriendlyObstructionPurpose.CLOSE_AD;
            case NOT_VISIBLE:
                return FriendlyObstructionPurpose.NOT_VISIBLE;
            default:
                return FriendlyObstructionPurpose.OTHER;
        }
    }

    public void addListener(OmidListener listener) {
        listeners.add(listener);
        // Replays the obstructions in the order they were added.
        for (OmidFriendlyObstruction friendlyObstruction : friendlyObstructions) {
            listener.onFriendlyObstructionAdded(friendlyObstruction);
        }
    }

    public void removeListener(OmidListener listener) {
        // A listener added twice stays registered once after a single remove.
        listeners.remove(listener);
    }

    @Override
    public void addFriendlyObstruction(OmidFriendlyObstruction friendlyObstruction) {
        friendlyObstructions.add(friendlyObstruction);
        // Iterates over a copy so a listener can add or remove listeners from its callback without
        // a ConcurrentModificationException.
        for (OmidListener listener : new ArrayList<>(listeners)) {
            listener.onFriendlyObstructionAdded(friendlyObstruction);
        }
    }

    @Override
    public void removeAllFriendlyObstructions() {
        // The list is emptied before listeners hear of it, so a listener added during the callback
        // gets no replay.
        friendlyObstructions.clear();
        for (OmidListener listener : new ArrayList<>(listeners)) {
            listener.onFriendlyObstructionsRemoved();
        }
    }
}
