/*
 * Incremental 128-bit hash in the MurmurHash3 x64 128 scheme, seeded by an int and returned as a
 * Guava HashCode. Input bytes collect in a little-endian buffer, and processBlock mixes every full
 * 16-byte block into the two 64-bit lanes h1 and h2 while counting the bytes. hash() mixes the
 * last partial block, folds in the total length, runs the finalization mix on both lanes and
 * writes them out as 16 little-endian bytes.
 */
package com.belrorix.camerakit.internal;

import com.google.common.hash.HashCode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3Hasher128 extends BlockHasher {
    public long h1;
    public long h2;
    /**
     * Bytes mixed so far: 16 per full block, plus the tail length added in hash().
     */
    public int length = 0;
    /**
     * The capacity of 23 is one 16-byte block plus 7 spare bytes. Between calls the buffer holds
     * at most 15 unprocessed bytes, so a single put never overflows it.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
    public final int chunkSize = 16;
    public final int minFill = 16;

    public Murmur3Hasher128(int i) {
        // The int seed widens to long with sign extension, so a negative seed fills the upper 32
        // bits of both lanes with ones.
        h1 = i;
        h2 = i;
    }

    @Override // com.belrorix.camerakit.internal.HashSink
    public final HashSink putByte(byte b) {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.put(b);
        // Remaining below 8 means 16 or more bytes are buffered. The full block is then mixed, and
        // compact moves any leftover bytes back to the front.
        if (byteBuffer.remaining() < 8) {
            byteBuffer.flip();
            while (byteBuffer.remaining() >= this.chunkSize) {
                processBlock(byteBuffer);
            }
            byteBuffer.compact();
        }
        return this;
    }

    @Override // com.belrorix.camerakit.internal.BlockHasher, com.belrorix.camerakit.internal.HashSink
    public final HashSink putBytes(byte[] bArr, int i, int i2) {
        ByteBuffer order = ByteBuffer.wrap(bArr, i, i2).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer byteBuffer2 = this.buffer;
        // Input that fits in the free space is just appended, and any full block is drained as in
        // putByte.
        if (order.remaining() <= byteBuffer2.remaining()) {
            byteBuffer2.put(order);
            if (byteBuffer2.remaining() < 8) {
                byteBuffer2.flip();
                while (byteBuffer2.remaining() >= this.chunkSize) {
                    processBlock(byteBuffer2);
                }
                byteBuffer2.compact();
            }
        } else {
            // Otherwise the buffer is topped up to exactly 16 bytes, mixed and emptied. Whole
            // blocks are then mixed straight from the input, and only the last 0 to 15 bytes are
            // buffered. Example: 10 buffered bytes plus 40 of input copies 6 bytes and mixes one
            // block, then mixes two blocks from the input and buffers the last 2.
            int remaining = this.minFill - byteBuffer2.position();
            for (int i3 = 0; i3 < remaining; i3++) {
                byteBuffer2.put(order.get());
            }
            byteBuffer2.flip();
            while (byteBuffer2.remaining() >= this.chunkSize) {
                processBlock(byteBuffer2);
            }
            byteBuffer2.compact();
            // Whole blocks are read directly from the input view, and each read advances its
            // position by 16.
            while (order.remaining() >= this.chunkSize) {
                processBlock(order);
            }
            byteBuffer2.put(order);
        }
        return this;
    }

    public final void processBlock(ByteBuffer byteBuffer) {
        // Both words are read little-endian, as set on the buffer, and consume the 16 bytes they
        // cover.
        long k1 = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        // Each word is multiplied, rotated (31 for h1, 33 for h2) and multiplied again, with the
        // two constants in swapped order for h2, then XORed into its lane. The lane is then
        // rotated, added to the other lane, multiplied by 5 and offset.
        long j = this.h1 ^ (Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L);
        this.h1 = j;
        // h1 is finished before h2 is mixed, so h2's add step uses the new h1; swapping this order
        // changes every hash.
        long rotateLeft = (Long.rotateLeft(j, 27) + this.h2) * 5 + 1390208809;
        this.h1 = rotateLeft;
        long j2 = this.h2 ^ (Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L);
        this.h2 = j2;
        this.h2 = (Long.rotateLeft(j2, 31) + rotateLeft) * 5 + 944331445;
        this.length += 16;
    }

    @Override // com.belrorix.camerakit.internal.BlockHasher, com.belrorix.camerakit.internal.HashSink
    public final HashCode hash() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        // Drains any full block still buffered, so only 0 to 15 bytes remain for the tail.
        while (byteBuffer.remaining() >= this.chunkSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
        // The second flip puts the buffer in read mode over just those leftover bytes.
        byteBuffer.flip();
        if (byteBuffer.remaining() > 0) {
            this.length += byteBuffer.remaining();
            long k1 = 0;
            long k2 = 0;
            // Tail bytes: the upper half (bytes 8..14) goes into k2, the lower half into k1.
            switch (byteBuffer.remaining()) {
                // The cases fall through, so every byte from the highest index down is added. A
                // 10-byte tail sets k2 from bytes 8 and 9, then case 8 loads bytes 0 to 7 into k1.
                case 15:
                    k2 ^= (long) (byteBuffer.get(14) & 255) << 48;
                case 14:
                    k2 ^= (long) (byteBuffer.get(13) & 255) << 40;
                case 13:
                    k2 ^= (long) (byteBuffer.get(12) & 255) << 32;
                case 12:
                    k2 ^= (long) (byteBuffer.get(11) & 255) << 24;
                case 11:
                    k2 ^= (long) (byteBuffer.get(10) & 255) << 16;
                case 10:
                    k2 ^= (long) (byteBuffer.get(9) & 255) << 8;
                case 9:
                    k2 ^= (long) (byteBuffer.get(8) & 255);
                case 8:
                    // The whole lower half is read as one little-endian long from position 0.
                    k1 = byteBuffer.getLong();
                    break;
                // For a 3-byte tail b0 b1 b2, k1 = b0 | b1 << 8 | b2 << 16 and k2 stays 0. The h2
                // mix below then changes nothing.
                case 7:
                    k1 ^= (long) (byteBuffer.get(6) & 255) << 48;
                case 6:
                    k1 ^= (long) (byteBuffer.get(5) & 255) << 40;
                case 5:
                    k1 ^= (long) (byteBuffer.get(4) & 255) << 32;
                case 4:
                    k1 ^= (long) (byteBuffer.get(3) & 255) << 24;
                case 3:
                    k1 ^= (long) (byteBuffer.get(2) & 255) << 16;
                case 2:
                    k1 ^= (long) (byteBuffer.get(1) & 255) << 8;
                case 1:
                    k1 ^= (long) (byteBuffer.get(0) & 255);
                    break;
                default:
                    throw new AssertionError("Should never get here.");
            }
            // The tail words get the same multiply, rotate and multiply as a full block, but
            // without the lane rotate-and-add step.
            this.h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
            this.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
            // Marks the tail as consumed by moving the position to the limit.
            byteBuffer.position(byteBuffer.limit());
        }
        // The length is folded into both lanes. The lanes are then cross-added, and each goes
        // through the 64-bit finalization mix (xor-shift by 33 and multiply, twice, then a last
        // xor-shift).
        long len = this.length;
        long h2 = this.h2 ^ len;
        long h1 = (this.h1 ^ len) + h2;
        h2 += h1;
        h1 = (h1 ^ h1 >>> 33) * -49064778989728563L;
        h1 = (h1 ^ h1 >>> 33) * -4265267296055464877L;
        h1 ^= h1 >>> 33;
        h2 = (h2 ^ h2 >>> 33) * -49064778989728563L;
        h2 = (h2 ^ h2 >>> 33) * -4265267296055464877L;
        h2 ^= h2 >>> 33;
        h1 += h2;
        h2 += h1;
        this.h1 = h1;
        this.h2 = h2;
        // h1 fills bytes 0 to 7 and h2 fills bytes 8 to 15, both little-endian.
        byte[] bArr = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.h1).putLong(this.h2).array();
        char[] table = CharTable.chars;
        return HashCode.fromBytes(bArr);
    }
}
