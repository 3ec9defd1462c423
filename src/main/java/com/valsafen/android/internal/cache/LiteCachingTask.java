/*
 * Snapshot of a task's values as read from JavaScript, which CachingTaskImpl copies field by
 * field.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.internal.timerange.TimeRangeImpl;

public class LiteCachingTask {
   String id;
   String status;
   TimeRangeImpl[] cached;
   double secondsCached;
   double percentageCached;
   double duration;
   long bytes;
   long bytesCached;
}
