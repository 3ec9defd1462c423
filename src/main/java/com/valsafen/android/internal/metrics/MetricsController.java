/*
 * Keeps the latest playback metrics read from the JavaScript player. A PLAY event starts a timer
 * that evaluates the player's metrics property at once and then every two seconds, parsing the
 * JSON reply into a MetricsImpl. An ENDED event cancels the timer, and the next PLAY starts a new
 * one. Loading a new source clears the stored metrics, so getMetrics returns null until the next
 * reply arrives.
 */
package com.valsafen.android.internal.metrics;

import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Timer;
import java.util.TimerTask;

public class MetricsController implements AsyncSourceChangePreProcessor {

    /**
     * In milliseconds, as java.util.Timer expects, so 2000 means one poll every two seconds.
     */
    private static final int METRICS_TIMER_PERIOD = 2000;

    private PlayerImpl player;
    private MetricsImpl metrics = null;
    private Timer metricsTimer = null;

    public MetricsController(PlayerImpl player) {
        this.player = player;
        setup();
    }

    private void setup() {
        this.player.getPlayerEventDispatcher().addEventProcessor(this.player, PlayerEventTypes.PLAY, new EventProcessor<PlayEvent>() {
            @Override
            public void handle(PlayEvent event, ExceptionPrintingJSONObject nativeJson) {
                // Extra PLAY events while the timer is running start no second timer.
                if (MetricsController.this.metricsTimer == null) {
                    MetricsController.this.metricsTimer = new Timer();
                    // Timer runs its task on its own background thread, so these polls call
                    // updateMetrics off the main thread with no callback.
                    MetricsController.this.metricsTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            MetricsController.this.updateMetrics(null);
                        }
                    }, 0, METRICS_TIMER_PERIOD);
                }
            }
        });
        this.player.getPlayerEventDispatcher().addEventProcessor(this.player, PlayerEventTypes.ENDED, new EventProcessor<EndedEvent>() {
            @Override
            public void handle(EndedEvent event, ExceptionPrintingJSONObject nativeJson) {
                MetricsController.this.resetMetricsTimer();
            }
        });
    }

    public MetricsImpl getMetrics() {
        return metrics;
    }

    @Override
    public void handleNewSource(SourceDescription sourceDescription, RequestCallback<SourceDescription> callback) {
        // Drops the previous source's metrics, then passes the source on unchanged and calls the
        // callback before returning.
        metrics = null;
        callback.handleResult(sourceDescription);
    }

    public void resetMetricsTimer() {
        if (this.metricsTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // PLAY creates a new one.
            this.metricsTimer.cancel();
            this.metricsTimer = null;
        }
    }

    public void setMetrics(MetricsImpl metrics) {
        this.metrics = metrics;
    }

    public void updateMetrics(RequestCallback<Metrics> callback) {
        this.player.getJavaScript().execute(this.player.getJsRef() + ".metrics", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // Gson maps the JSON fields onto MetricsImpl's field names. The result replaces
                // the stored metrics even when callback is null, which is how timer polls keep
                // getMetrics up to date.
                MetricsController.this.metrics = new Gson().fromJson(value, MetricsImpl.class);
                if (callback != null) {
                    callback.handleResult(MetricsController.this.metrics);
                }
            }
        });
    }
}
