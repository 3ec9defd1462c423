/*
 * Reports total and available bytes for two storage areas, labelled internal and external, as two
 * StorageStatsEvents sent to the metrics sink.
 */
package com.belrorix.camerakit.internal;

import android.os.Environment;
import android.os.StatFs;

import java.util.concurrent.TimeUnit;

public final class StorageStatsReporter implements Runnable {
  public final Clock clock;
  public final MetricsEventSink sink;

  public StorageStatsReporter(MetricsEventSink sink, Clock clock) {
    this.clock = clock;
    this.sink = sink;
  }

  @Override
  public final void run() {
    // Both events share this one timestamp, taken before either filesystem is queried.
    long now = clock.now(TimeUnit.MILLISECONDS);
    // Environment.getRootDirectory() is the system directory, and its stats are reported under the
    // internal label.
    StatFs rootStats = new StatFs(Environment.getRootDirectory().getAbsolutePath());
    sink.report(new StorageStatsEvent("internal", rootStats.getTotalBytes(), rootStats.getAvailableBytes(), now));
    StatFs externalStats = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
    sink.report(new StorageStatsEvent("external", externalStats.getTotalBytes(), externalStats.getAvailableBytes(), now));
  }
}
