/*
 * Audio processor that turns packed little-endian integer PCM of two sample widths into 4-byte
 * float samples, keeping the sample rate and channel count. onConfigure decides per input format:
 * one encoding leaves the processor inactive, the two integer encodings are converted, and any
 * other is rejected; queueInput then converts each buffer according to the configured input
 * encoding.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor
{
    public static final int floatNanBits = Float.floatToIntBits(Float.NaN);

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = (limit - position);
        ByteBuffer buffer1;
        switch (inputAudioFormat.encoding) {
            // three-byte samples
            case 536870912: {
                // Each 3-byte sample becomes one 4-byte output, hence size / 3 * 4. The bytes fill
                // the top 24 bits of an int, so the last byte carries the sign; for example, bytes
                // 01 02 03 give 0x03020100.
                buffer1 = this.replaceOutputBuffer(size / 3 * 4);
                while (position < limit) {
                    final int n = (buffer.get(position) & 0xFF) << 8 | ((buffer.get(position + 1) & 0xFF) << 16 | ((buffer.get(position + 2) & 0xFF) << 24));
                    int n2 = Float.floatToIntBits((float) (n * 4.656612875245797E-10));
                    // A result with NaN's bit pattern is written as 0.0 instead.
                    if (n2 == PcmToFloatProcessor.floatNanBits) {
                        n2 = Float.floatToIntBits(0.0F);
                    }
                    buffer1.putInt(n2);
                    position += 3;
                }
                break;
            }
            // four-byte samples
            case 805306368: {
                buffer1 = this.replaceOutputBuffer(size);
                while (position < limit) {
                    // The four bytes are assembled low byte first, so the output size equals the
                    // input size.
                    final int n3 = (buffer.get(position) & 0xFF) | (buffer.get(position + 1) & 0xFF) << 8 | (buffer.get(position + 2) & 0xFF) << 16 | (buffer.get(position + 3) & 0xFF) << 24;
                    int n2 = Float.floatToIntBits((float) (n3 * 4.656612875245797E-10));
                    if (n2 == PcmToFloatProcessor.floatNanBits) {
                        n2 = Float.floatToIntBits(0.0F);
                    }
                    buffer1.putInt(n2);
                    position += 4;
                }
                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }
        // Samples are read by absolute index, so the input position is moved to its limit here to
        // mark the whole buffer as consumed.
        buffer.position(buffer.limit());
        buffer1.flip();
    }

    @Override
    public AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
        switch (format.encoding) {
            case 4: {
                // Returning NOT_SET leaves the processor inactive for this encoding.
                return AudioFormat.NOT_SET;
            }
            case 536870912:
            case 805306368: {
                return new AudioFormat(format.sampleRate, format.channelCount, 4);
            }
            default: {
                throw new UnhandledAudioFormatException(format);
            }
        }
    }
}
