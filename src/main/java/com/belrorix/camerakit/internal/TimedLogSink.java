/*
 * Log sink that writes each message to a java.util.logging logger at a level mapped from the
 * severity. A second path, gated by isLoggable, builds a timestamped LogRecord under a mapped
 * severity. Because isLoggable returns false for every severity, only the java.util.logging path
 * produces output. logFormatted formats its pattern only when one of the two checks passes.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class TimedLogSink extends LogSink2 {

  public final LogHolder logHolder;
  public final Clock clock;

  public TimedLogSink(LogHolder logHolder, Clock clock) {
    this.logHolder = logHolder;
    Intrinsics.checkNotNullParameter(clock, "time");
    this.clock = clock;
  }

  // Never reports trace recording as enabled.
  public final boolean isLoggable(Severity2 severity) {
    if (severity != Severity2.DEBUG) {
      LogHolder logHolder = this.logHolder;
      synchronized (logHolder.lock) {
      }
    }
    return false;
  }

  @Override
  public final void log(Severity2 severity, String description) {
    LogTag tag = this.logHolder.tag;
    Level internal = toJulLevel(severity);
    if (LogHolder.logger.isLoggable(internal)) {
      LogHolder.log(tag, internal, description);
    }
    if (isLoggable(severity) && severity != Severity2.DEBUG) {
      LogHolder holder = this.logHolder;
      Severity severityTriggers;
      switch (severity) {
        case INFO:
          severityTriggers = Severity.CT_INFO;
          break;
        case WARNING:
          severityTriggers = Severity.CT_WARNING;
          break;
        case ERROR:
          severityTriggers = Severity.CT_ERROR;
          break;
        default:
          severityTriggers = Severity.CT_INFO;
      }

      // Milliseconds since the epoch, scaled to nanoseconds: 1,500 ms becomes 1,500,000,000 ns, so
      // there is no sub-millisecond precision.
      long timestampNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(severityTriggers, "severity");
      new LogRecord(description, severityTriggers, timestampNanos, null);
      synchronized (holder.lock) {
      }
    }
  }

  /**
   * Maps ERROR and WARNING to FINE, INFO to FINER, and DEBUG or anything else to FINEST. A logger
   * set to FINE therefore keeps only errors and warnings.
   */
  public static Level toJulLevel(Severity2 severity) {
    Level level;
    switch (severity) {
      case ERROR:
      case WARNING:
        level = Level.FINE;
        break;
      case INFO:
        level = Level.FINER;
        break;
      case DEBUG:
      default:
        level = Level.FINEST;
    }
    return level;
  }

  @Override
  public final void logFormatted(Severity2 severity, String pattern, Object... arguments) {
    Level level = toJulLevel(severity);
    // When both checks fail, the message is null and the pattern is never formatted. log then
    // receives null, but neither of its branches runs in that case.
    String message = !this.isLoggable(severity) && !LogHolder.logger.isLoggable(level) ? null : MessageFormat.format(pattern, arguments);
    this.log(severity, message);
  }

}
