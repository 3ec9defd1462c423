/*
 * DataSource wrapper that reads upstream as data spans of blockSize bytes. Each span after the
 * first is preceded by a length byte and a block, and that block is diverted into a TrackOutput's
 * sample queue. Callers receive only the data bytes, and the next read after each span consumes
 * the prefix first. open and close throw, so this wrapper never opens or closes upstream itself.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class PrefixedBlockSource implements DataSource {
    public final DataSource upstream;
    public final byte[] singleByte = new byte[1];
    public final TrackOutput sink;
    public final int blockSize;

    /**
     * Counts the data bytes left before the next prefix. It starts at blockSize, so the first span
     * is passed through without any prefix.
     */
    public int remaining;

    public PrefixedBlockSource(DataSource upstream, int blockSize, TrackOutput sink) {
        if (blockSize <= 0) throw new IllegalArgumentException();
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.sink = sink;
        this.remaining = blockSize;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        int readCount;
        // At a boundary, one length byte is read first, and end of stream at that point ends the
        // read.
        if (this.remaining == 0) {
            if (this.upstream.read(this.singleByte, 0, 1) == -1) {
                return -1;
            } else {
                // The length byte counts 16-byte units. For example, 0x03 gives 48 bytes and 0xFF
                // gives 4080, while zero means no block follows.
                int blockLength = (this.singleByte[0] & 255) << 4;
                if (blockLength != 0) {
                    byte[] block = new byte[blockLength];
                    int blockOffset = 0;
                    int blockReadCount;
                    // The loop exists because a read may return fewer bytes than asked for. End of
                    // stream in mid-block returns -1 and leaves remaining at zero.
                    for (int blockRemaining = blockLength; blockRemaining > 0; blockRemaining -= blockReadCount) {
                        blockReadCount = this.upstream.read(block, blockOffset, blockRemaining);
                        if (blockReadCount == -1) {
                            return -1;
                        }
                        blockOffset += blockReadCount;
                    }
                    // Trim trailing zero bytes
                    while (blockLength > 0 && block[blockLength - 1] == 0) {
                        blockLength--;
                    }
                    // Trailing zeros are dropped. A 48-byte block that holds 35 bytes followed by
                    // zeros commits 35, and an all-zero block commits nothing.
                    if (blockLength > 0) {
                        TrackOutput sinkRef = this.sink;
                        // The first sample uses the base timestamp. Later samples use the larger
                        // of the timeline's last timestamp and the base, so no sample time falls
                        // below the base.
                        long timestampUs = !sinkRef.prefixWritten ? sinkRef.baseTimestamp : Math.max(sinkRef.timeline.lastTimestamp(), sinkRef.baseTimestamp);

                        SampleQueue queue = sinkRef.sampleQueue;
                        queue.getClass();
                        SampleDataBuffer dataBuffer = queue.buffer;
                        int copied = 0;
                        int length = blockLength;
                        // Copying proceeds in pieces limited by writableCount, and moves to the
                        // next segment when the write position reaches the current segment's
                        // limit.
                        while (length > 0) {
                            int bytesToWrite = dataBuffer.writableCount(length);
                            Segment segment = dataBuffer.head;
                            ByteBlock destBlock = segment.data;
                            int offsetInSegment = (int) (dataBuffer.position - segment.base);
                            System.arraycopy(block, copied, destBlock.data, offsetInSegment + destBlock.offset, bytesToWrite);

                            copied += bytesToWrite;
                            length -= bytesToWrite;
                            long position = dataBuffer.position += bytesToWrite;

                            Segment currentSegment = dataBuffer.head;
                            if (position == currentSegment.limit) {
                                dataBuffer.head = currentSegment.next;
                            }
                        }
                        dataBuffer.getClass();
                        // The copied bytes are committed as one sample at timestampUs. Setting
                        // prefixWritten afterwards switches later samples to the max timestamp
                        // rule.
                        queue.commitSample(timestampUs, 1, blockLength, 0, null);
                        sinkRef.prefixWritten = true;
                    }
                }

                // remaining is reset even when the block was empty, so the next blockSize data
                // bytes follow.
                this.remaining = this.blockSize;
            }
        }
        // Reads never cross a prefix boundary. With blockSize 100, 30 bytes left and readLength
        // 64, at most 30 bytes are requested.
        readCount = this.upstream.read(buffer, offset, Math.min(this.remaining, readLength));
        if (readCount != -1) {
            this.remaining -= readCount;
        }

        return readCount;
    }
}
