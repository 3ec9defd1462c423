/*
 * Turns sample bytes read from an input into timed samples made of whole blocks. The constructor
 * checks the block size and builds the output format. seek resets the start time and counters,
 * sendEvent posts a marker and publishes that format, and readFrom buffers bytes in the track and
 * commits complete blocks stamped from the last seek.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class AudioSampleWriter implements StreamSink {
    public long positionUs;
    public int pendingBytes;
    public long writtenFrames;

    public final yy5 output;
    public final ha3 trackOutput;
    public final f42 format;
    public final nm4 outputFormat;
    public final int bufferSize;

    public AudioSampleWriter(
            yy5 output,
            ha3 trackOutput,
            f42 format,
            String name,
            int inputChannelCount) throws hd4 {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;

        // For example, format.a 2 and format.d 16 give 2 * 16 / 8 = 4 bytes; format.c must equal
        // this exactly or the constructor throws hd4.
        int expectedBlockSize = format.a * format.d / 8;
        if (format.c != expectedBlockSize) {
            String errorMessage =
                    "Expected block size: " + expectedBlockSize + "; got: " + format.c;
            String detail = null;
            boolean cause = true;
            throw new hd4(errorMessage, detail, cause, 1);
        }

        int bytesPerSecond = format.b * expectedBlockSize;
        int bitrate = 8 * bytesPerSecond;
        // The buffer holds about a tenth of a second but never less than one block: with format.b
        // 44100 and block 4, bytesPerSecond is 176400, bitrate 1411200 and bufferSize 17640.
        bufferSize = Math.max(expectedBlockSize, bytesPerSecond / 10);

        ea4 builder = new ea4();
        builder.k = name;
        builder.f = bitrate;
        builder.g = bitrate;
        builder.l = bufferSize;
        builder.x = format.a;
        builder.y = format.b;
        builder.z = inputChannelCount;
        outputFormat = new nm4(builder);
    }

    @Override
    public void seek(long position) {
        positionUs = position;
        pendingBytes = 0;
        writtenFrames = 0;
    }

    @Override
    public void sendEvent(int eventType, long eventTime) {
        lz2 formatMarker = new lz2(format, 1, eventType, eventTime);
        ((mc4) output).q(formatMarker);
        trackOutput.a(outputFormat);
    }

    @Override
    public boolean readFrom(qo5 extractorInput, long bytesRemaining) throws IOException {
        // Reads only until bufferSize bytes are pending, so one call may leave input unread and
        // return false.
        while (bytesRemaining > 0 && pendingBytes < bufferSize) {
            int bytesToProcess = (int) Math.min(bufferSize - pendingBytes, bytesRemaining);
            int bytesRead = trackOutput.b(extractorInput, bytesToProcess, true);
            if (bytesRead == -1) {
                // End of input comes back as -1; zeroing the remainder makes the call report
                // completion.
                bytesRemaining = 0;
                break;
            }
            pendingBytes += bytesRead;
            bytesRemaining -= bytesRead;
        }

        int blockSize = format.c;
        // Only whole blocks are committed: with 10 pending bytes and block 4, an 8-byte sample is
        // written and 2 bytes stay pending, passed as the trailing count.
        int completeBlocks = pendingBytes / blockSize;
        if (completeBlocks > 0) {
            // Convert the written frame count to a timestamp.
            long timeUs = positionUs + BuildVersion.scaleTimestamp(writtenFrames, 1000000L, format.b);
            int size = completeBlocks * blockSize;
            pendingBytes -= size;
            trackOutput.c(timeUs, 1, size, pendingBytes, null);
            writtenFrames += completeBlocks;
        }
        return bytesRemaining <= 0;
    }
}
