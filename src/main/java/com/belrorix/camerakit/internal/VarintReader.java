package com.belrorix.camerakit.internal;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

// VarintReader class is responsible for reading Varint from a ByteInput
public final class VarintReader {
  // Array for bitwise operation masks
  public static final long[] masks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public int state;
  public int varintLength;
  // Buffer to store the bytes read from the ByteInput
  public final byte[] buffer = new byte[8];

  // Function to convert bytes to long value based on their length
  public static long bytesToLong(byte[] bytes, int length, boolean mask) {
    long value = ((long) bytes[0] & 0xFFL);
    if (mask) {
      value &= ~masks[length - 1];
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | ((long) bytes[i] & 0xFFL);
    }
    return value;
  }

  // Read the Varint value from the given ByteInput
  public final long readVarint(ExtractorInput input, boolean allowEof, boolean withFlagBits, int maxSize)
      throws IOException {
    if (state == 0) {
      // Read the first byte from the ByteInput
      if (!input.readFully(this.buffer, 0, 1, allowEof)) {
        return -1;
      }
      int varintLength = -1;
      int temp = this.buffer[0] & 0xFF;
      // Determine the length of the Varint based on the mask
      for (int i = 0; i < 8; i++) {
        if ((temp & masks[i]) != 0) {
          varintLength = i + 1;
          break;
        }
      }
      this.varintLength = varintLength;
      if (this.varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      } else {
        state = 1;
      }
    }
    if (this.varintLength <= maxSize) {
      if (this.varintLength != 1) {
        // Read the rest of the Varint bytes
        byte[] bArr = this.buffer;
        input.readFully(bArr, 1, this.varintLength - 1, false);
      }
      state = 0;
      // Return the Varint value as a long
      return bytesToLong(this.buffer, this.varintLength, withFlagBits);
    }
    state = 0;
    return -2L;
  }
}
