/*
 * Derives rp1's arguments from a ds0: j scaled by 1000000 / e (a fixed value when j is 0), j
 * itself, the position and limit, a size estimate, and max(6, c).
 */
package com.belrorix.camerakit.internal;

public final class SampleBufferSource extends rp1 {
    public SampleBufferSource(ds0 streamInfo, int i, long position, long limit) {
        // The size estimate is (d + c) / 2 + 1 when d > 0; otherwise, with a = b = 1024, g 2 and h
        // 16, it is 1024 * 2 * 16 / 8 + 64 = 4160.
        super(streamInfo::a, new lf5(streamInfo, i),
                streamInfo.j == 0L ? -9223372036854775807L : 1000000L * streamInfo.j / streamInfo.e,
                streamInfo.j, position, limit,
                streamInfo.d > 0
                        ? ((((long) streamInfo.d) + ((long) streamInfo.c)) / 2) + 1
                        : (((long) (streamInfo.a != streamInfo.b || streamInfo.a <= 0 ? 4096 : streamInfo.a))
                                * ((long) streamInfo.g) * ((long) streamInfo.h) / 8) + 64,
                Math.max(6, streamInfo.c));
    }
}
